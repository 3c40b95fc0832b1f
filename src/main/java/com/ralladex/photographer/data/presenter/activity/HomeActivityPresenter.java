/*
 * Fetches the home screen's activity list and hands it to HomeActivityView. homeActivityList
 * subscribes to the model's request, adds the subscription to the inherited composite, and reports
 * start, the list through homeActivityList, or failure through onFailure.
 */
package com.ralladex.photographer.data.presenter.activity;

import com.ralladex.photographer.data.model.impl.activity.ActivityMImpl;
import com.ralladex.photographer.data.model.interfaces.activity.ActivityM;
import com.ralladex.photographer.data.presenter.BasePresenter;
import com.ralladex.photographer.data.view.activity.HomeActivityView;
import com.ralladex.photographer.entity.HomeActivityEntity;

import java.util.List;

import rx.Subscriber;

public class HomeActivityPresenter extends BasePresenter<HomeActivityView> {

    public static final String TAG = "HomeActivityPresenter";

    /**
     * The field has no initializer, so the null check in the constructor is always true.
     */
    ActivityM activityM;
    public HomeActivityPresenter() {
        if (activityM ==null)
            activityM = new ActivityMImpl();
    }

    /**
     * Takes no arguments, so every call issues the same request; a second call adds another
     * subscription and does not cancel the first.
     */
    public void homeActivityList(){
        mCompositeSubscription.add(activityM.homeActivityList().subscribe(new Subscriber<List<HomeActivityEntity>>() {
            @Override
            public void onStart() {
                super.onStart();
                getMvpView().onRequestStart();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getMvpView().onFailure(e);
            }

            @Override
            public void onNext(List<HomeActivityEntity> homeActivityEntities) {
                getMvpView().homeActivityList(homeActivityEntities);
            }
        }));
    }

}
