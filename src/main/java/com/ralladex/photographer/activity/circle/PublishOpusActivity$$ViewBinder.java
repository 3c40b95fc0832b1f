/*
 * Binds PublishOpusActivity's toolbar, text field and image list by resource id, and attaches the
 * publish button's click listener. unbind clears the three fields.
 */
package com.ralladex.photographer.activity.circle;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.ralladex.photographer.R;

public class PublishOpusActivity$$ViewBinder<T extends PublishOpusActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.et_content, "field 'etContent'");
    view = finder.findRequiredView(source, R.id.rv_pc, "field 'rvPc'");
    target.rvPc = finder.castView(view, R.id.rv_pc, "field 'rvPc'");
    // The button is looked up only to receive the listener, which is built with this binder and
    // the target. The quoted text names onClick in any missing-view error.
    view = finder.findRequiredView(source, R.id.btn_publish, "method 'onClick'");
    view.setOnClickListener(new PublishOpusClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.etContent = null;
    target.rvPc = null;
  }
}
