/*
 * Submits chosen works to an activity. applyActivityResult sends the selected photo ids and the
 * request parameters to the activity model and relays the outcome to the view. The view gets
 * onRequestStart at start, then either requestApplyActivityProductSuccess with the raw HttpResult
 * or onFailure with the error. After a result or completion, the subscriber takes itself out of
 * the subscription set.
 */
package com.ralladex.photographer.data.presenter.activity;

import com.ralladex.photographer.data.entity.HttpResult;
import com.ralladex.photographer.data.model.impl.activity.ActivityMImpl;
import com.ralladex.photographer.data.model.interfaces.activity.ActivityM;
import com.ralladex.photographer.data.presenter.BasePresenter;
import com.ralladex.photographer.data.view.activity.UploadActivityProductView;

import java.util.HashMap;
import java.util.List;

import rx.Subscriber;

public class UploadActivityProductPresenter extends BasePresenter<UploadActivityProductView> {
    public static final String TAG = "UploadActivityProductPresenter";
    ActivityM activityM;

    public UploadActivityProductPresenter() {
        // activityM has no initializer, so this always creates a fresh model per presenter.
        if (activityM == null) {
            activityM = new ActivityMImpl();
        }
    }

    //报名活动   参加活动的作品已选择好的图片数组，参加活动的参数
    public void applyActivityResult(List<String> photo_id, HashMap<String, String> params) {
        mCompositeSubscription.add(activityM.applyActivityProduct(photo_id, params)
                .subscribe(new Subscriber<HttpResult>() {
                    @Override
                    public void onStart() {
                        // RxJava's Subscriber.onStart does nothing by default, so leaving out the
                        // super call changes no behavior.
                        getMvpView().onRequestStart();
                    }

                    @Override
                    public void onCompleted() {
                        if (mCompositeSubscription != null) {
                            // The null check guards the set; RxJava's CompositeSubscription.remove
                            // also unsubscribes the subscriber it removes.
                            mCompositeSubscription.remove(this);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().onFailure(e);
                    }

                    @Override
                    public void onNext(HttpResult result) {
                        getMvpView().requestApplyActivityProductSuccess(result);
                        if (mCompositeSubscription != null) {
                            // Runs after the view has the result, so the set stops holding this
                            // finished request even before completion arrives.
                            mCompositeSubscription.remove(this);
                        }
                    }
                }));
    }
}
