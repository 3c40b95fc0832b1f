/*
 * Requests the channel list for a type and token via the channel model and passes the tag entities
 * to the view. The subscription joins mCompositeSubscription. onStart, onError and onNext map to
 * onRequestStart, onFailure and requestChannelSuccess.
 */
package com.ralladex.photographer.data.presenter.common;

import com.ralladex.photographer.data.model.impl.common.ChannelMImpl;
import com.ralladex.photographer.data.model.interfaces.common.ChannelM;
import com.ralladex.photographer.data.presenter.BasePresenter;
import com.ralladex.photographer.data.view.common.ChannelView;
import com.ralladex.photographer.entity.TagEntity;

import java.util.List;

import rx.Subscriber;

public class ChannelPresenter extends BasePresenter<ChannelView> {
	public static final String TAG = ChannelPresenter.class.getSimpleName();
	private ChannelM channelM;

	public ChannelPresenter() {
		super();
		channelM = new ChannelMImpl();
	}

	/**
	 * This method takes the token first, but the model call takes the type first, so the two
	 * arguments are swapped here.
	 */
	public void getChannelByType(String token, int type) {
		mCompositeSubscription.add(channelM.getChannelByType(type, token)
				.subscribe(new Subscriber<List<TagEntity>>() {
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
					public void onNext(List<TagEntity> list) {
						getMvpView().requestChannelSuccess(list);
					}
				}));
	}
}
