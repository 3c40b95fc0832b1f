/*
 * Sends a praise request through the praise model and passes the ReasonBody of the returned
 * ResponseBoolean to the view's onPraise. The subscription goes into mCompositeSubscription.
 * onStart and onError drive the view's common start and failure callbacks.
 */
package com.ralladex.photographer.data.presenter.common;

import com.ralladex.photographer.data.entity.ResponseBoolean;
import com.ralladex.photographer.data.model.impl.common.PraiseMImpl;
import com.ralladex.photographer.data.model.interfaces.common.PraiseM;
import com.ralladex.photographer.data.presenter.BasePresenter;
import com.ralladex.photographer.data.view.circle.PraiseView;

import rx.Subscriber;

public class PraisePresenter extends BasePresenter<PraiseView> {
	public static final String TAG = PraisePresenter.class.getSimpleName();
	/**
	 * Praise model, created once in the constructor and used for every praise call.
	 */
	private final PraiseM circleM;

	public PraisePresenter() {
		circleM = new PraiseMImpl();
	}

	public void praise(String userId, String targetId, int type, String token) {
		// The model takes target id before user id, the reverse of this method's parameters, and
		// takes type last.
		mCompositeSubscription.add(circleM.praise(targetId, userId, token, type)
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
						getMvpView().onPraise(rb.ReasonBody);
					}
				}));
	}
}
