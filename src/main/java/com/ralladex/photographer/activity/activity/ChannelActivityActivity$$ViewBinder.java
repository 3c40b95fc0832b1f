/*
 * Points ChannelActivityActivity's toolbar and rlActivityCannel fields at views found in source by
 * id, and nulls both on unbind.
 */
package com.ralladex.photographer.activity.activity;

import butterknife.ButterKnife;

import com.ralladex.photographer.R;

public class ChannelActivityActivity$$ViewBinder<T extends ChannelActivityActivity> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
		// findRequiredView fails when the id is absent and castView fails on a wrong view type;
		// the quoted field text names the field in that error.
		target.toolbar = ((android.support.v7.widget.Toolbar)finder.castView((android.view.View)finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'"));
		target.rlActivityCannel = ((android.support.v7.widget.RecyclerView)finder.castView((android.view.View)finder.findRequiredView(source, R.id.rl_activity_cannel, "field 'rlActivityCannel'"), R.id.rl_activity_cannel, "field 'rlActivityCannel'"));
	}

	@Override public void unbind(T target) {
		target.toolbar = null;
		target.rlActivityCannel = null;
	}
}
