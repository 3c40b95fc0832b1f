/*
 * Connects UserActivityFragment's six annotated view fields to views inside a given source, and
 * clears them again. bind looks up each id with findRequiredView, which throws an exception naming
 * the field when the id is missing. castView then converts the found view to the field's declared
 * type. unbind sets the same six fields back to null, so the fragment keeps no views once its
 * layout is gone.
 */
package com.ralladex.photographer.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.ralladex.photographer.R;

public class UserActivityFragment$$ViewBinder<T extends UserActivityFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The quoted field description appears only in the exception text when the lookup or the cast
    // fails.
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

  @Override
  public void unbind(T target) {
    target.tvScreen = null;
    target.tvWritingNumber = null;
    target.rlBar = null;
    target.rvList = null;
    target.tvTips = null;
    target.swipeRefresh = null;
  }
}
