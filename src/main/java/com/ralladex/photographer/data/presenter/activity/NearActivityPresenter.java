/*
 * Pages through activities near a latitude and longitude and keeps every page loaded so far, so
 * NearActivityView receives the full accumulated list. getNearActivityList moves the page counter
 * and requests that page. If a load-more fails, the counter is stepped back. On success the list
 * is replaced on refresh or extended on load-more, then set back into the response before the view
 * gets it.
 */
package com.ralladex.photographer.data.presenter.activity;

import com.ralladex.photographer.data.model.impl.activity.ActivityMImpl;
import com.ralladex.photographer.data.model.interfaces.activity.ActivityM;
import com.ralladex.photographer.data.presenter.BasePresenter;
import com.ralladex.photographer.data.view.activity.NearActivityView;
import com.ralladex.photographer.entity.NearActivityEntity;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class NearActivityPresenter extends BasePresenter<NearActivityView> {

    public static final String TAG = "NearActivityPresenter";

    ActivityM activityM;
    /**
     * Accumulated activities; after a refresh it is the response's own list object, and later
     * load-more calls add into it.
     */
    List<NearActivityEntity.ActivityBean> activity = new ArrayList<>();

    public NearActivityPresenter() {
        if (activityM ==null)
            activityM = new ActivityMImpl();
    }

    /**
     * Last page requested; it starts at 0, so the first request is page 1 whether or not loadMore
     * is set.
     */
    private int page = 0;
    public void getNearActivityList(String lat, String lng, final boolean loadMore) {
        // A refresh resets to page 1; a load-more requests the next page, e.g. 1 then 2.
        if(loadMore) {
            page++;
        }else {
            page = 1;
        }
        mCompositeSubscription.add(activityM.getNearActivityList(lat,lng, String.valueOf(page)).subscribe(new Subscriber<NearActivityEntity>() {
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
                // Undo the increment so the next load-more retries the page that failed, e.g. a
                // failed page 2 leaves page at 1.
                if(loadMore) {
                    page--;
                }
                getMvpView().onFailure(e);
            }

            @Override
            public void onNext(NearActivityEntity nearActivityEntities) {
                if(loadMore) {
                    activity.addAll(nearActivityEntities.getActivity());
                }else {
                    activity = nearActivityEntities.getActivity();
                }
                // The response carries the combined list, so the view can redraw from it alone.
                nearActivityEntities.setActivity(activity);
                getMvpView().getNearActivity(nearActivityEntities);
            }
        }));
    }

}
