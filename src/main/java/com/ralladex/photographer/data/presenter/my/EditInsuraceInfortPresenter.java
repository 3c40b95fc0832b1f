/*
 * Updates an existing insured person's name, phone and ID card, with the record picked by id,
 * through the user model. It returns the HttpResult to the view's editInsuraceInforRequest
 * callback, or the error to onFailure.
 */
package com.ralladex.photographer.data.presenter.my;

import com.ralladex.photographer.data.entity.HttpResult;
import com.ralladex.photographer.data.model.impl.user.UserMImpl;
import com.ralladex.photographer.data.model.interfaces.user.UserM;
import com.ralladex.photographer.data.presenter.BasePresenter;
import com.ralladex.photographer.data.view.user.EditInsuraceinforView;

import rx.Subscriber;
import rx.Subscription;

/**
 * 修改保险信息 保存
 */
public class EditInsuraceInfortPresenter extends BasePresenter<EditInsuraceinforView> {
    public static final String TAG = EditInsuraceInfortPresenter.class.getSimpleName();
    /**
     * Empty anonymous subclass, so calls reach UserMImpl's methods unchanged.
     */
    private UserM user = new UserMImpl() {
    };

    public void editInsuraceInforRequest(String token, String id, String name, String phone, String idcard) {
        // The order is token, id, name, phone, idcard. Here id picks the record being edited,
        // while the add request takes a userId last instead.
        Subscription subscription = user.editInsuraceInforRequest(token, id, name, phone, idcard)
                .subscribe(new Subscriber<HttpResult>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The view is obtained but not notified, so the edit starts without an
                        // onRequestStart callback.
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
                        getMvpView().editInsuraceInforRequest(result);
                    }
                });
        mCompositeSubscription.add(subscription);
    }
}
