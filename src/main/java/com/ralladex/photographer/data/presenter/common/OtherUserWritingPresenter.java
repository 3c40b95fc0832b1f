/*
 * Loads paged writing entries for another user and merges them into writing across load-more
 * calls. Each call sets page and requests it from the other-user model with user id, target and
 * token. On success it appends or replaces, writes the merged list back into entity.data, notifies
 * onUserWriting and passes the subscriber to remove. A failed load-more decrements page.
 */
package com.ralladex.photographer.data.presenter.common;

import com.ralladex.photographer.data.model.impl.common.OtherUserMImpl;
import com.ralladex.photographer.data.model.interfaces.common.OtherUserM;
import com.ralladex.photographer.data.presenter.BasePresenter;
import com.ralladex.photographer.data.view.common.OtherUserWritingView;
import com.ralladex.photographer.entity.OtherUserWritingEntity;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class OtherUserWritingPresenter extends BasePresenter<OtherUserWritingView> {

	private OtherUserM otherUserM;
	/**
	 * Zero until the first call. A refresh sets it to 1 and a load-more adds 1.
	 */
	private int page;
	List<OtherUserWritingEntity.DataBean> writing = new ArrayList<>();
	public static final String TAG = OtherUserWritingPresenter.class.getSimpleName();

	public OtherUserWritingPresenter() {
		super();
		otherUserM = new OtherUserMImpl();
	}

	public void getOtherUserWriting(String userid, String target, String token, boolean isLoadMore) {
		if (isLoadMore)
			page++;
		else
			page = 1;
		mCompositeSubscription.add(otherUserM.getOtherUserWriting(userid, target, token, page)
				.subscribe(new Subscriber<OtherUserWritingEntity>() {
					@Override
					public void onStart() {
						getMvpView().onRequestStart();
					}

					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {
						if (isLoadMore)
							page--;
						getMvpView().onFailure(e);
					}

					@Override
					public void onNext(OtherUserWritingEntity entity) {
						// A refresh replaces the list with the new page's list object, so a later
						// load-more appends into that same object.
						if (isLoadMore)
							writing.addAll(entity.data);
						else
							writing = entity.data;
						entity.data = writing;
						getMvpView().onUserWriting(entity);
						// Reached only after a successful page; the error path does not call
						// remove.
						remove(this);
					}
				}));
	}
}
