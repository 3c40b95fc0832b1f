/*
 * Reports the outcome of a payment to the server and passes the returned HttpResult to
 * ApplyPayActivityView. payActivityResult sends the caller's map to the model, signals the start,
 * and routes the result to payActivityResult or the error to onFailure. Once the request
 * completes, the subscriber removes itself from the inherited composite.
 */
package com.ralladex.photographer.data.presenter.activity;

import com.ralladex.photographer.data.entity.HttpResult;
import com.ralladex.photographer.data.model.impl.activity.ActivityMImpl;
import com.ralladex.photographer.data.model.interfaces.activity.ActivityM;
import com.ralladex.photographer.data.presenter.BasePresenter;
import com.ralladex.photographer.data.view.activity.ApplyPayActivityView;

import java.util.HashMap;

import rx.Subscriber;

public class PayResultActivityPresenter extends BasePresenter<ApplyPayActivityView> {

    public static final String TAG = "PayResultActivityPresenter";

    /**
     * Always a new ActivityMImpl, since the field starts null and the constructor's check
     * therefore passes.
     */
    ActivityM activityM;
    public PayResultActivityPresenter() {
        if (activityM ==null)
            activityM = new ActivityMImpl();
    }

    public void payActivityResult(HashMap<String, String> data){
        mCompositeSubscription.add(activityM.payActivityResult(data).subscribe(new Subscriber<HttpResult>() {
            @Override
            public void onStart() {
                getMvpView().onRequestStart();
            }

            @Override
            public void onCompleted() {
                // remove on a CompositeSubscription also unsubscribes the removed subscriber, so
                // the composite stops holding this finished request. This is skipped when the
                // composite is null.
                if(mCompositeSubscription != null){
                    mCompositeSubscription.remove(this);
                }
            }

            @Override
            public void onError(Throwable e) {
                getMvpView().onFailure(e);
            }

            @Override
            public void onNext(HttpResult httpResult) {
                getMvpView().payActivityResult(httpResult);
            }
        }));
    }

}
