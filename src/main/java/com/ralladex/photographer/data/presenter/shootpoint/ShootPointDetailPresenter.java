/*
 * Loads the details of one shoot point for the current user and passes them to
 * ShootPointDetailView. Each call is a single independent request with no stored state. The view
 * gets onRequestStart, then requestShootPointDetailSuccess or onFailure.
 */
package com.ralladex.photographer.data.presenter.shootpoint;

import com.ralladex.photographer.data.model.impl.shootpoint.ShootPointMImpl;
import com.ralladex.photographer.data.model.interfaces.shootpoint.ShootpointM;
import com.ralladex.photographer.data.presenter.BasePresenter;
import com.ralladex.photographer.data.view.shootpoint.ShootPointDetailView;
import com.ralladex.photographer.entity.ShootPointDetailEntity;

import rx.Subscriber;

public class ShootPointDetailPresenter extends BasePresenter<ShootPointDetailView> {
    public static final String TAG = ShootPointDetailPresenter.class.getSimpleName();

    private final ShootpointM shootpointM;

    public ShootPointDetailPresenter() {
        shootpointM = new ShootPointMImpl();
    }

    public void getShootPointDetail(String token, String shootpointId, String userId) {
        // The model call takes the shoot point id first, then the token and user id, which is a
        // different order from this method's own parameters.
        mCompositeSubscription.add(shootpointM.getShootPointDetail(shootpointId, token, userId).subscribe(new Subscriber<ShootPointDetailEntity>() {
            @Override
            public void onStart() {
                super.onStart();
                // Called before the request starts emitting, so the loading state always comes
                // before the result or the error.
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
            public void onNext(ShootPointDetailEntity shootPointDetailEntity) {
                getMvpView().requestShootPointDetailSuccess(shootPointDetailEntity);
            }
        }));
    }
}
