/*
 * Connects the four view fields of an InsuranceChooseDateAdapter row holder to views in the row
 * layout, looked up by id, and clears those fields again on unbind.
 */
package com.ralladex.photographer.adapter.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.ralladex.photographer.R;

// using ButterKnife's view binder functionality
public class InsuranceChooseDateAdapter$InsuranceChooseView$$ViewBinder<T extends InsuranceChooseDateAdapter.InsuranceChooseView> implements ViewBinder<T> {
  /**
   * Each lookup is required, so a row layout that lacks any of these ids fails here at bind time;
   * the quoted field name is only used to label that failure.
   */
  @Override public void bind(Finder finder, T target, Object source) {
    target.ivChoose = finder.castView((View) finder.findRequiredView(source, R.id.iv_choose, "field 'ivChoose'"), R.id.iv_choose, "field 'ivChoose'");
    target.rlChooseData = finder.castView((View) finder.findRequiredView(source, R.id.rl_choose_data, "field 'rlChooseData'"), R.id.rl_choose_data, "field 'rlChooseData'");
    target.tvName = finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    target.tvIdentityNumber = finder.castView((View) finder.findRequiredView(source, R.id.tv_identity_number, "field 'tvIdentityNumber'"), R.id.tv_identity_number, "field 'tvIdentityNumber'");
  }

  /**
   * Setting the fields to null drops the holder's references to the row views once they are no
   * longer in use.
   */
  @Override public void unbind(T target) {
    target.ivChoose = null;
    target.rlChooseData = null;
    target.tvName = null;
    target.tvIdentityNumber = null;
  }
}
