/*
 * Binds the channel list screen's toolbar, list and pull-to-refresh layout to the activity's
 * fields by layout id, and clears them again on unbind. ButterKnife's findRequiredView throws when
 * an id is absent, so the layout must contain all three views.
 */
package com.ralladex.photographer.activity.shootpoint;

import android.view.View;

import butterknife.ButterKnife;

import com.ralladex.photographer.R;

public class ShootPointByChannelActivity$$ViewBinder<T extends ShootPointByChannelActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.lv_list, "field 'lvList'");
    target.lvList = finder.castView(view, R.id.lv_list, "field 'lvList'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
  }

  /**
   * Sets only the three bound fields back to null, so the activity must not touch them after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.lvList = null;
    target.swipeRefresh = null;
  }
}
