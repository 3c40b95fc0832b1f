/*
 * Requests the tags of a type via the tag model and hands the resulting list to the view's
 * requestTagSuccess. The subscription is added to mCompositeSubscription, and the view is notified
 * on start and on failure.
 */
package com.ralladex.photographer.data.presenter.common;

import com.ralladex.photographer.data.model.impl.common.TagMImpl;
import com.ralladex.photographer.data.model.interfaces.common.TagM;
import com.ralladex.photographer.data.presenter.BasePresenter;
import com.ralladex.photographer.data.view.common.TagView;
import com.ralladex.photographer.entity.TagEntity;

import java.util.List;

import rx.Subscriber;

public class TagPresenter extends BasePresenter<TagView> {
	public static final String TAG = TagPresenter.class.getSimpleName();
	private TagM tagM;

	public TagPresenter() {
		super();
		tagM = new TagMImpl();
	}

	/**
	 * Takes the token and then the type, but the model call receives the type first.
	 */
	public void getTagByType(String token, final int type) {
		mCompositeSubscription.add(tagM.getTagsByType(type, token)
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
						getMvpView().requestTagSuccess(list);
					}
				}));
	}

}
