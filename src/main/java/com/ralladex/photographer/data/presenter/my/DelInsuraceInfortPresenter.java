/*
 * Deletes an insured person's record through the user model, given a token and a user id. It hands
 * the HttpResult to the view's delInsuraceInforRequest callback, or the error to onFailure. The
 * subscription joins the inherited composite.
 */
package com.ralladex.photographer.data.presenter.my;

import com.ralladex.photographer.data.entity.HttpResult;
import com.ralladex.photographer.data.model.impl.user.UserMImpl;
import com.ralladex.photographer.data.model.interfaces.user.UserM;
import com.ralladex.photographer.data.presenter.BasePresenter;
import com.ralladex.photographer.data.view.user.DelInsuraceinforView;

import rx.Subscriber;
import rx.Subscription;

/**
 * 保险信息删除
 */
public class DelInsuraceInfortPresenter extends BasePresenter<DelInsuraceinforView> {
    public static final String TAG = DelInsuraceInfortPresenter.class.getSimpleName();
    /**
     * Anonymous subclass with an empty body, so it behaves exactly as UserMImpl.
     */
    private UserM user = new UserMImpl() {
    };

    public void delInsuraceInforRequest(String token, String userId) {
        Subscription subscription = user.delInsuraceInforRequest(token, userId)
                .subscribe(new Subscriber<HttpResult>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The view is fetched here but nothing is called on it, so no
                        // onRequestStart notification is sent for this request.
                        getMvpView();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().onFailure(e);
                    }

                    @Override
                    public void onNext(HttpResult result) {
                        // The raw result is passed on unchanged.
                        getMvpView().delInsuraceInforRequest(result);
                    }
                });
        mCompositeSubscription.add(subscription);
    }
}
