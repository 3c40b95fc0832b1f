/*
 * Loads the user's own writings one page at a time and hands the result to MyWritingView.
 * getMyWriting first picks the page number, then asks the user model for that page. The subscriber
 * merges the response into the shared data list and passes the entity on. Refresh and load-more
 * calls share page and data, so each load-more builds on what the previous call left behind.
 */
package com.ralladex.photographer.data.presenter.my;

import com.ralladex.photographer.data.model.impl.user.UserMImpl;
import com.ralladex.photographer.data.model.interfaces.user.UserM;
import com.ralladex.photographer.data.presenter.BasePresenter;
import com.ralladex.photographer.data.view.me.MyWritingView;
import com.ralladex.photographer.entity.me.MyWritingEntity;
import com.ralladex.photographer.entity.me.MyWritingEntity.DataBean;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class MyWritingPresenter extends BasePresenter<MyWritingView> {
    public static final String TAG = MyWritingPresenter.class.getSimpleName();

    private UserM user;

    List<DataBean> data = new ArrayList<>();
    /**
     * Never initialised, so it starts at 0: a load-more issued before any refresh asks for page 1,
     * while a refresh always resets it to 1.
     */
    private int page;


    public MyWritingPresenter() {
        user = new UserMImpl();
    }

    public void getMyWriting(String token, String userId, int sex,boolean isLoadMore) {
        if (isLoadMore) {
            page++;
        } else {
            page = 1;
        }
        mCompositeSubscription.add(user.getMyWrirting(token, userId, sex,
                String.valueOf(page))
                .subscribe(new Subscriber<MyWritingEntity>() {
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
                        // Undoes the increment so that retrying asks for the same page again. For
                        // example, page 2 becomes 3, the request fails, and page returns to 2.
                        if (isLoadMore) {
                            page--;
                        }
                        getMvpView().onFailure(e);
                    }

                    @Override
                    public void onNext(MyWritingEntity myWritingEntity) {
                        if (isLoadMore) {
                            data.addAll(myWritingEntity.data);
                        } else {
                            data = myWritingEntity.data;
                        }
                        // The entity now carries every writing loaded so far rather than only this
                        // page.
                        myWritingEntity.data = data;

                        getMvpView().onWriting(myWritingEntity);
                    }
                }));
    }

}
