/*
 * Sends a password change request for a signed-in user through the user model and passes the
 * outcome to the attached view. The Rx subscriber tells the view when the request starts, hands
 * the HttpResult to chunagePwdSuccess, passes any Throwable to onFailure, and removes itself from
 * the presenter's composite subscription once it completes.
 */
package com.ralladex.photographer.data.presenter.user;

import com.ralladex.photographer.data.entity.HttpResult;
import com.ralladex.photographer.data.model.impl.user.UserMImpl;
import com.ralladex.photographer.data.model.interfaces.user.UserM;
import com.ralladex.photographer.data.presenter.BasePresenter;
import com.ralladex.photographer.data.view.user.ChuangePwdView;

import rx.Subscriber;

public class ChuangePwdPresenter extends BasePresenter<ChuangePwdView> {

    public static final String TAG = ChuangePwdPresenter.class.getSimpleName();

    private UserM userM = new UserMImpl();

    public void chuangePwd(String _token, String phone, String password, String repassword, String auth_code, String resetPwdCode){
        // The subscription is added to mCompositeSubscription, so it sits in the presenter's
        // shared set. All six arguments go to the model unchanged.
        mCompositeSubscription.add(userM.chuangePwd(_token, phone, password, repassword, auth_code, resetPwdCode).subscribe(new Subscriber<HttpResult>() {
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
                // Every HttpResult is forwarded as it arrives, and it is up to the view to judge
                // it.
                getMvpView().chunagePwdSuccess(httpResult);
            }
        }));
    }

}
