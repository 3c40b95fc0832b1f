/*
 * Requests the products for a cid and id pair and hands the result to ActivityProductView.
 * activityProductList passes both ids to the model unchanged and tracks the subscription in the
 * inherited composite. It signals the view when the request starts, then reports either the entity
 * through activityProductList or the throwable through onFailure.
 */
package com.ralladex.photographer.data.presenter.activity;

import com.ralladex.photographer.data.model.impl.activity.ActivityMImpl;
import com.ralladex.photographer.data.model.interfaces.activity.ActivityM;
import com.ralladex.photographer.data.presenter.BasePresenter;
import com.ralladex.photographer.data.view.activity.ActivityProductView;
import com.ralladex.photographer.entity.ActivityProductEntity;

import rx.Subscriber;

public class ActivityProductPresenter extends BasePresenter<ActivityProductView>{
    public static final String TAG = ActivityProductPresenter.class.getSimpleName();

    /**
     * Created in the constructor; the null check is always true because the field starts null.
     */
    ActivityM activityM;
    public ActivityProductPresenter() {
        if (activityM ==null)
            activityM = new ActivityMImpl();
    }

    public void activityProductList(String cid,String id){
        mCompositeSubscription.add(activityM.activityProductList(cid,id).subscribe(new Subscriber<ActivityProductEntity>() {
            @Override
            public void onStart() {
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
            public void onNext(ActivityProductEntity activityProductEntity) {
                getMvpView().activityProductList(activityProductEntity);
            }
        }));
    }



}
