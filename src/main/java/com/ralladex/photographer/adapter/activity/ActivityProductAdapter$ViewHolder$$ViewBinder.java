/*
 * Fills the three view fields of ActivityProductAdapter.ViewHolder from its item layout by id, and
 * unbind nulls them again.
 */
package com.ralladex.photographer.adapter.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.ralladex.photographer.R;

public class ActivityProductAdapter$ViewHolder$$ViewBinder<T extends ActivityProductAdapter.ViewHolder> implements ViewBinder<T> {
  /**
   * Each view is required: a missing id makes findRequiredView throw with the quoted field name,
   * and castView converts the found view to the field's type.
   */
  @Override public void bind(Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_activity_product, "field 'ivActivityProduct'");
    target.ivActivityProduct = finder.castView(view, R.id.iv_activity_product, "field 'ivActivityProduct'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.tv_user_name, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
  }

  @Override public void unbind(T target) {
    target.ivActivityProduct = null;
    target.tvUserName = null;
    target.tvNumber = null;
  }
}
