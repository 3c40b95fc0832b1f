/*
 * Loads the recommended activity list through the activity model and hands it to the view
 * unchanged. Each call to recommendActivityList adds one new subscriber to the presenter's
 * subscription set. The view hears onRequestStart at start, then gets the list through
 * recommendActivityList or the error through onFailure. Nothing is kept between calls.
 */
package com.ralladex.photographer.data.presenter.activity;

import com.ralladex.photographer.data.model.impl.activity.ActivityMImpl;
import com.ralladex.photographer.data.model.interfaces.activity.ActivityM;
import com.ralladex.photographer.data.presenter.BasePresenter;
import com.ralladex.photographer.data.view.activity.ReCommendActivityView;
import com.ralladex.photographer.entity.ActivityRecommendEntity;

import java.util.List;

import rx.Subscriber;

public class RecommendActivityPresenter extends BasePresenter<ReCommendActivityView> {
    ActivityM activityM;
    public static final  String TAG = "RecommendActivityPresenter";
    public  RecommendActivityPresenter(){
        // activityM has no initializer, so it is still null here and this check always passes;
        // each presenter creates its own model.
        if (activityM == null){
            activityM = new ActivityMImpl();
        }
    }
    public void recommendActivityList(){
        mCompositeSubscription.add(activityM.recommendActivityList().subscribe(new Subscriber<List<ActivityRecommendEntity>>() {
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
                getMvpView().onFailure(e);
            }

            @Override
            public void onNext(List<ActivityRecommendEntity> activityRecommendEntities) {
                getMvpView().recommendActivityList(activityRecommendEntities);
            }
        }));
    }
}
