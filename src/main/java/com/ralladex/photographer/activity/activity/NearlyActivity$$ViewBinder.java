/*
 * Points NearlyActivity's rvActivitys, toolbar and swipeRefresh fields at views found in source by
 * id, and nulls all three on unbind.
 */
package com.ralladex.photographer.activity.activity;

import butterknife.ButterKnife;

import com.ralladex.photographer.R;

public class NearlyActivity$$ViewBinder<T extends NearlyActivity> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
		// Each lookup fails with an error naming the quoted field if the id is absent or the view
		// has another type.
		target.rvActivitys = ((android.support.v7.widget.RecyclerView)finder.castView((android.view.View)finder.findRequiredView(source, R.id.rv_activitys, "field 'rvActivitys'"), R.id.rv_activitys, "field 'rvActivitys'"));
		target.toolbar = ((android.support.v7.widget.Toolbar)finder.castView((android.view.View)finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'"));
		target.swipeRefresh = ((android.support.v4.widget.SwipeRefreshLayout)finder.castView((android.view.View)finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'"), R.id.swipe_refresh, "field 'swipeRefresh'"));
	}

	@Override public void unbind(T target) {
		target.rvActivitys = null;
		target.toolbar = null;
		target.swipeRefresh = null;
	}
}
