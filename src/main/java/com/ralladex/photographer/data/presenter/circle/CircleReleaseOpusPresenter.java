/*
 * Publishes a new work with text and chosen image ids through the circle model and reports the
 * outcome to the view. relaseWriting adds one subscriber per call to the presenter's subscription
 * set. The view hears onRequestStart at start, then gets onRelease with the response's ReasonBody
 * or onFailure with the error. Nothing is stored between calls.
 */
package com.ralladex.photographer.data.presenter.circle;

import com.ralladex.photographer.data.entity.ResponseBoolean;
import com.ralladex.photographer.data.model.impl.circle.CircleMImpl;
import com.ralladex.photographer.data.model.interfaces.circle.CircleM;
import com.ralladex.photographer.data.presenter.BasePresenter;
import com.ralladex.photographer.data.view.circle.CircleOpusReleaseView;

import java.util.List;

import rx.Subscriber;

public class CircleReleaseOpusPresenter extends BasePresenter<CircleOpusReleaseView> {
    private final CircleM circleM = new CircleMImpl();
    public static final String TAG = CircleReleaseOpusPresenter.class.getSimpleName();

    /**
     * 发布作品
     */
    public  void relaseWriting(String auth_type, String user_id, String content, List<String> img_ids) {
        // user_id comes before auth_type in this call, the reverse of this method's parameters;
        // content and img_ids are passed through unchanged.
        mCompositeSubscription.add(circleM.relaseWriting(user_id, auth_type, content,img_ids)
                .subscribe(new Subscriber<ResponseBoolean>() {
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
                    public void onNext(ResponseBoolean rb) {
                        // Only the response's ReasonBody field reaches the view; the rest of the
                        // ResponseBoolean is dropped here.
                        getMvpView().onRelease(rb.ReasonBody);
                    }
                }));


    }

}
