/*
 * Posts a new comment through the comment model and reports the result to the attached view.
 * addCommentByType subscribes to the model's observable and adds the subscription to
 * mCompositeSubscription. The subscriber maps onStart, onError and onNext to the view's start,
 * failure and addCommentSuccess callbacks.
 */
package com.ralladex.photographer.data.presenter.common;

import com.ralladex.photographer.data.model.impl.common.CommentMImpl;
import com.ralladex.photographer.data.model.interfaces.common.CommentM;
import com.ralladex.photographer.data.presenter.BasePresenter;
import com.ralladex.photographer.data.view.common.AddCommentView;
import com.ralladex.photographer.entity.ShootPointCommentEntity;

import rx.Subscriber;

public class AddCommentPresenter extends BasePresenter<AddCommentView> {
    public static final String TAG = AddCommentPresenter.class.getSimpleName();
    /**
     * Model instance created once per presenter in the constructor; every comment request goes
     * through it.
     */
    private final CommentM commentM;

    public AddCommentPresenter() {
        commentM = new CommentMImpl();
    }

    public void addCommentByType(String user_id, String shootpoint_id, int type, String content, String parent_id, String access_token) {
        // Arguments reach the model in the same order they arrive, with parent_id forwarded
        // unchanged after the content.
        mCompositeSubscription.add(commentM.addCommentByType(user_id, shootpoint_id, type, content, parent_id, access_token)
                .subscribe(new Subscriber<ShootPointCommentEntity.ListEntity>() {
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
                        // The raw throwable is passed on as it is. This presenter keeps no paging
                        // state, so there is nothing to roll back.
                        getMvpView().onFailure(e);
                    }

                    @Override
                    public void onNext(ShootPointCommentEntity.ListEntity entity) {
                        getMvpView().addCommentSuccess(entity);
                    }
                }));
    }
}
