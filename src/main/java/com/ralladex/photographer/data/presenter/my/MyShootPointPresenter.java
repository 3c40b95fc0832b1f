/*
 * Loads the shooting points the user has added, page by page, and keeps a running list that grows
 * with each load-more and resets on refresh. The page counter is advanced before the request and
 * restored after a failed load-more. The view always receives the merged list through
 * onShootPoint.
 */
package com.ralladex.photographer.data.presenter.my;

import com.ralladex.photographer.data.model.impl.user.UserMImpl;
import com.ralladex.photographer.data.model.interfaces.user.UserM;
import com.ralladex.photographer.data.presenter.BasePresenter;
import com.ralladex.photographer.data.view.me.MyShootPointView;
import com.ralladex.photographer.entity.ShootPointsEntity;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;

public class MyShootPointPresenter extends BasePresenter<MyShootPointView> {
    public static final String TAG = MyShootPointPresenter.class.getSimpleName();
    /**
     * Merged list of shoot points from every page loaded since the last refresh.
     */
    List<ShootPointsEntity.ShootpointsEntity> data = new ArrayList<>();
    private UserM user = new UserMImpl();
    /**
     * Page counter, starting at 0. Refresh sets it to 1, and load-more increments it.
     */
    private int page;

    public void getMyShootPoint(String userId, String token, final boolean isLoadMore) {
        if (isLoadMore) {
            page++;
        } else {
            page = 1;
        }
        // The page goes as a string. For example, the second load-more after a refresh sends "3".
        Subscription subscription = user.getMyShootPoint(userId, token, String.valueOf(page))
                .subscribe(new Subscriber<ShootPointsEntity>() {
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
                        // Reverting the page keeps it pointing at the last page that loaded, so
                        // the failed page is requested again next time.
                        if (isLoadMore) page--;
                        getMvpView().onFailure(e);
                    }

                    @Override
                    public void onNext(ShootPointsEntity entity) {
                        // On refresh the server's list becomes the running list itself, and on
                        // load-more the new page is added to its end.
                        if (isLoadMore) data.addAll(entity.data);
                        else data = entity.data;
                        // Writing the merged list back into the entity means onShootPoint gets
                        // every point loaded so far, not just the latest page.
                        entity.data = data;
                        getMvpView().onShootPoint(entity);
                    }
                });
        mCompositeSubscription.add(subscription);
    }
}
