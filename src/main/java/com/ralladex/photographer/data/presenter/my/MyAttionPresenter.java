/*
 * Pages through the accounts the user follows and keeps every loaded entry in one list for the
 * view. A refresh resets to page 1 and replaces the list. A load-more bumps the page and appends,
 * and a failed load-more rolls the page back. Each call's subscription is added to the inherited
 * composite.
 */
package com.ralladex.photographer.data.presenter.my;

import com.ralladex.photographer.data.model.impl.user.UserMImpl;
import com.ralladex.photographer.data.model.interfaces.user.UserM;
import com.ralladex.photographer.data.presenter.BasePresenter;
import com.ralladex.photographer.data.view.me.MyAttionView;
import com.ralladex.photographer.entity.AttentionEntity;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;

public class MyAttionPresenter extends BasePresenter<MyAttionView> {
    public static final String TAG = MyAttionPresenter.class.getSimpleName();
    /**
     * Running list shown to the view. After a refresh it is the same list object the server
     * returned, which later pages are appended to.
     */
    List<AttentionEntity.DataBean> data = new ArrayList<>();
    private UserM user = new UserMImpl();
    /**
     * Zero until the first call. Refresh sets it to 1, and each load-more adds one before the
     * request is built.
     */
    private int page;

    public void getAttionList(String userId, String token, final boolean isLoadMore) {
        if (isLoadMore) {
            page++;
        } else {
            page = 1;
        }
        // The page number is sent as a string, for example "2" for the first load-more after a
        // refresh.
        Subscription subscription = user.getMyAttionList(userId, token, String.valueOf(page))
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
                        // A failed load-more gives back its page number so the same page is
                        // requested on the next attempt. A failed refresh leaves page at 1.
                        if (isLoadMore) page--;
                        getMvpView().onFailure(e);
                    }

                    @Override
                    public void onNext(AttentionEntity entity) {
                        if (isLoadMore) data.addAll(entity.data);
                        else data = entity.data;
                        // Swapping the accumulated list into the entity lets the view redraw from
                        // the full set. For example, 10 items plus a 10-item second page gives 20.
                        entity.data = data;
                        getMvpView().requestAttionListSuccess(entity);
                    }
                });
        mCompositeSubscription.add(subscription);
    }
}
