/*
 * Loads works posted by users the given user follows, one page at a time, and keeps all pages
 * loaded so far in writing_list. getOpusByAttentionUser works out the page from the shared
 * counter, then asks the circle model for it. It merges the returned works into writing_list and
 * puts that list back on the response before passing it to onOpusByType. The view hears
 * onRequestStart first and onFailure on error.
 */
package com.ralladex.photographer.data.presenter.circle;

import com.ralladex.photographer.data.model.impl.circle.CircleMImpl;
import com.ralladex.photographer.data.model.interfaces.circle.CircleM;
import com.ralladex.photographer.data.presenter.BasePresenter;
import com.ralladex.photographer.data.view.circle.CircleOpusByTypeView;
import com.ralladex.photographer.entity.OpusEntity;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class CircleOpusByAttentionUserPresenter extends BasePresenter<CircleOpusByTypeView> {
    private final CircleM circleM = new CircleMImpl();
    public static final String TAG = CircleOpusByAttentionUserPresenter.class.getSimpleName();
    /**
     * Starts at 0, so a first call made as a load-more still asks for page 1.
     */
    private int page = 0;
    /**
     * Public and reassigned on each refresh, so outside code that keeps a reference to it can end
     * up holding an old list.
     */
    public List<OpusEntity.WritingListEntity> writing_list = new ArrayList<>();

    /**
     * 获取关注用户发布的作品列表
     */
    public void getOpusByAttentionUser(String auth_type, String user_id, final boolean isLoadMore) {
        // A refresh sets page to 1, and each load-more moves it to 2, 3 and so on. A failed
        // load-more steps page back.
        if (isLoadMore) page++;
        else page = 1;
        // user_id is passed before auth_type here, the reverse of this method's parameter order.
        mCompositeSubscription.add(circleM.getOpusByAttentionUser(user_id, auth_type, page)
                .subscribe(new Subscriber<OpusEntity>() {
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
                        if (isLoadMore) page--;
                        getMvpView().onFailure(e);
                    }

                    @Override
                    public void onNext(OpusEntity opusEntity) {
                        // A null response reaches the view as null and leaves writing_list
                        // untouched.
                        if (opusEntity == null) {
                            getMvpView().onOpusByType(null);
                            return;
                        }
                        if (isLoadMore) {
                            writing_list.addAll(opusEntity.writing_list);
                        } else {
                            writing_list = opusEntity.writing_list;
                        }
                        // The view always sees the accumulated works: a 10-item first page
                        // followed by an 8-item load-more is shown as 18.
                        opusEntity.writing_list = writing_list;
                        getMvpView().onOpusByType(opusEntity);
                    }
                }));
    }

}
