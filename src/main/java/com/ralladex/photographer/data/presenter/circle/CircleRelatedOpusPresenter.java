/*
 * Fetches works related to a given work through the circle model and hands the returned list
 * straight to the view. getRelatedOpus passes auth_type, opus_id and n through unchanged. It adds
 * one subscriber per call to the presenter's subscription set. The view hears onRequestStart
 * first, then gets onRelatedOpus with the list or onFailure with the error.
 */
package com.ralladex.photographer.data.presenter.circle;

import com.ralladex.photographer.data.model.impl.circle.CircleMImpl;
import com.ralladex.photographer.data.model.interfaces.circle.CircleM;
import com.ralladex.photographer.data.presenter.BasePresenter;
import com.ralladex.photographer.data.view.circle.CircleRelatedOpuslView;
import com.ralladex.photographer.entity.ImgsEntity;

import java.util.List;

import rx.Subscriber;

public class CircleRelatedOpusPresenter extends BasePresenter<CircleRelatedOpuslView> {
    private final CircleM circleM = new CircleMImpl();
    public static final String TAG = CircleRelatedOpusPresenter.class.getSimpleName();


    /**
     * 获取相关作品
     */
    public void getRelatedOpus(String auth_type, String opus_id,int n) {
        // n is forwarded as given, with no range check here.
        mCompositeSubscription.add(circleM.getRelatedOpus(auth_type, opus_id,n)
                .subscribe(new Subscriber<List<ImgsEntity>>() {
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
                    public void onNext(List<ImgsEntity> entities) {
                        // Each call delivers a fresh list; nothing from earlier calls is merged
                        // in.
                        getMvpView().onRelatedOpus(entities);
                    }
                }));


    }

}
