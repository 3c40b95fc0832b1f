/*
 * Pages through the activities of one type near a location and keeps every page loaded so far, so
 * MainTypeActivityView receives the accumulated list. getTypeActivity advances or resets the page
 * counter and requests that page. A failed load-more is rolled back. On success the response's
 * data list is either adopted or appended to the held list, then written back into the response.
 */
package com.ralladex.photographer.data.presenter.activity;

import com.ralladex.photographer.data.model.impl.activity.ActivityMImpl;
import com.ralladex.photographer.data.model.interfaces.activity.ActivityM;
import com.ralladex.photographer.data.presenter.BasePresenter;
import com.ralladex.photographer.data.view.activity.MainTypeActivityView;
import com.ralladex.photographer.entity.HomeTypeActivityEntity;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class MainTypeActivityPresenter extends BasePresenter<MainTypeActivityView> {

    public static final String TAG = "MainTypeActivityPresenter";

    /**
     * Last page requested; starting at 0 means a first load-more call also asks for page 1.
     */
    int page = 0;

    ActivityM activityM;

    /**
     * Rows gathered across pages; a refresh replaces it with the response's own list, which later
     * pages are appended into.
     */
    List<HomeTypeActivityEntity.DataBean> data = new ArrayList<>();

    public MainTypeActivityPresenter() {
        // No null check here; the model is created unconditionally.
        activityM = new ActivityMImpl();
    }

    public void getTypeActivity(String type,String lat, final boolean loadMore) {
        // A refresh restarts at page 1; a load-more after page 3 requests page 4.
        if(loadMore) {
            page++;
        }else {
            page = 1;
        }
        mCompositeSubscription.add(activityM.getTypeActivity(type,lat, String.valueOf(page)).subscribe(new Subscriber<HomeTypeActivityEntity>() {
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
                // Roll back so a retry requests the same page: a failed page 4 leaves page at 3.
                if(loadMore) {
                    page--;
                }
                getMvpView().onFailure(e);
            }

            @Override
            public void onNext(HomeTypeActivityEntity homeClassActivities) {
                if(loadMore) {
                    data.addAll(homeClassActivities.data);
                }else {
                    data = homeClassActivities.data;
                }
                // Hand the view the whole accumulated list rather than only the newly fetched
                // page.
                homeClassActivities.data = data;
                getMvpView().getTypeActivity(homeClassActivities);
            }
        }));
    }


}
