/*
 * Submits an activity application, given as a map of form fields, and returns the resulting order
 * info to ApplyActivityView. applyActivityResult passes the map to the model, signals the start,
 * and routes the result to applyActivityResult or the error to onFailure. Once the request
 * completes, the subscriber takes itself back out of the inherited composite.
 */
package com.ralladex.photographer.data.presenter.activity;

import com.ralladex.photographer.data.model.impl.activity.ActivityMImpl;
import com.ralladex.photographer.data.model.interfaces.activity.ActivityM;
import com.ralladex.photographer.data.presenter.BasePresenter;
import com.ralladex.photographer.data.view.activity.ApplyActivityView;
import com.ralladex.photographer.entity.OrderInfor;

import java.util.HashMap;

import rx.Subscriber;

public class ApplyActivityPresenter extends BasePresenter<ApplyActivityView> {

    public static final String TAG = "ApplyActivityPresenter";

    /**
     * Fresh ActivityMImpl per presenter; the constructor's null check always passes because the
     * field starts null.
     */
    ActivityM activityM;
    public ApplyActivityPresenter() {
        if (activityM ==null)
            activityM = new ActivityMImpl();
    }

    public void applyActivityResult(HashMap<String, String> data){
        mCompositeSubscription.add(activityM.applyActivity(data).subscribe(new Subscriber<OrderInfor>() {
            @Override
            public void onStart() {
                getMvpView().onRequestStart();
            }

            @Override
            public void onCompleted() {
                // CompositeSubscription.remove also unsubscribes the removed subscriber, so
                // finished requests do not stay held in the composite. The null check skips this
                // when there is no composite.
                if(mCompositeSubscription != null){
                    mCompositeSubscription.remove(this);
                }
            }

            @Override
            public void onError(Throwable e) {
                getMvpView().onFailure(e);
            }

            @Override
            public void onNext(OrderInfor orderInfor) {
                getMvpView().applyActivityResult(orderInfor);
            }
        }));
    }

}
