/*
 * Pages through the activities of one channel and keeps every page fetched so far, so
 * ListActivityView always receives the whole accumulated list. activityCannelToActivityEntity
 * moves the page counter and requests that page. If a load-more fails, it rolls the counter back.
 * On success it either replaces or extends mChannelActivity, then writes that list back into the
 * response before passing it on.
 */
package com.ralladex.photographer.data.presenter.activity;

import com.ralladex.photographer.data.model.impl.activity.ActivityMImpl;
import com.ralladex.photographer.data.model.interfaces.activity.ActivityM;
import com.ralladex.photographer.data.presenter.BasePresenter;
import com.ralladex.photographer.data.view.activity.ListActivityView;
import com.ralladex.photographer.entity.ChannelActivityEntity;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class ActivityListPresenter extends BasePresenter<ListActivityView> {

    public static final String TAG = "ActivityListPresenter";

    ActivityM activityM;
    /**
     * Rows gathered across pages; after a refresh it is the response's own list object, which
     * later load-more calls append to.
     */
    List<ChannelActivityEntity.ChannelActivityBean> mChannelActivity = new ArrayList<>();

    public ActivityListPresenter() {
        if (activityM ==null)
            activityM = new ActivityMImpl();
    }
    /**
     * Last page requested; it starts at 0, so a first call with loadMore true asks for page 1, the
     * same as a refresh.
     */
    int page = 0;
    public void activityCannelToActivityEntity(String channelId, final boolean loadMore){
        // A refresh resets to page 1 and a load-more asks for the next page, e.g. after a refresh
        // on page 1 the next load-more requests page 2.
        if(loadMore) {
            page++;
        }else {
            page = 1;
        }
        mCompositeSubscription.add(activityM.activityChannelToActivityList(channelId, String.valueOf(page)).subscribe(new Subscriber<ChannelActivityEntity>() {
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
                // Undo the increment so a retry asks for the same page: a failed page 2 leaves
                // page at 1, and the next load-more requests 2 again.
                if(loadMore) {
                    page--;
                }
                getMvpView().onFailure(e);
            }

            @Override
            public void onNext(ChannelActivityEntity channelActivityEntities) {
                if(loadMore) {
                    mChannelActivity.addAll(channelActivityEntities.getChannel_activity());
                }else {
                    mChannelActivity = channelActivityEntities.getChannel_activity();
                }
                // Put the accumulated list back into the response so the view gets every row
                // loaded so far, not just this page.
                channelActivityEntities.setChannel_activity(mChannelActivity);
                getMvpView().activityChannelToActivityList(channelActivityEntities);
            }
        }));
    }


}
