/*
 * Asks the model for the activities tied to a given time string and passes the list to
 * ActivityCalendarView. Each call to activityChannelList makes one subscription and adds it to the
 * inherited composite. The view gets onRequestStart before the request runs, then either the list
 * through activityCalendarList or the throwable through onFailure.
 */
package com.ralladex.photographer.data.presenter.activity;

import com.ralladex.photographer.data.model.impl.activity.ActivityMImpl;
import com.ralladex.photographer.data.model.interfaces.activity.ActivityM;
import com.ralladex.photographer.data.presenter.BasePresenter;
import com.ralladex.photographer.data.view.activity.ActivityCalendarView;
import com.ralladex.photographer.entity.ActivityEntity;
import com.socks.library.KLog;

import java.util.List;

import rx.Subscriber;

public class ActivityCalendarPresenter extends BasePresenter<ActivityCalendarView> {

    public static final String TAG = "ActivityCalendarPresenter";

    /**
     * Model behind every request; the field has no initializer, so the constructor's null check
     * always passes and each presenter builds its own ActivityMImpl.
     */
    ActivityM activityM;
    public ActivityCalendarPresenter() {
        if (activityM ==null)
            activityM = new ActivityMImpl();
    }

    public void activityChannelList(String time){
        KLog.i("textLog","currentTime is "+time);
        mCompositeSubscription.add(activityM.activityCalendarList(time).subscribe(new Subscriber<List<ActivityEntity>>() {
            @Override
            public void onStart() {
                super.onStart();
                getMvpView().onRequestStart();
            }

            // Completion is ignored, so the view only learns of success through onNext.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getMvpView().onFailure(e);
            }

            @Override
            public void onNext(List<ActivityEntity> activityEntities) {
                getMvpView().activityCalendarList(activityEntities);
            }
        }));
    }

}
