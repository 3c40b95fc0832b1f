/*
 * Wires the shoot point fragment's six view fields to the inflated layout on bind and clears them
 * on unbind, following ButterKnife's ViewBinder contract.
 */
package com.ralladex.photographer.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.ralladex.photographer.R;

public class UserShootPointFragment$$ViewBinder<T extends UserShootPointFragment> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(final Finder finder, final T target, Object source) {
		View view;
		// findRequiredView fails when the id is missing from the layout and names the field in its
		// message. castView then casts the view to the field's declared type.
		view = finder.findRequiredView(source, R.id.tv_screen, "field 'tvScreen'");
		target.tvScreen = finder.castView(view, R.id.tv_screen, "field 'tvScreen'");
		view = finder.findRequiredView(source, R.id.tv_writing_number, "field 'tvWritingNumber'");
		target.tvWritingNumber = finder.castView(view, R.id.tv_writing_number, "field 'tvWritingNumber'");
		view = finder.findRequiredView(source, R.id.rl_bar, "field 'rlBar'");
		target.rlBar = finder.castView(view, R.id.rl_bar, "field 'rlBar'");
		view = finder.findRequiredView(source, R.id.rv_list, "field 'rvList'");
		target.rvList = finder.castView(view, R.id.rv_list, "field 'rvList'");
		view = finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'");
		target.tvTips = finder.castView(view, R.id.tv_tips, "field 'tvTips'");
		view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
		target.swipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
	}

	@Override public void unbind(T target) {
		// After unbind, all six fields are null, so any code that touches these views once the
		// view is destroyed gets null.
		target.tvScreen = null;
		target.tvWritingNumber = null;
		target.rlBar = null;
		target.rvList = null;
		target.tvTips = null;
		target.swipeRefresh = null;
	}
}
