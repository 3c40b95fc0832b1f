/*
 * Fetches another user's profile information via the other-user model and gives the resulting
 * entity to the view. The subscription is added to mCompositeSubscription when the call begins.
 * onStart signals the view and onError forwards the throwable. onNext delivers the entity to
 * onUserInfo and then passes the subscriber to remove.
 */
package com.ralladex.photographer.data.presenter.common;

import com.ralladex.photographer.data.model.impl.common.OtherUserMImpl;
import com.ralladex.photographer.data.model.interfaces.common.OtherUserM;
import com.ralladex.photographer.data.presenter.BasePresenter;
import com.ralladex.photographer.data.view.common.OtherUserInfoView;
import com.ralladex.photographer.entity.OtherUserInfoEntity;

import rx.Subscriber;

public class OtherUserInfoPresenter extends BasePresenter<OtherUserInfoView> {
	public static final String TAG = OtherUserInfoPresenter.class.getSimpleName();
	private OtherUserM otherUserM;

	public OtherUserInfoPresenter() {
		super();
		otherUserM = new OtherUserMImpl();
	}

	/**
	 * User id, target and token go to the model unchanged and in the same order.
	 */
	public void getOtherUesrInfo(String userid, String target, String token) {
		mCompositeSubscription.add(otherUserM.getOtherUesrInfo(userid, target, token)
				.subscribe(new Subscriber<OtherUserInfoEntity>() {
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
					public void onNext(OtherUserInfoEntity userInfoEntity) {
						getMvpView().onUserInfo(userInfoEntity);
						// Only a successful delivery reaches this call; the error path does not
						// call remove.
						remove(this);
					}
				}));
	}
}
