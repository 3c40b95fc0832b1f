/*
 * Fetches the shoot point home screen data for a token and passes the list straight to
 * ShootPointHomeView. There is no paging and no state kept between calls. Each call notifies the
 * view with onRequestStart, then with requestShootPointSuccess or onFailure.
 */
package com.ralladex.photographer.data.presenter.shootpoint;

import com.ralladex.photographer.data.model.impl.shootpoint.ShootPointMImpl;
import com.ralladex.photographer.data.model.interfaces.shootpoint.ShootpointM;
import com.ralladex.photographer.data.presenter.BasePresenter;
import com.ralladex.photographer.data.view.shootpoint.ShootPointHomeView;
import com.ralladex.photographer.entity.ShootPointHomeData;

import java.util.List;

import rx.Subscriber;

public class ShootPointHomePresenter extends BasePresenter<ShootPointHomeView> {
    public static final String TAG = ShootPointHomePresenter.class.getSimpleName();

    private final ShootpointM shootpointM;

    public ShootPointHomePresenter() {
        shootpointM = new ShootPointMImpl();
    }

    public void getShootPointHome(String token) {
        mCompositeSubscription.add(shootpointM.getHomeShootPoint(token).subscribe(new Subscriber<List<ShootPointHomeData>>() {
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
                // The error goes to the view unchanged and nothing is retried or cached.
                getMvpView().onFailure(e);
            }

            @Override
            public void onNext(List<ShootPointHomeData> shootPointHomeDataList) {
                getMvpView().requestShootPointSuccess(shootPointHomeDataList);
            }
        }));
    }
}
