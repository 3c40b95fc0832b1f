/*
 * Loads the user's collection page by page for a given type, accumulating results so the view can
 * show everything loaded so far. isLoadMore decides whether the page advances and the new items
 * are appended, or whether it restarts at page 1 with a fresh list. On error, a load-more's page
 * increment is reversed before onFailure is called.
 */
package com.ralladex.photographer.data.presenter.my;

import com.ralladex.photographer.data.model.impl.user.UserMImpl;
import com.ralladex.photographer.data.model.interfaces.user.UserM;
import com.ralladex.photographer.data.presenter.BasePresenter;
import com.ralladex.photographer.data.view.me.MyCollectionView;
import com.ralladex.photographer.entity.me.MyCollectionEntity;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;

public class MyCollectionPresenter extends BasePresenter<MyCollectionView> {
    public static final String TAG = MyCollectionPresenter.class.getSimpleName();
    /**
     * Holds all collected items across pages, for whichever type was last requested.
     */
    List<MyCollectionEntity.DataBean> data = new ArrayList<>();
    private UserM user = new UserMImpl();
    /**
     * Current page. The default of 0 means an initial load-more requests page 1.
     */
    private int page;

    public void getMyCollection(String userId, String token, int type, final boolean isLoadMore) {
        if (isLoadMore) {
            page++;
        } else {
            page = 1;
        }
        // The page goes as a string and type as an int, after userId and token.
        Subscription subscription = user.getMyCollection(userId, token, String.valueOf(page), type)
                .subscribe(new Subscriber<MyCollectionEntity>() {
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
                        // Restores the previous page number. For example, if a request for page 4
                        // fails, page becomes 3, so the next load-more retries 4.
                        if (isLoadMore) page--;
                        getMvpView().onFailure(e);
                    }

                    @Override
                    public void onNext(MyCollectionEntity entity) {
                        // Load-more appends to the existing list, while a refresh adopts the
                        // server's list as the new running list.
                        if (isLoadMore) data.addAll(entity.data);
                        else data = entity.data;
                        // The view receives the entity holding every item collected so far rather
                        // than only this response's items.
                        entity.data = data;
                        getMvpView().onCollections(entity);
                    }
                });
        mCompositeSubscription.add(subscription);
    }
}
