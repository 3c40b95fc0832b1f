/*
 * Submits a collection request of a given type for a target through the collection model. It
 * reports the ReasonBody of the returned ResponseBoolean to the view. The subscription is added to
 * mCompositeSubscription, and the view is told when the request starts and when it fails.
 */
package com.ralladex.photographer.data.presenter.common;

import com.ralladex.photographer.data.entity.ResponseBoolean;
import com.ralladex.photographer.data.model.impl.common.CollectionMImpl;
import com.ralladex.photographer.data.model.interfaces.common.CollectionM;
import com.ralladex.photographer.data.presenter.BasePresenter;
import com.ralladex.photographer.data.view.common.CollectionView;

import rx.Subscriber;

public class CollectionPresenter extends BasePresenter<CollectionView> {
	public static final String TAG = CollectionPresenter.class.getSimpleName();
	/**
	 * Model used by collection(), created in the constructor as a CollectionMImpl; its only call
	 * here is addCollectionByType.
	 */
	private CollectionM attentionM;

	public CollectionPresenter() {
		super();
		attentionM = new CollectionMImpl();
	}

	public void collection(String userid, int type, String targetId, String token) {
		mCompositeSubscription.add(attentionM.addCollectionByType(userid, type, targetId, token)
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
						// Only the ReasonBody field of the response is forwarded to
						// onCollectionSuccess.
						getMvpView().onCollectionSuccess(rb.ReasonBody);
					}
				}));
	}
}
