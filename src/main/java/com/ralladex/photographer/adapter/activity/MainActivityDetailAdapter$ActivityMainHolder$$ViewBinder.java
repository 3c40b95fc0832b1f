/*
 * Connects the type icon, type label, clickable header and nested list of a
 * MainActivityDetailAdapter group holder to views in the group layout, and clears those fields on
 * unbind.
 */
package com.ralladex.photographer.adapter.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.ralladex.photographer.R;

// using ButterKnife's view binder functionality
public class MainActivityDetailAdapter$ActivityMainHolder$$ViewBinder<T extends MainActivityDetailAdapter.ActivityMainHolder> implements ViewBinder<T> {
  /**
   * Every lookup is required, so a group layout without one of these ids fails at bind time; the
   * quoted field name labels that failure. rvItemActivity is cast to whatever type the holder
   * field declares.
   */
  @Override public void bind(Finder finder, T target, Object source) {
    target.ivActivityType = finder.castView((View) finder.findRequiredView(source, R.id.iv_activity_type, "field 'ivActivityType'"), R.id.iv_activity_type, "field 'ivActivityType'");
    target.tvActivityType = finder.castView((View) finder.findRequiredView(source, R.id.tv_activity_type, "field 'tvActivityType'"), R.id.tv_activity_type, "field 'tvActivityType'");
    target.rlActivityType = finder.castView((View) finder.findRequiredView(source, R.id.rl_activity_type, "field 'rlActivityType'"), R.id.rl_activity_type, "field 'rlActivityType'");
    target.rvItemActivity = finder.castView((View) finder.findRequiredView(source, R.id.rv_item_activity, "field 'rvItemActivity'"), R.id.rv_item_activity, "field 'rvItemActivity'");
  }

  /**
   * Nulling the four fields drops the holder's hold on the group views once it is unbound.
   */
  @Override public void unbind(T target) {
    target.ivActivityType = null;
    target.tvActivityType = null;
    target.rlActivityType = null;
    target.rvItemActivity = null;
  }
}
