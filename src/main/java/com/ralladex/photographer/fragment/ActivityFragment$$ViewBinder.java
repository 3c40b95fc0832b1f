/*
 * Binds ActivityFragment's views for ButterKnife. bind finds the RecyclerView and the content
 * layout by id in source, casts each one and stores it in the fragment's field. unbind sets both
 * fields back to null.
 */
package com.ralladex.photographer.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.ralladex.photographer.R;

public class ActivityFragment$$ViewBinder<T extends ActivityFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_home_activity, "field 'rvHomeActivity'");
    target.rvHomeActivity = finder.castView(view, R.id.rv_home_activity, "field 'rvHomeActivity'");
    view = finder.findRequiredView(source, R.id.rl_content, "field 'rlContent'");
    target.rlContent = finder.castView(view, R.id.rl_content, "field 'rlContent'");
  }

  @Override public void unbind(T target) {
    target.rvHomeActivity = null;
    target.rlContent = null;
  }
}
