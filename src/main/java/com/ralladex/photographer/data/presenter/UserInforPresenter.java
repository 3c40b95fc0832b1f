/*
 * Requests user information through a UserMImpl and forwards the outcome to the attached
 * UserInforView: the view is told when the request starts, then receives either the entity or the
 * error.
 */
package com.ralladex.photographer.data.presenter;

import com.ralladex.photographer.data.model.impl.user.UserMImpl;
import com.ralladex.photographer.data.model.interfaces.user.UserM;
import com.ralladex.photographer.data.view.me.UserInforView;
import com.ralladex.photographer.entity.UserInforEntity;

import rx.Subscriber;

public class UserInforPresenter extends BasePresenter<UserInforView> {

    private UserM user;

    public static final String TAG = UserInforPresenter.class.getSimpleName();

    public UserInforPresenter() {
        // The empty braces make an anonymous subclass that adds nothing to UserMImpl.
        user = new UserMImpl() {
        };
    }

    public void getUserInfor(String useId, String nickname) {
        // mCompositeSubscription is created in onViewAttached and set to null in onViewDetached,
        // so calling this before attach or after detach throws a NullPointerException; adding the
        // subscription lets onViewDetached unsubscribe it.
        mCompositeSubscription.add(user.getUserInfor(useId, nickname)
                .subscribe(new Subscriber<UserInforEntity>() {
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
                    public void onNext(UserInforEntity userInforEntity) {
                        getMvpView().requestUserInforSuccess(userInforEntity);
                    }
                }));
    }

}
