package com.ralladex.photographer.activity.common;

import android.view.View;

import butterknife.ButterKnife;

import com.ralladex.photographer.R;

/**
 * Binds CommentActivity's toolbar, comment list and refresh layout to their fields by view id, and
 * unbind sets the same three fields back to null.
 */
public class CommentActivity$$ViewBinder<T extends CommentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field when the id is absent from the layout,
    // so the layout must contain all three views.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.rv_comment, "field 'rvComment'");
    target.rvComment = finder.castView(view, R.id.rv_comment, "field 'rvComment'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the references to the views so the activity no longer holds them
    // after unbinding.
    target.toolbar = null;
    target.rvComment = null;
    target.swipeRefresh = null;
  }
}
