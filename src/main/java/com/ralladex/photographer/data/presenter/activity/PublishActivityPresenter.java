/*
 * Sends a publish request for an activity through the activity model and reports its progress to
 * the attached view. publishActivity adds one subscriber to the presenter's subscription set. The
 * view gets onRequestStart when the subscriber starts, then either publishSuccess for a result or
 * onFailure with the error.
 */
package com.ralladex.photographer.data.presenter.activity;

import com.ralladex.photographer.data.entity.HttpResult;
import com.ralladex.photographer.data.entity.PublishActivityEntity;
import com.ralladex.photographer.data.model.impl.activity.ActivityMImpl;
import com.ralladex.photographer.data.model.interfaces.activity.ActivityM;
import com.ralladex.photographer.data.presenter.BasePresenter;
import com.ralladex.photographer.data.view.activity.PublishActivityView;

import rx.Subscriber;

public class PublishActivityPresenter extends BasePresenter<PublishActivityView> {
    public static final String TAG = PublishActivityPresenter.class.getSimpleName();
    /**
     * Built with the field, so each presenter owns its own model instance.
     */
    private ActivityM activityM = new ActivityMImpl();

    public void publishActivity(PublishActivityEntity entity){
        mCompositeSubscription.add(activityM.publishActivity(entity)
                .subscribe(new Subscriber<HttpResult>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        getMvpView().onRequestStart();
                    }

                    @Override
                    public void onCompleted() {
                        remove(this);
                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().onFailure(e);
                    }

                    @Override
                    public void onNext(HttpResult o) {
                            getMvpView().publishSuccess();
                        // The subscriber drops itself from the subscription set after the first
                        // result, and onCompleted does the same. onError does not remove it, so a
                        // failed request stays in the set.
                        remove(this);
                    }
                }));
    }

}
