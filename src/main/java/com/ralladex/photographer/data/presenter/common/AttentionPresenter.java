/*
 * Submits an attention request of a given type for a target through the attention model and passes
 * the outcome to the view. The model's observable emits a ResponseBoolean, and onNext forwards
 * only its ReasonBody field to attentionSuccess. onStart and onError drive the view's shared start
 * and failure callbacks.
 */
package com.ralladex.photographer.data.presenter.common;

import com.ralladex.photographer.data.entity.ResponseBoolean;
import com.ralladex.photographer.data.model.impl.common.AttentionMImpl;
import com.ralladex.photographer.data.model.interfaces.common.AttentionM;
import com.ralladex.photographer.data.presenter.BasePresenter;
import com.ralladex.photographer.data.view.common.AttentionView;

import rx.Subscriber;

public class AttentionPresenter extends BasePresenter<AttentionView> {
	public static final String TAG = AttentionPresenter.class.getSimpleName();
	private AttentionM attentionM;

	public AttentionPresenter() {
		super();
		attentionM = new AttentionMImpl();
	}

	/**
	 * Parameters reach the model in the order user id, type, target id, token.
	 */
	public void attention(String userid, int type, String targetId, String token) {
		mCompositeSubscription.add(attentionM.addAttentionByType(userid, type, targetId, token)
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
						// Only ReasonBody reaches the view; the other ResponseBoolean fields are
						// not passed on.
						getMvpView().attentionSuccess(rb.ReasonBody);
						rb.toString();
					}
				}));
	}
}
