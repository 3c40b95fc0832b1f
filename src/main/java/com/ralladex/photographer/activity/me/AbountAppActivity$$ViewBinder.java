/*
 * Connects AbountAppActivity's annotated fields to the views in its layout. bind looks up each id
 * in source, casts the view to the field's type and stores it, then attaches a click listener to
 * the upgrade row. unbind clears the same five fields afterwards.
 */
package com.ralladex.photographer.activity.me;

import android.view.View;

import com.ralladex.photographer.R;

public class AbountAppActivity$$ViewBinder<T extends com.ralladex.photographer.activity.me.AbountAppActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the quoted field when the id is absent, so a
    // layout missing any of these views stops binding here.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.current_version, "field 'currentVersion'");
    target.currentVersion = finder.castView(view, R.id.current_version, "field 'currentVersion'");
    view = finder.findRequiredView(source, R.id.tv_current_version, "field 'tvCurrentVersion'");
    target.tvCurrentVersion = finder.castView(view, R.id.tv_current_version, "field 'tvCurrentVersion'");
    view = finder.findRequiredView(source, R.id.tv_upgrade_version, "field 'tvUpgradeVersion'");
    target.tvUpgradeVersion = finder.castView(view, R.id.tv_upgrade_version, "field 'tvUpgradeVersion'");
    view = finder.findRequiredView(source, R.id.rl_upgrade_version, "field 'rlUpgradeVersion' and method 'onClick'");
    target.rlUpgradeVersion = finder.castView(view, R.id.rl_upgrade_version, "field 'rlUpgradeVersion'");
    // This must run while view still holds the upgrade row. The listener receives this binder and
    // the target.
    view.setOnClickListener(new AbountAppClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    // Nulling each field lets the activity drop its view references once it is unbound.
    target.toolbar = null;
    target.currentVersion = null;
    target.tvCurrentVersion = null;
    target.tvUpgradeVersion = null;
    target.rlUpgradeVersion = null;
  }
}
