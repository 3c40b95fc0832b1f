/*
 * Connects the image, user name and count views of a MyActivityProductAdapter item holder to the
 * item layout by id, and clears those fields on unbind.
 */
package com.ralladex.photographer.adapter.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.ralladex.photographer.R;

// using ButterKnife's view binder functionality
public class MyActivityProductAdapter$ViewHolder$$ViewBinder<T extends MyActivityProductAdapter.ViewHolder> implements ViewBinder<T> {
  /**
   * All three views are required, so an item layout that lacks one of these ids fails at bind
   * time, with the quoted field name in the failure.
   */
  @Override public void bind(Finder finder, T target, Object source) {
    target.ivActivityProduct = finder.castView((View) finder.findRequiredView(source, R.id.iv_activity_product, "field 'ivActivityProduct'"), R.id.iv_activity_product, "field 'ivActivityProduct'");
    target.tvUserName = finder.castView((View) finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'"), R.id.tv_user_name, "field 'tvUserName'");
    target.tvNumber = finder.castView((View) finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'"), R.id.tv_number, "field 'tvNumber'");
  }

  /**
   * Clearing the fields releases the holder's references to the item views.
   */
  @Override public void unbind(T target) {
    target.ivActivityProduct = null;
    target.tvUserName = null;
    target.tvNumber = null;
  }
}
