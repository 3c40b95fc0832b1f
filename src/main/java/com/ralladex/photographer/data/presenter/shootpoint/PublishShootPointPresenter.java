/*
 * Sends a caller-built shoot point to the shoot point model and reports the outcome to
 * PublishShootPointView. The view hears onRequestStart when the subscription starts, then either
 * publishSuccess or onFailure. The HttpResult content is never read, so any delivered response
 * counts as success. The presenter keeps no state between calls.
 */
package com.ralladex.photographer.data.presenter.shootpoint;

import com.ralladex.photographer.data.entity.HttpResult;
import com.ralladex.photographer.data.entity.PublishShootPintEntity;
import com.ralladex.photographer.data.model.impl.shootpoint.ShootPointMImpl;
import com.ralladex.photographer.data.model.interfaces.shootpoint.ShootpointM;
import com.ralladex.photographer.data.presenter.BasePresenter;
import com.ralladex.photographer.data.view.shootpoint.PublishShootPointView;

import rx.Subscriber;

public class PublishShootPointPresenter extends BasePresenter<PublishShootPointView> {
    public static final String TAG = PublishShootPointPresenter.class.getSimpleName();

    private ShootpointM shootpointM;

    public PublishShootPointPresenter() {
        shootpointM = new ShootPointMImpl();
    }

    public void publishShootPoint(PublishShootPintEntity publishShootPintAo) {
        mCompositeSubscription.add(shootpointM.publishShootPoint(publishShootPintAo).subscribe(new Subscriber<HttpResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onStart() {
                // super.onStart is not called here, and only the view is told that the request
                // began.
                getMvpView().onRequestStart();
            }

            @Override
            public void onError(Throwable e) {
                getMvpView().onFailure(e);
            }

            @Override
            public void onNext(HttpResult httpResult) {
                getMvpView().publishSuccess();
            }
        }));
    }

}
