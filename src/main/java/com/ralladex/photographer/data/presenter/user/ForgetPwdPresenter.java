/*
 * Sends a forgotten-password reset with the phone, the new password, its repeat and the auth code,
 * and reports the result to the forgot-password view. The subscriber tells the view when the
 * request starts, gives the HttpResult to forgetPwdResult and passes errors to onFailure. When it
 * completes normally, it removes itself from the composite subscription.
 */
package com.ralladex.photographer.data.presenter.user;

import com.ralladex.photographer.data.entity.HttpResult;
import com.ralladex.photographer.data.model.impl.user.UserMImpl;
import com.ralladex.photographer.data.model.interfaces.user.UserM;
import com.ralladex.photographer.data.presenter.BasePresenter;
import com.ralladex.photographer.data.view.user.ForgetPwdView;

import rx.Subscriber;

public class ForgetPwdPresenter extends BasePresenter<ForgetPwdView> {

    public static final String TAG = ForgetPwdPresenter.class.getSimpleName();

    private UserM userM = new UserMImpl();

    public void forgetPwd(String _token, String phone, String password, String repassword, String auth_code) {
        mCompositeSubscription.add(userM.forgetPwd(_token, phone, password, repassword, auth_code).subscribe(new Subscriber<HttpResult>() {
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
                // The reply reaches forgetPwdResult without being inspected here, so the view must
                // check whether the reset succeeded.
                getMvpView().forgetPwdResult(httpResult);
            }
        }));
    }
}
