/*
 * Binds OpusPraiseUserActivity's toolbar, refresh layout and list from a layout source by resource
 * id, casting each view to its field's type. unbind sets the same three fields back to null.
 */
package com.ralladex.photographer.activity.circle;

import android.view.View;

import butterknife.ButterKnife;

import com.ralladex.photographer.R;

public class OpusPraiseUserActivity$$ViewBinder<T extends OpusPraiseUserActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing or mistyped view makes ButterKnife fail, with the quoted field name in its message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
    view = finder.findRequiredView(source, R.id.rv_list, "field 'rvList'");
    target.rvList = finder.castView(view, R.id.rv_list, "field 'rvList'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.swipeRefresh = null;
    target.rvList = null;
  }
}
