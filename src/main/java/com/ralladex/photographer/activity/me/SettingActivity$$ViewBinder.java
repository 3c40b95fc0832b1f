/*
 * Binds the settings screen's toolbar and three text rows, and gives each row a click listener
 * built from this binder and the target activity.
 */
package com.ralladex.photographer.activity.me;

import android.view.View;

import butterknife.ButterKnife;

import com.ralladex.photographer.R;

public class SettingActivity$$ViewBinder<T extends com.ralladex.photographer.activity.me.SettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    View view;
    // The description names both the field and the method, so a missing view is reported against
    // both bindings.
    view = finder.findRequiredView(source, R.id.tv_change_pwd, "field 'tvChangePwd' and method 'onClick'");
    target.tvChangePwd = finder.castView(view, R.id.tv_change_pwd, "field 'tvChangePwd'");
    // The same view reference is used for the field and for the listener, so the row that is bound
    // is also the one that reacts to clicks.
    view.setOnClickListener(new com.ralladex.photographer.activity.me.SettingChangePwdListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_exit_count, "field 'tvExitCount' and method 'onClick'");
    target.tvExitCount = finder.castView(view, R.id.tv_exit_count, "field 'tvExitCount'");
    view.setOnClickListener(new com.ralladex.photographer.activity.me.SettingExitListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_abount_app, "field 'tvAbountApp' and method 'onClick'");
    target.tvAbountApp = finder.castView(view, R.id.tv_abount_app, "field 'tvAbountApp'");
    view.setOnClickListener(new com.ralladex.photographer.activity.me.SettingAboutListener(this, target));
  }

  @Override
  public void unbind(T target) {
    // unbind clears the four fields but does not remove the click listeners that bind set on the
    // views.
    target.toolbar = null;
    target.tvChangePwd = null;
    target.tvExitCount = null;
    target.tvAbountApp = null;
  }
}
