/*
 * Registers a new account from the phone, nickname, password and verification code, and reports
 * back to the register view. The subscriber calls onRequestStart first. It then calls
 * registerSuccess with the HttpResult or onFailure with the error, and on completion it removes
 * itself from the shared composite subscription.
 */
package com.ralladex.photographer.data.presenter.user;

import com.ralladex.photographer.data.entity.HttpResult;
import com.ralladex.photographer.data.model.impl.user.UserMImpl;
import com.ralladex.photographer.data.model.interfaces.user.UserM;
import com.ralladex.photographer.data.presenter.BasePresenter;
import com.ralladex.photographer.data.view.user.RegisterView;

import rx.Subscriber;

public class RegisterPresenter extends BasePresenter<RegisterView> {

    public static final String TAG = RegisterPresenter.class.getSimpleName();

    private UserM userM = new UserMImpl();

    public void register(String phone, String nick_name, String password, String code) {
        // Adding the subscription to mCompositeSubscription keeps it together with the presenter's
        // other subscriptions.
        mCompositeSubscription.add(userM.register(phone, nick_name, password, code).subscribe(new Subscriber<HttpResult>() {
            @Override
            public void onStart() {
                getMvpView().onRequestStart();
            }

            @Override
            public void onCompleted() {
                if (mCompositeSubscription != null) {
                    mCompositeSubscription.remove(this);
                }
            }

            @Override
            public void onError(Throwable e) {
                getMvpView().onFailure(e);
            }

            @Override
            public void onNext(HttpResult httpResult) {
                getMvpView().registerSuccess(httpResult);
            }
        }));
    }
}
