/*
 * Loads paged comments for a shoot point and keeps the pages received so far in one list.
 * getCommentsByType sets the page counter and requests that page from the comment model. On
 * success it either replaces or extends the accumulated list, then hands the entity to the view
 * with its list swapped for the accumulated one. page and list persist between calls, so a
 * load-more builds on whatever the last refresh loaded.
 */
package com.ralladex.photographer.data.presenter.common;

import com.ralladex.photographer.data.model.impl.common.CommentMImpl;
import com.ralladex.photographer.data.model.interfaces.common.CommentM;
import com.ralladex.photographer.data.presenter.BasePresenter;
import com.ralladex.photographer.data.view.common.CommentView;
import com.ralladex.photographer.entity.ShootPointCommentEntity;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class CommentPresenter extends BasePresenter<CommentView> {
    public static final String TAG = CommentPresenter.class.getSimpleName();
    private final CommentM commentM;
    /**
     * Page number to request next. It starts at 1, and a refresh resets it to 1.
     */
    private int page = 1;
    /**
     * Public accumulated list. After a refresh it is the same object as that entity's list, so
     * later load-more pages are appended into that object.
     */
    public List<ShootPointCommentEntity.ListEntity> list = new ArrayList<>();

    public CommentPresenter() {
        commentM = new CommentMImpl();
    }

    public void getCommentsByType(final int type, String shootPointUserId, String shootpointId, final boolean isLoadMore) {
        // A refresh goes back to page 1, while a load-more advances first. For example, after
        // pages 1 and 2 have loaded, the next load-more asks for page 3.
        if (!isLoadMore) page = 1;
        else page++;

        mCompositeSubscription.add(commentM.getCommentByType(type, shootPointUserId, shootpointId, page)
                .subscribe(new Subscriber<ShootPointCommentEntity>() {
                    @Override
                    public void onStart() {
                        getMvpView().onRequestStart();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Rolls the counter back so a retried load-more asks for the same page
                        // again rather than skipping one.
                        if (isLoadMore) page--;
                        getMvpView().onFailure(e);
                    }

                    @Override
                    public void onNext(ShootPointCommentEntity entity) {
                        if (isLoadMore) list.addAll(entity.list);
                        else list = entity.list;
                        // The view receives the full accumulated list, not only the newest page.
                        entity.list = list;
                        getMvpView().requestCommentSuccess(entity);
                    }
                }));
    }
}
