/*
 * Binds the toolbar, the list and the swipe-refresh view to the activity's fields by resource id.
 * findRequiredView fails with the quoted field name when a required view is missing. unbind clears
 * the same three fields so the activity no longer holds the views.
 */
package com.ralladex.photographer.activity.shootpoint;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.ralladex.photographer.R;

public class ByClassifyShootPointActivity$$ViewBinder<T extends ByClassifyShootPointActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.lv_list, "field 'lvList'");
    target.lvList = finder.castView(view, R.id.lv_list, "field 'lvList'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.lvList = null;
    target.swipeRefresh = null;
  }
}
