/*
 * Loads the users who liked a given work, page by page, and keeps every user fetched so far in
 * user_list. getPraiseOpusUsers takes the page from the shared counter and queries the circle
 * model. It then appends or replaces user_list and puts that list back on the response before
 * calling onAttentionOpusUser. The view hears onRequestStart first and gets onFailure on error.
 */
package com.ralladex.photographer.data.presenter.circle;

import com.ralladex.photographer.data.model.impl.circle.CircleMImpl;
import com.ralladex.photographer.data.model.interfaces.circle.CircleM;
import com.ralladex.photographer.data.presenter.BasePresenter;
import com.ralladex.photographer.data.view.circle.PraiseOpusUserByUserView;
import com.ralladex.photographer.entity.AttentionUserEntity;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class CirclePraiseOpusUserPresenter extends BasePresenter<PraiseOpusUserByUserView> {
    private final CircleM circleM = new CircleMImpl();
    public static final String TAG = CirclePraiseOpusUserPresenter.class.getSimpleName();
    /**
     * Starts at 0, so a first call made as a load-more requests page 1.
     */
    int page = 0;
    /**
     * Replaced by the response's own list on each refresh.
     */
    List<AttentionUserEntity.UserListEntity> user_list = new ArrayList<>();

    /**
     * 获取点赞作品的用户列表
     */
    public void getPraiseOpusUsers(String auth_type, String user_id, String id, final boolean isLoadMore) {
        // A refresh restarts at page 1, and each load-more moves one page further.
        if (isLoadMore) page++;
        else page = 1;
        // user_id is passed before auth_type, the reverse of this method's parameter order.
        mCompositeSubscription.add(circleM.getPraiseOpusUsers(user_id, auth_type, id, page)
                .subscribe(new Subscriber<AttentionUserEntity>() {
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
                        // Rolls back the increment so a retried load-more requests the same page;
                        // if page 2 fails, page returns to 1.
                        if (isLoadMore) page--;
                        getMvpView().onFailure(e);
                    }

                    @Override
                    public void onNext(AttentionUserEntity attentionUserEntity) {
                        if (isLoadMore) {
                            user_list.addAll(attentionUserEntity.user_list);
                        } else {
                            user_list = attentionUserEntity.user_list;
                        }
                        // The view gets the whole list: 20 users from page 1 plus 5 from page 2
                        // arrive as 25.
                        attentionUserEntity.user_list = user_list;
                        getMvpView().onAttentionOpusUser(attentionUserEntity);
                    }
                }));

    }

}
