/*
 * Loads the tag list for a channel type and hands it to ActivityChannelView. activityChannelList
 * passes the type to the model unchanged and tracks the subscription in the inherited composite.
 * The view is told the request has started, then receives either the tags through
 * activityChannelList or the error through onFailure.
 */
package com.ralladex.photographer.data.presenter.activity;

import com.ralladex.photographer.data.model.impl.activity.ActivityMImpl;
import com.ralladex.photographer.data.model.interfaces.activity.ActivityM;
import com.ralladex.photographer.data.presenter.BasePresenter;
import com.ralladex.photographer.data.view.activity.ActivityChannelView;
import com.ralladex.photographer.entity.TagEntity;

import java.util.List;

import rx.Subscriber;

public class ActivityChannelPresenter extends BasePresenter<ActivityChannelView> {

    public static final String TAG = "ApplyActivityPresenter";

    /**
     * Set in the constructor; with no initializer the null check is always true, so every instance
     * owns a fresh ActivityMImpl.
     */
    ActivityM activityM;
    public ActivityChannelPresenter() {
        if (activityM ==null)
            activityM = new ActivityMImpl();
    }

    public void activityChannelList(String type){
        mCompositeSubscription.add(activityM.activityChannelList(type).subscribe(new Subscriber<List<TagEntity>>() {
            @Override
            public void onStart() {
                super.onStart();
                getMvpView().onRequestStart();
            }

            // Nothing runs on completion; results reach the view only through onNext.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getMvpView().onFailure(e);
            }

            @Override
            public void onNext(List<TagEntity> activityChannelEntities) {
                getMvpView().activityChannelList(activityChannelEntities);
            }
        }));
    }


}
