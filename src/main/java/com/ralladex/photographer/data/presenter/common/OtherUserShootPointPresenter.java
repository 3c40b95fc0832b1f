/*
 * Loads paged shoot points for another user and keeps the pages loaded so far in points. A refresh
 * sets page to 1 and a load-more increments it, before the other-user model is asked for that
 * page. Success merges the data, puts the merged list back into the entity for onUserShootPoint,
 * and passes the subscriber to remove. Failure on a load-more undoes the increment.
 */
package com.ralladex.photographer.data.presenter.common;

import com.ralladex.photographer.data.model.impl.common.OtherUserMImpl;
import com.ralladex.photographer.data.model.interfaces.common.OtherUserM;
import com.ralladex.photographer.data.presenter.BasePresenter;
import com.ralladex.photographer.data.view.common.OtherUserShootPointView;
import com.ralladex.photographer.entity.OtherUserShootPointEntity;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class OtherUserShootPointPresenter extends BasePresenter<OtherUserShootPointView> {

	private OtherUserM otherUserM;
	private int page;
	List<OtherUserShootPointEntity.DataBean> points = new ArrayList<>();
	public static final String TAG = OtherUserShootPointPresenter.class.getSimpleName();

	public OtherUserShootPointPresenter() {
		super();
		otherUserM = new OtherUserMImpl();
	}

	/**
	 * Requests shoot points through getOtherUserShootPoint with user id, target and page only; no
	 * token is passed to the model.
	 */
	public void getOtherUserWriting(String userid, String target, boolean isLoadMore) {
		if (isLoadMore)
			page++;
		else
			page = 1;
		mCompositeSubscription.add(otherUserM.getOtherUserShootPoint(userid, target, page)
				.subscribe(new Subscriber<OtherUserShootPointEntity>() {
					@Override
					public void onStart() {
						getMvpView().onRequestStart();
					}

					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {
						// Undoing the increment keeps page at the last page that loaded. For
						// example, page stays 2 after a failed request for page 3.
						if (isLoadMore)
							page--;
						getMvpView().onFailure(e);
					}

					@Override
					public void onNext(OtherUserShootPointEntity entity) {
						if (isLoadMore)
							points.addAll(entity.data);
						else
							points = entity.data;
						// The view always receives the merged list rather than only the newest
						// page.
						entity.data = points;
						getMvpView().onUserShootPoint(entity);
						remove(this);
					}
				}));
	}
}
