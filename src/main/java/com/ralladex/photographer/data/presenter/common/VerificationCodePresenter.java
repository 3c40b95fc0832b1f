/*
 * Requests a verification code for a phone number through the user model and passes the outcome to
 * the attached view. The view gets onRequestStart when the subscription starts, requestCodeSuccess
 * with the server's HttpResult, or onFailure with the error. The subscription is added to the
 * composite inherited from BasePresenter.
 */
package com.ralladex.photographer.data.presenter.common;

import com.ralladex.photographer.data.entity.HttpResult;
import com.ralladex.photographer.data.model.impl.user.UserMImpl;
import com.ralladex.photographer.data.model.interfaces.user.UserM;
import com.ralladex.photographer.data.presenter.BasePresenter;
import com.ralladex.photographer.data.view.common.VerificationCodeView;

import rx.Subscriber;
import rx.Subscription;

public class VerificationCodePresenter extends BasePresenter<VerificationCodeView> {
    public static final String TAG = VerificationCodePresenter.class.getSimpleName();
    private UserM userM = new UserMImpl();

    public void getVerificationCode(String phone) {
        Subscription subscription = userM.getVerificationCode(phone).subscribe(new Subscriber<HttpResult>() {
            @Override
            public void onStart() {
                // onStart runs when subscribe is called, before any result arrives, so the view
                // can show a loading state first.
                getMvpView().onRequestStart();
            }

            @Override
            public void onCompleted() {
                // Once the request completes, this subscriber removes itself from the composite.
                // The null check guards against the composite being absent.
                if (mCompositeSubscription != null) mCompositeSubscription.remove(this);
            }

            @Override
            public void onError(Throwable e) {
                getMvpView().onFailure(e);
            }

            @Override
            public void onNext(HttpResult result) {
                getMvpView().requestCodeSuccess(result);
            }
        });
        mCompositeSubscription.add(subscription);
    }
}
