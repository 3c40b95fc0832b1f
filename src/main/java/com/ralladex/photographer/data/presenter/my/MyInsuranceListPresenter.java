/*
 * Fetches the list of insured people for a user in a single request, with no paging. The
 * List<InsureUserEntity> goes straight to the view's insureUserList callback. onRequestStart is
 * sent on subscribe and onFailure on error.
 */
package com.ralladex.photographer.data.presenter.my;

import com.ralladex.photographer.data.model.impl.user.UserMImpl;
import com.ralladex.photographer.data.model.interfaces.user.UserM;
import com.ralladex.photographer.data.presenter.BasePresenter;
import com.ralladex.photographer.data.view.user.InsureListView;
import com.ralladex.photographer.entity.InsureUserEntity;

import java.util.List;

import rx.Subscriber;
import rx.Subscription;

public class MyInsuranceListPresenter extends BasePresenter<InsureListView> {
    public static final String TAG = MyInsuranceListPresenter.class.getSimpleName();
    /**
     * Anonymous subclass with an empty body, so it is plain UserMImpl behaviour.
     */
    private UserM user = new UserMImpl() {
    };

    public void getInsuranceList(String token, String userId) {
        // The token is passed before the user id, matching the delete request's argument order.
        Subscription subscription = user.getInsuranceList(token, userId).subscribe(new Subscriber<List<InsureUserEntity>>() {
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
            public void onNext(List<InsureUserEntity> list) {
                // The list is passed on as received, and the presenter keeps no copy of it.
                getMvpView().insureUserList(list);
            }
        });
        mCompositeSubscription.add(subscription);
    }
}
