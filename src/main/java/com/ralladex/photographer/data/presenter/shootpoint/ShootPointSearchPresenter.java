/*
 * Searches shoot points by keyword within a city, paged, and feeds the growing result list to
 * ShootPointSearchView. Each call sets page, then subscribes to the model request. onNext either
 * replaces shootpoints with the first page or appends the next page, then writes the list back
 * into the entity. page and shootpoints are shared by all calls, so a load-more continues from the
 * previous search held by this presenter.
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

public class ShootPointSearchPresenter extends BasePresenter<ShootPointSearchView> {
    public static final String TAG = ShootPointSearchPresenter.class.getSimpleName();

    private int page = 1;
    List<ShootpointsEntity> shootpoints = new ArrayList<>();
    private final ShootpointM shootPointM;

    public ShootPointSearchPresenter() {
        shootPointM = new ShootPointMImpl();
    }

    public void getShootPointBySearch(String token, String city, String searchKey,
                                      boolean isLoadMore) {
        // A refresh always goes back to page 1; a load-more requests the following page. For
        // example, after one refresh and one load-more, page is 2.
        if (!isLoadMore) {
            page = 1;
        } else {
            page++;
        }
        // The model receives searchKey before city, the reverse of this method's parameter order.
        mCompositeSubscription.add(shootPointM.getShootPointBySearch(token, searchKey, city,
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
                // Rolling back keeps page equal to the last page that loaded. For example, page 2
                // loaded, a load-more tries 3 and fails, and page is 2 again.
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
                // The view gets the full accumulated list, and after a refresh it shares that list
                // object with this presenter.
                shootPointsAo.shootpoints = shootpoints;
                getMvpView().onSearchShootPoint(shootPointsAo);
            }
        }));
    }

}
