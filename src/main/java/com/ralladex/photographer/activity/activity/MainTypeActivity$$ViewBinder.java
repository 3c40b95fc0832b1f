/*
 * Points MainTypeActivity's toolbar, rvActivitys and mSwipeRefreshLayout fields at views found in
 * source by id, and nulls all three on unbind.
 */
package com.ralladex.photographer.activity.activity;

import butterknife.ButterKnife;

import com.ralladex.photographer.R;

public class MainTypeActivity$$ViewBinder<T extends MainTypeActivity> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
		// A missing id or a view of another type makes the lookup fail, with the quoted text
		// naming the field.
		target.toolbar = ((android.support.v7.widget.Toolbar)finder.castView((android.view.View)finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'"));
		target.rvActivitys = ((android.support.v7.widget.RecyclerView)finder.castView((android.view.View)finder.findRequiredView(source, R.id.rv_activitys, "field 'rvActivitys'"), R.id.rv_activitys, "field 'rvActivitys'"));
		// mSwipeRefreshLayout is bound to the view with id swipe_refresh, so the layout must use
		// that id.
		target.mSwipeRefreshLayout = ((android.support.v4.widget.SwipeRefreshLayout)finder.castView((android.view.View)finder.findRequiredView(source, R.id.swipe_refresh, "field 'mSwipeRefreshLayout'"), R.id.swipe_refresh, "field 'mSwipeRefreshLayout'"));
	}

	@Override public void unbind(T target) {
		target.toolbar = null;
		target.rvActivitys = null;
		target.mSwipeRefreshLayout = null;
	}
}
