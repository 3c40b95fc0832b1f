/*
 * Saves an insured person's name, phone and ID card for a user through the user model. It reports
 * back to the view with onRequestStart on subscribe, the raw HttpResult via
 * addInsuraceInforRequest on success, or onFailure with the error.
 */
package com.ralladex.photographer.data.presenter.my;

import com.ralladex.photographer.data.entity.HttpResult;
import com.ralladex.photographer.data.model.impl.user.UserMImpl;
import com.ralladex.photographer.data.model.interfaces.user.UserM;
import com.ralladex.photographer.data.presenter.BasePresenter;
import com.ralladex.photographer.data.view.user.AddInsuraceinforView;

import rx.Subscriber;
import rx.Subscription;

/**
 * 保险信息保存
 */
public class AddInsuraceInfortPresenter extends BasePresenter<AddInsuraceinforView> {
    public static final String TAG = AddInsuraceInfortPresenter.class.getSimpleName();
    /**
     * An anonymous subclass with an empty body, so every call runs UserMImpl's own methods.
     */
    private UserM user = new UserMImpl() {
    };

    public void addInsuraceInforRequest(String token, String name, String phone, String idcard, String userId) {
        // Arguments go to the model in the order received: token, name, phone, idcard, userId.
        // Swapping any two would send the wrong field.
        Subscription subscription = user.addInsuraceInforRequest(token, name, phone, idcard, userId)
                .subscribe(new Subscriber<HttpResult>() {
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
                    public void onNext(HttpResult result) {
                        // The HttpResult is forwarded unchanged, and the view decides what success
                        // means.
                        getMvpView().addInsuraceInforRequest(result);
                    }
                });
        mCompositeSubscription.add(subscription);
    }
}
