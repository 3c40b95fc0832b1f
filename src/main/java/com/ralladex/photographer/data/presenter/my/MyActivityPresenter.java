/*
 * Loads the user's activity list for a forum one page at a time and keeps a running list of
 * everything loaded. A load-more call appends the next page, and a refresh restarts at page 1. The
 * page counter moves before the request goes out and steps back if a load-more fails, so a retry
 * asks for the same page.
 */
package com.ralladex.photographer.data.presenter.my;

import com.ralladex.photographer.data.model.impl.user.UserMImpl;
import com.ralladex.photographer.data.model.interfaces.user.UserM;
import com.ralladex.photographer.data.presenter.BasePresenter;
import com.ralladex.photographer.data.view.me.MyActivityView;
import com.ralladex.photographer.entity.me.MyActivityEntity;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;

public class MyActivityPresenter extends BasePresenter<MyActivityView> {
    public static final String TAG = MyActivityPresenter.class.getSimpleName();
    /**
     * Items from all pages loaded so far. A refresh replaces it with the first page's list, which
     * later load-more calls then grow in place.
     */
    List<MyActivityEntity.DataBean> data = new ArrayList<>();
    private UserM user = new UserMImpl();
    /**
     * Last page requested. It starts at 0, so a first call with isLoadMore true asks for page 1.
     */
    private int page;

    public void getMyActivityList(String userId, String token, String forum_id, final boolean isLoadMore) {
        if (isLoadMore) {
            page++;
        } else {
            page = 1;
        }

        Subscription subscription = user.getMyActivityList(userId, token, forum_id, String.valueOf(page)).subscribe(new Subscriber<MyActivityEntity>() {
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
                // Undoes the increment. For example, if page 3 fails, page returns to 2 and the
                // next load-more requests 3 again.
                if (isLoadMore) page--;
                getMvpView().onFailure(e);
            }

            @Override
            public void onNext(MyActivityEntity entity) {
                if (isLoadMore) data.addAll(entity.data);
                else data = entity.data;
                // The entity carries the whole accumulated list back to the view, not just this
                // page.
                entity.data = data;
                getMvpView().onMyActivity(entity);
            }
        });
        mCompositeSubscription.add(subscription);
    }

}
