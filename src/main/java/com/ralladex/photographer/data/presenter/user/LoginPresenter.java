/*
 * Logs a user in with the phone, the password and location details, and hands the returned
 * LoginInfoEntity to the login view. The model's observable already emits a LoginInfoEntity, so
 * the subscriber signals the start, forwards that entity to loginSuccess and routes errors to
 * onFailure. It leaves the composite subscription when it completes.
 */
package com.ralladex.photographer.data.presenter.user;

import com.ralladex.photographer.data.model.impl.user.UserMImpl;
import com.ralladex.photographer.data.model.interfaces.user.UserM;
import com.ralladex.photographer.data.presenter.BasePresenter;
import com.ralladex.photographer.data.view.user.LoginView;
import com.ralladex.photographer.entity.LoginInfoEntity;

import rx.Subscriber;

public class LoginPresenter extends BasePresenter<LoginView> {

    public static final String TAG = LoginPresenter.class.getSimpleName();

    private UserM userM = new UserMImpl();

    /**
     * Longitude, latitude and address are passed on as the given strings, and nothing checks them
     * here.
     */
    public void login(String phone, String password, String longitude, String latitude, String address) {
        mCompositeSubscription.add(userM.login(phone, password, longitude, latitude, address).subscribe(new Subscriber<LoginInfoEntity>() {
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
            public void onNext(LoginInfoEntity loginInfoEntity) {
                getMvpView().loginSuccess(loginInfoEntity);
            }
        }));
    }
}
