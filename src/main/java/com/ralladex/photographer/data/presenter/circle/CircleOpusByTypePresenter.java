/*
 * Loads works of one search type page by page and keeps every page fetched so far in the public
 * writing_list. getCircleOpusByType picks the page from the shared counter and passes it with
 * search_type to the circle model. The returned works are merged into writing_list, and the
 * response is given that list before it goes to onOpusByType. Failures reach the view through
 * onFailure.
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

public class CircleOpusByTypePresenter extends BasePresenter<CircleOpusByTypeView> {
    private final CircleM circleM = new CircleMImpl();
    public static final String TAG = CircleOpusByTypePresenter.class.getSimpleName();
    /**
     * Starts at 0; a refresh sets it to 1, and a load-more as the first call also gives 1.
     */
    private int page = 0;
    public List<OpusEntity.WritingListEntity> writing_list = new ArrayList<>();

    /**
     * 根据类型 查询作品列表
     */
    public void getCircleOpusByType(String auth_type, String user_id, String search_type, final boolean isLoadMore) {
        // A refresh sets page to 1, and a load-more goes to 2, 3 and so on. page is stepped back
        // when a load-more request fails.
        if (isLoadMore) page++;
        else page = 1;
        // The page comes between user_id and search_type in the model call, unlike this method's
        // own parameter order.
        mCompositeSubscription.add(circleM.getCircleOpusByType(auth_type, user_id, page, search_type)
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
                        // Appends only for a non-null response on a load-more; every other case
                        // replaces writing_list with the response's list.
                        if (opusEntity != null && isLoadMore) {
                            writing_list.addAll(opusEntity.writing_list);
                        } else {
                            writing_list = opusEntity.writing_list;
                        }
                        // For example, pages of 12 and 12 works reach the view as one list of 24.
                        opusEntity.writing_list = writing_list;
                        getMvpView().onOpusByType(opusEntity);
                    }
                }));
    }

}
