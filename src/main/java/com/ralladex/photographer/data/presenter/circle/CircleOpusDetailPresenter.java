/*
 * Fetches the detail of one work through the circle model and passes the response to the view
 * unchanged. getCircleOpusDetail adds one subscriber per call to the presenter's subscription set.
 * The view hears onRequestStart when the subscriber starts, then gets onOpusDetail with the detail
 * or onFailure with the error. No state is kept, so repeated calls are independent.
 */
package com.ralladex.photographer.data.presenter.circle;

import com.ralladex.photographer.data.model.impl.circle.CircleMImpl;
import com.ralladex.photographer.data.model.interfaces.circle.CircleM;
import com.ralladex.photographer.data.presenter.BasePresenter;
import com.ralladex.photographer.data.view.circle.CircleOpusDetailView;
import com.ralladex.photographer.entity.CircleDetailEntity;

import rx.Subscriber;

public class CircleOpusDetailPresenter extends BasePresenter<CircleOpusDetailView> {
    private final CircleM circleM = new CircleMImpl();
    public static final String TAG = CircleOpusDetailPresenter.class.getSimpleName();

    /**
     * 获取作品详情
     */
    public void getCircleOpusDetail(String auth_type, String user_id, String id) {
        // auth_type, user_id and id are passed in the same order this method takes them.
        mCompositeSubscription.add(circleM.getCircleOpusDetail(auth_type, user_id, id)
                .subscribe(new Subscriber<CircleDetailEntity>() {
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
                    public void onNext(CircleDetailEntity circleDetailEntity) {
                        // The entity is handed over as received, with no null check or change.
                        getMvpView().onOpusDetail(circleDetailEntity);
                    }
                }));

    }

}
