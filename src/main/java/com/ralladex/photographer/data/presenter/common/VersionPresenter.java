/*
 * Fetches the app's version information and hands the resulting VersionEntity to the view's
 * getAppVersionInfor callback. It first sends onRequestStart, and errors go to onFailure.
 */
package com.ralladex.photographer.data.presenter.common;

import com.ralladex.photographer.data.model.impl.common.VersionMImpl;
import com.ralladex.photographer.data.model.interfaces.common.VersionM;
import com.ralladex.photographer.data.presenter.BasePresenter;
import com.ralladex.photographer.data.view.common.VersionInforView;
import com.ralladex.photographer.entity.VersionEntity;

import rx.Subscriber;
import rx.Subscription;

public class VersionPresenter extends BasePresenter<VersionInforView> {
    public static final String TAG = VersionPresenter.class.getSimpleName();
    VersionM versionM = new VersionMImpl();

    public void getVersionInfor() {
        Subscription subscription = versionM.getAppVersionInfor().subscribe(new Subscriber<VersionEntity>() {
            @Override
            public void onStart() {
                // Keeps the Subscriber's default start behaviour before the view is told that a
                // request has begun.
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
            public void onNext(VersionEntity entity) {
                getMvpView().getAppVersionInfor(entity);
            }
        });
        // Stored with the inherited composite alongside the presenter's other requests, and it is
        // not removed on completion.
        mCompositeSubscription.add(subscription);
    }
}
