/*
 * Fetches the user's followers a page at a time and merges them into one list that is handed to
 * the view. A refresh starts over at page 1 with the server's list, and a load-more advances the
 * page and appends. If a load-more fails, the page is rolled back so it can be retried.
 */
package com.ralladex.photographer.data.presenter.my;

import com.ralladex.photographer.data.model.impl.user.UserMImpl;
import com.ralladex.photographer.data.model.interfaces.user.UserM;
import com.ralladex.photographer.data.presenter.BasePresenter;
import com.ralladex.photographer.data.view.me.MyFanshiView;
import com.ralladex.photographer.entity.AttentionEntity;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;

public class MyFanShiPresenter extends BasePresenter<MyFanshiView> {
    public static final String TAG = MyFanShiPresenter.class.getSimpleName();
    /**
     * Accumulated followers. It uses the same item type as the followed-accounts list.
     */
    List<AttentionEntity.DataBean> data = new ArrayList<>();
    private UserM user = new UserMImpl();
    /**
     * Page last asked for. It is 0 before any request.
     */
    private int page;

    public void getFanShiList(String userId, String token, final boolean isLoadMore) {
        if (isLoadMore) {
            page++;
        } else {
            page = 1;
        }

        Subscription subscription = user.getMyFanshiList(userId, token, String.valueOf(page))
                .subscribe(new Subscriber<AttentionEntity>() {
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
                        // Only load-more calls moved the page forward, so only they move it back.
                        // For example, if page 2 fails, page returns to 1.
                        if (isLoadMore) page--;
                        getMvpView().onFailure(e);
                    }

                    @Override
                    public void onNext(AttentionEntity entity) {
                        if (isLoadMore) data.addAll(entity.data);
                        else data = entity.data;
                        // The response entity is reused to carry the merged list, so the view sees
                        // all followers loaded so far.
                        entity.data = data;
                        // Success goes to requestFanshiListSuccess, and failures go to onFailure.
                        getMvpView().requestFanshiListSuccess(entity);
                    }
                });
        mCompositeSubscription.add(subscription);
    }
}
