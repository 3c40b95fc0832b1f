/*
 * Loads paged activity entries for another user and accumulates them across load-more calls. Each
 * call adjusts page and fetches that page from the other-user model. On success it merges
 * entity.data into activity, puts the merged list back into entity.data, notifies onUserActivity
 * and passes the subscriber to remove. A failed load-more steps page back, so the same page is
 * requested next time.
 */
package com.ralladex.photographer.data.presenter.common;

import com.ralladex.photographer.data.model.impl.common.OtherUserMImpl;
import com.ralladex.photographer.data.model.interfaces.common.OtherUserM;
import com.ralladex.photographer.data.presenter.BasePresenter;
import com.ralladex.photographer.data.view.common.OtherUserActivityView;
import com.ralladex.photographer.entity.OtherUserActivityEntity;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class OtherUserActivityPresenter extends BasePresenter<OtherUserActivityView> {

	private OtherUserM otherUserM;
	/**
	 * Starts at 0, so either kind of first call requests page 1.
	 */
	private int page;
	/**
	 * Entries merged so far. A refresh replaces it with the new page's list object.
	 */
	List<OtherUserActivityEntity.DataBean> activity = new ArrayList<>();
	public static final String TAG = OtherUserActivityPresenter.class.getSimpleName();

	public OtherUserActivityPresenter() {
		super();
		otherUserM = new OtherUserMImpl();
	}

	public void getOtherUserActivity(String userid, String target, String token, boolean isLoadMore) {
		if (isLoadMore)
			page++;
		else
			page = 1;
		mCompositeSubscription.add(otherUserM.getOtherUserActivity(userid, target, token, page)
				.subscribe(new Subscriber<OtherUserActivityEntity>() {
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
					public void onNext(OtherUserActivityEntity entity) {
						if (isLoadMore)
							activity.addAll(entity.data);
						else
							activity = entity.data;
						// The view gets every entry loaded so far instead of just the latest page.
						entity.data = activity;
						getMvpView().onUserActivity(entity);
						remove(this);
					}
				}));
	}
}
