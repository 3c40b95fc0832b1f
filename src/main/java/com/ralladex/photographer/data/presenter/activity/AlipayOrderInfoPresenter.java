/*
 * Fetches Alipay order information for an order and gives it to AlipayOrderInfoView. getAliPayInfo
 * forwards the order id, total amount and notify URL to the model as they are, and tracks the
 * subscription in the inherited composite. The view sees onRequestStart first, then either
 * onAliPayInfo with the result or onFailure with the error.
 */
package com.ralladex.photographer.data.presenter.activity;

import com.ralladex.photographer.data.model.impl.activity.ActivityMImpl;
import com.ralladex.photographer.data.model.interfaces.activity.ActivityM;
import com.ralladex.photographer.data.presenter.BasePresenter;
import com.ralladex.photographer.data.view.activity.AlipayOrderInfoView;
import com.ralladex.photographer.entity.AliPayInfoEntity;

import rx.Subscriber;

public class AlipayOrderInfoPresenter extends BasePresenter<AlipayOrderInfoView> {
    public static final String TAG = AlipayOrderInfoPresenter.class.getSimpleName();

    /**
     * Always assigned in the constructor, because the field has no initializer and so starts null.
     */
    ActivityM activityM;
    public AlipayOrderInfoPresenter() {
        if (activityM ==null)
            activityM = new ActivityMImpl();
    }

    /**
     * The amount stays a String; nothing here parses or formats it before it reaches the model.
     */
    public void getAliPayInfo(String orderId,String totalAmount,String notifyUrl){
        mCompositeSubscription.add(activityM.getAliPayInfo(orderId,totalAmount,notifyUrl).subscribe(new Subscriber<AliPayInfoEntity>() {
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
            public void onNext(AliPayInfoEntity aliPayInfoEntity) {
                getMvpView().onAliPayInfo(aliPayInfoEntity);
            }
        }));
    }

}
