/*
 * Loads the details of one activity and passes them to DetailesActivityView. detailsActivityResult
 * sends the caller's parameter map to the model and tracks the subscription in the inherited
 * composite. The view gets onRequestStart, then activityDetialsResult with the entity or onFailure
 * with the error.
 */
package com.ralladex.photographer.data.presenter.activity;

import com.ralladex.photographer.data.model.impl.activity.ActivityMImpl;
import com.ralladex.photographer.data.model.interfaces.activity.ActivityM;
import com.ralladex.photographer.data.presenter.BasePresenter;
import com.ralladex.photographer.data.view.activity.DetailesActivityView;
import com.ralladex.photographer.entity.ActivityDetailsEntity;

import java.util.HashMap;

import rx.Subscriber;

public class DetailsActivityPresenter extends BasePresenter<DetailesActivityView>{
    public static final String TAG = DetailsActivityPresenter.class.getSimpleName();

    /**
     * The field starts null, so the constructor always creates a new ActivityMImpl.
     */
    ActivityM activityM;
    public DetailsActivityPresenter() {
        if (activityM ==null)
            activityM = new ActivityMImpl();
    }

    /**
     * The map goes to the model unchanged, so the caller chooses every request parameter.
     */
    public void detailsActivityResult(HashMap<String,String> data){
        mCompositeSubscription.add(activityM.detailsActivityResult(data).subscribe(new Subscriber<ActivityDetailsEntity>() {
            @Override
            public void onStart() {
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
            public void onNext(ActivityDetailsEntity activityDetailsEntity) {
                getMvpView().activityDetialsResult(activityDetailsEntity);
            }
        }));
    }
}
