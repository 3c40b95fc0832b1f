/*
 * Requests the home-screen list of shoot point channels for a token and forwards it unchanged to
 * ShootPointHomeChannelView. There is no paging and no stored state, so each call makes one
 * independent request. The view sees onRequestStart, then either requestChannelSuccess or
 * onFailure.
 */
package com.ralladex.photographer.data.presenter.shootpoint;

import com.ralladex.photographer.data.model.impl.shootpoint.ShootPointMImpl;
import com.ralladex.photographer.data.model.interfaces.shootpoint.ShootpointM;
import com.ralladex.photographer.data.presenter.BasePresenter;
import com.ralladex.photographer.data.view.shootpoint.ShootPointHomeChannelView;
import com.ralladex.photographer.entity.ShootPointChannelEntity;

import java.util.List;

import rx.Subscriber;

public class ShootPointChannelPresenter extends BasePresenter<ShootPointHomeChannelView> {
    public static final String TAG = ShootPointChannelPresenter.class.getSimpleName();

    private final ShootpointM shootpointM;

    public ShootPointChannelPresenter() {
        shootpointM = new ShootPointMImpl();
    }

    public void getShootPointChannel(String token) {
        mCompositeSubscription.add(shootpointM.getHomeShootPointChannel(token).subscribe(new Subscriber<List<ShootPointChannelEntity>>() {
            @Override
            public void onStart() {
                super.onStart();
                // Runs before the request emits anything, so the view can show its loading state
                // before either outcome arrives.
                getMvpView().onRequestStart();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // No retry is made; the view decides how to present the error.
                getMvpView().onFailure(e);
            }

            @Override
            public void onNext(List<ShootPointChannelEntity> shootPointChannelEntityList) {
                getMvpView().requestChannelSuccess(shootPointChannelEntityList);
            }
        }));
    }
}
