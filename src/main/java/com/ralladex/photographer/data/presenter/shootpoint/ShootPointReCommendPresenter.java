/*
 * Requests shoot points recommended alongside a given shoot point and forwards the list unchanged
 * to ShootPointRecommendView. There is no paging and no state kept between calls. The view
 * receives onRequestStart before the request, then requestPointRecommendSuccess with the list or
 * onFailure with the error.
 */
package com.ralladex.photographer.data.presenter.shootpoint;

import com.ralladex.photographer.data.model.impl.shootpoint.ShootPointMImpl;
import com.ralladex.photographer.data.model.interfaces.shootpoint.ShootpointM;
import com.ralladex.photographer.data.presenter.BasePresenter;
import com.ralladex.photographer.data.view.shootpoint.ShootPointRecommendView;
import com.ralladex.photographer.entity.ShootPointReCommendEntity;

import java.util.List;

import rx.Subscriber;

public class ShootPointReCommendPresenter extends BasePresenter<ShootPointRecommendView> {
    public static final String TAG = ShootPointReCommendPresenter.class.getSimpleName();

    private final ShootpointM shootPointM;

    public ShootPointReCommendPresenter() {
        shootPointM = new ShootPointMImpl();
    }

    public void getShootPointRecommend(String token, String shootpointId) {
        // The shoot point id picks which point the recommendations relate to, and the token goes
        // first in the model call.
        mCompositeSubscription.add(shootPointM.getReCommendShootPoint(token, shootpointId).subscribe(new Subscriber<List<ShootPointReCommendEntity>>() {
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
            public void onNext(List<ShootPointReCommendEntity> shootPointReCommendEntityList) {
                getMvpView().requestPointRecommendSuccess(shootPointReCommendEntityList);
            }
        }));
    }
}
