/*
 * Searches works by keyword, page by page, and accumulates the results in the public quanzi list.
 * opusByKeywords chooses the page from the shared counter and queries the circle model. It appends
 * or replaces quanzi, then sets the response's quanzi field to that list before calling
 * onOpusByKeywords. The view hears onRequestStart first and gets onFailure with the error if the
 * request fails.
 */
package com.ralladex.photographer.data.presenter.circle;

import com.ralladex.photographer.data.model.impl.circle.CircleMImpl;
import com.ralladex.photographer.data.model.interfaces.circle.CircleM;
import com.ralladex.photographer.data.presenter.BasePresenter;
import com.ralladex.photographer.data.view.circle.CircleOpusByKeywordsView;
import com.ralladex.photographer.entity.OpusEntity;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class CircleOpusByKeywordsPresenter extends BasePresenter<CircleOpusByKeywordsView> {
    private final CircleM circleM = new CircleMImpl();
    public static final String TAG = CircleOpusByKeywordsPresenter.class.getSimpleName();
    /**
     * Starts at 0; a refresh sets it to 1 before any request is sent.
     */
    private int page = 0;
    /**
     * Reassigned on refresh to the response's own list, so it and the latest response share one
     * list object.
     */
    public List<OpusEntity.WritingListEntity> quanzi = new ArrayList<>();

    /**
     * 根据关键字 查询作品列表
     */
    public void opusByKeywords(String key, String user_id, String auth_type, final boolean isLoadMore) {
        // A refresh restarts at page 1, and a load-more moves to the next page. A failed
        // load-more steps page back.
        if (isLoadMore) page++;
        else page = 1;
        mCompositeSubscription.add(circleM.opusSearchByKey(auth_type, user_id, key, page)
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
                        // Only a non-null response on a load-more is appended; a refresh, or any
                        // other case, takes the response's quanzi as the new list.
                        if (opusEntity != null && isLoadMore) {
                            quanzi.addAll(opusEntity.quanzi);
                        } else {
                            quanzi = opusEntity.quanzi;
                        }
                        // A first page of 10 results followed by a load-more of 10 reaches the
                        // view as 20 entries.
                        opusEntity.quanzi = quanzi;

                        getMvpView().onOpusByKeywords(opusEntity);
                    }
                }));

    }

}
