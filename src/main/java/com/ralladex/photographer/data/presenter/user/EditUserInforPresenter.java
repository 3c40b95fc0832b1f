/*
 * Submits edited profile data for one user through the user model and passes the server's reply to
 * the edit-profile view. Each call creates one subscriber, which is kept in the presenter's
 * composite subscription. The subscriber signals the start, forwards the HttpResult to
 * requestEditUserInforSuccess, and sends any error to onFailure.
 */
package com.ralladex.photographer.data.presenter.user;

import com.ralladex.photographer.data.entity.HttpResult;
import com.ralladex.photographer.data.model.impl.user.UserMImpl;
import com.ralladex.photographer.data.model.interfaces.user.UserM;
import com.ralladex.photographer.data.presenter.BasePresenter;
import com.ralladex.photographer.data.view.me.EditUserInforView;
import com.ralladex.photographer.entity.UserInforEntity;

import rx.Subscriber;

public class EditUserInforPresenter extends BasePresenter<EditUserInforView> {

    public static final String TAG = EditUserInforPresenter.class.getSimpleName();

    private UserM user = new UserMImpl() {
    };

    public void editUserInfor(String _token, String user_id, UserInforEntity inforEntity) {
        mCompositeSubscription.add(user.editUserInfor(_token, user_id, inforEntity).subscribe(new Subscriber<HttpResult>() {
            @Override
            public void onStart() {
                // super.onStart() runs Subscriber's own start hook before the view is told that
                // the request began.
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
            public void onNext(HttpResult httpResult) {
                getMvpView().requestEditUserInforSuccess(httpResult);
            }
        }));
    }
}
