/*
 * Binds the ed_sigin text field and the toolbar into EditSiginInforActivity's fields. Each lookup
 * is required, so bind fails with the quoted field description when the id is absent from source.
 */
package com.ralladex.photographer.activity.me;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.ralladex.photographer.R;

public class EditSiginInforActivity$$ViewBinder<T extends com.ralladex.photographer.activity.me.EditSiginInforActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ed_sigin, "field 'edSigin'");
    target.edSigin = finder.castView(view, R.id.ed_sigin, "field 'edSigin'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
  }

  @Override
  public void unbind(T target) {
    // Drops the view references so the target no longer holds views after unbinding.
    target.edSigin = null;
    target.toolbar = null;
  }
}
