/*
 * Binds EditNickNameActivity's nickname field and toolbar to their views by id, throwing with the
 * quoted field name if either is missing. unbind nulls both fields.
 */
package com.ralladex.photographer.activity.me;

import android.view.View;

import com.ralladex.photographer.R;

public class EditNickNameActivity$$ViewBinder<T extends com.ralladex.photographer.activity.me.EditNickNameActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ed_nick_name, "field 'edNickName'");
    target.edNickName = finder.castView(view, R.id.ed_nick_name, "field 'edNickName'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
  }

  @Override
  public void unbind(T target) {
    target.edNickName = null;
    target.toolbar = null;
  }
}
