/*
 * Fills the seven view fields of ActivityDetailActivity from a layout source and clears them
 * again. bind looks up each id with findRequiredView, which fails when the id is absent, then
 * castView casts the view to the field's declared type. unbind sets the same fields back to null
 * so the activity no longer holds its views. ButterKnife.bind in the activity's onCreate runs
 * bind, so it must run after the layout has been inflated.
 */
package com.ralladex.photographer.activity.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.ralladex.photographer.R;

public class ActivityDetailActivity$$ViewBinder<T extends com.ralladex.photographer.activity.activity.ActivityDetailActivity> implements ViewBinder<T> {
  /**
   * The quoted text in each call names the target field and is used only in the error raised when
   * a view is missing or of the wrong type.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewpager_banner, "field 'viewpagerBanner'");
    target.viewpagerBanner = finder.castView(view, R.id.viewpager_banner, "field 'viewpagerBanner'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'");
    target.collapsingToolbar = finder.castView(view, R.id.collapsing_toolbar, "field 'collapsingToolbar'");
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
    target.tabs = finder.castView(view, R.id.tabs, "field 'tabs'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.vp_main, "field 'vpMain'");
    target.vpMain = finder.castView(view, R.id.vp_main, "field 'vpMain'");
    view = finder.findRequiredView(source, R.id.main_content, "field 'mainContent'");
    target.mainContent = finder.castView(view, R.id.main_content, "field 'mainContent'");
  }

  /**
   * Nulls exactly the fields that bind set, in the same order.
   */
  @Override public void unbind(T target) {
    target.viewpagerBanner = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.tabs = null;
    target.appbar = null;
    target.vpMain = null;
    target.mainContent = null;
  }
}
