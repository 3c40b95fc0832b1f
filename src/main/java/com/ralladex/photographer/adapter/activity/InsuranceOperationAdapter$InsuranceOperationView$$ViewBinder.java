/*
 * Connects the name, ID card number, delete and edit views of an InsuranceOperationAdapter row
 * holder to the row layout by id, and clears them again on unbind.
 */
package com.ralladex.photographer.adapter.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.ralladex.photographer.R;

// using ButterKnife's view binder functionality
public class InsuranceOperationAdapter$InsuranceOperationView$$ViewBinder<T extends InsuranceOperationAdapter.InsuranceOperationView> implements ViewBinder<T> {
  /**
   * Each view is required, so a layout that lacks one of these ids fails here at bind time; the
   * quoted text only names the field in that failure.
   */
  @Override public void bind(Finder finder, T target, Object source) {
    target.tvName = finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    target.tvIdentityNumber = finder.castView((View) finder.findRequiredView(source, R.id.tv_identity_number, "field 'tvIdentityNumber'"), R.id.tv_identity_number, "field 'tvIdentityNumber'");
    target.rlDelete = finder.castView((View) finder.findRequiredView(source, R.id.rl_delete, "field 'rlDelete'"), R.id.rl_delete, "field 'rlDelete'");
    target.rlEdit = finder.castView((View) finder.findRequiredView(source, R.id.rl_edit, "field 'rlEdit'"), R.id.rl_edit, "field 'rlEdit'");
  }

  /**
   * Setting the fields to null lets the row views be released once the holder is unbound.
   */
  @Override public void unbind(T target) {
    target.tvName = null;
    target.tvIdentityNumber = null;
    target.rlDelete = null;
    target.rlEdit = null;
  }
}
