/*
 * Loads the list of activity classes for the home screen and gives it to HomeClassActivityView.
 * activityHomeClassList subscribes once per call, keeps the subscription in the inherited
 * composite, and reports start, then either the list through activityHomeClassList or the error
 * through onFailure.
 */
package com.ralladex.photographer.data.presenter.activity;

import com.ralladex.photographer.data.model.impl.activity.ActivityMImpl;
import com.ralladex.photographer.data.model.interfaces.activity.ActivityM;
import com.ralladex.photographer.data.presenter.BasePresenter;
import com.ralladex.photographer.data.view.activity.HomeClassActivityView;
import com.ralladex.photographer.entity.HomeClassActivity;

import java.util.List;

import rx.Subscriber;

public class HomeClassActivityPresenter extends BasePresenter<HomeClassActivityView> {

    public static final String TAG = "HomeClassActivityPresenter";

    /**
     * Each presenter gets its own ActivityMImpl; the field always starts null, so the
     * constructor's check always passes.
     */
    ActivityM activityM;
    public HomeClassActivityPresenter() {
        if (activityM ==null)
            activityM = new ActivityMImpl();
    }

    /**
     * Each call adds a new subscription without cancelling any earlier one still in flight.
     */
    public void activityHomeClassList(){
        mCompositeSubscription.add(activityM.activityHomeClassList().subscribe(new Subscriber<List<HomeClassActivity>>() {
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
            public void onNext(List<HomeClassActivity> homeClassActivities) {
                getMvpView().activityHomeClassList(homeClassActivities);
            }
        }));
    }

}
