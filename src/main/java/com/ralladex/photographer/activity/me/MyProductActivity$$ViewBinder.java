/*
 * Sets MyProductActivity's toolbar, tabs and vpMain fields from the views with those ids in the
 * source, each cast to its field type, and nulls them again in unbind. findRequiredView fails with
 * the field name when an id is missing, so the layout must be set before bind.
 */
package com.ralladex.photographer.activity.me;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.ralladex.photographer.R;

public class MyProductActivity$$ViewBinder<T extends com.ralladex.photographer.activity.me.MyProductActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
    target.tabs = finder.castView(view, R.id.tabs, "field 'tabs'");
    view = finder.findRequiredView(source, R.id.vp_main, "field 'vpMain'");
    target.vpMain = finder.castView(view, R.id.vp_main, "field 'vpMain'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.tabs = null;
    target.vpMain = null;
  }
}
