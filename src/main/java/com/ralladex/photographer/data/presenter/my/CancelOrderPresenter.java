/*
 * Cancels an order for a user and tells the view the outcome: onRequestStart once subscribed,
 * onCnacelOrder with the response's ReasonBody on success, or onFailure with the error. Beyond the
 * inherited composite, the presenter keeps no state between calls.
 */
package com.ralladex.photographer.data.presenter.my;

import com.ralladex.photographer.data.entity.ResponseBoolean;
import com.ralladex.photographer.data.model.impl.user.UserMImpl;
import com.ralladex.photographer.data.model.interfaces.user.UserM;
import com.ralladex.photographer.data.presenter.BasePresenter;
import com.ralladex.photographer.data.view.me.CancelOrderView;

import rx.Subscriber;
import rx.Subscription;

public class CancelOrderPresenter extends BasePresenter<CancelOrderView> {
    public static final String TAG = CancelOrderPresenter.class.getSimpleName();
    private UserM userM = new UserMImpl();

    public void cancelOrder(String userId, String token, String orderId) {
        // The user id comes before the token here, the reverse of the insurance requests.
        Subscription subscription = userM.cancelOrder(userId, token, orderId).subscribe(new Subscriber<ResponseBoolean>() {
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
            public void onNext(ResponseBoolean rb) {
                // Only the ReasonBody field reaches the view, and the rest of the ResponseBoolean
                // is not passed on.
                getMvpView().onCnacelOrder(rb.ReasonBody);
            }
        });
        mCompositeSubscription.add(subscription);
    }
}
