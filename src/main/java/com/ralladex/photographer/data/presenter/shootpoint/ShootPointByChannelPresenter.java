/*
 * Searches shoot points inside one channel by keyword and feeds the growing result list to
 * ShootPointSearchView. Each call sets page, then subscribes to the model request. onNext either
 * starts a fresh list or appends to the held one, and writes the list back into the entity. Calls
 * share page and shootpoints, so a load-more continues from whatever the previous call for this
 * presenter loaded, whatever channel or keyword it used.
 */
package com.ralladex.photographer.data.presenter.shootpoint;

import com.ralladex.photographer.data.model.impl.shootpoint.ShootPointMImpl;
import com.ralladex.photographer.data.model.interfaces.shootpoint.ShootpointM;
import com.ralladex.photographer.data.presenter.BasePresenter;
import com.ralladex.photographer.data.view.shootpoint.ShootPointSearchView;
import com.ralladex.photographer.entity.ShootPointsEntity;
import com.ralladex.photographer.entity.ShootPointsEntity.ShootpointsEntity;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class ShootPointByChannelPresenter extends BasePresenter<ShootPointSearchView> {
    public static final String TAG = ShootPointByChannelPresenter.class.getSimpleName();

    private int page = 1;
    List<ShootpointsEntity> shootpoints = new ArrayList<>();
    private final ShootpointM shootPointM;

    public ShootPointByChannelPresenter() {
        shootPointM = new ShootPointMImpl();
    }

    public void getShootPointBySearch(String token, String channelId, String searchKey,
                                      boolean isLoadMore) {
        // A refresh restarts at page 1, while a load-more asks for the next page. For example,
        // after pages 1 and 2 have loaded it requests 3.
        if (!isLoadMore) {
            page = 1;
        } else {
            page++;
        }
        mCompositeSubscription.add(shootPointM.getShootPointByChannel(token, channelId, searchKey,
                page).subscribe(new Subscriber<ShootPointsEntity>() {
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
                // A failed load-more rolls page back so a retry requests the same page. A failed
                // refresh leaves page at 1 and the held list untouched.
                if (isLoadMore) {
                    page--;
                }
                getMvpView().onFailure(e);
            }

            @Override
            public void onNext(ShootPointsEntity shootPointsAo) {
                if (isLoadMore) {
                    shootpoints.addAll(shootPointsAo.shootpoints);
                } else {
                    shootpoints = shootPointsAo.shootpoints;
                }
                // The view receives all points loaded so far, not only the latest page. After a
                // refresh the held list and the entity's list are the same object.
                shootPointsAo.shootpoints = shootpoints;
                getMvpView().onSearchShootPoint(shootPointsAo);
            }
        }));
    }

}
