/*
 * Lets SwipeRefreshLayout reach a UserActivityFragment. The constructor is private, so create() is
 * the only way to build one, and it returns the listener interface type.
 */
package com.ralladex.photographer.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * A pull-to-refresh reloads the first page through fragment.refresh().
 */
final class UserActivityRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

	private final UserActivityFragment fragment;

	private UserActivityRefreshListener(UserActivityFragment fragment){
		this.fragment = fragment;
	}

	public static SwipeRefreshLayout.OnRefreshListener create(UserActivityFragment fragment) {
		return new UserActivityRefreshListener(fragment);
	}

	@Override
	public void onRefresh() {
		fragment.refresh();
	}
}
