/*
 * Binds the views of InsuranceOperationActivity into its fields by id, in the order they are
 * declared. Every lookup is required, so bind fails with the given field description when the
 * layout lacks an id. Only the rl_add_infor row gets a click listener, and unbind nulls each field
 * that bind set.
 */
package com.ralladex.photographer.activity.me;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.ralladex.photographer.R;

public class InsuranceOperationActivity$$ViewBinder<T extends com.ralladex.photographer.activity.me.InsuranceOperationActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.rl_infor, "field 'rlInfor'");
    target.rlInfor = finder.castView(view, R.id.rl_infor, "field 'rlInfor'");
    view = finder.findRequiredView(source, R.id.tv_not_infor, "field 'tvNotInfor'");
    target.tvNotInfor = finder.castView(view, R.id.tv_not_infor, "field 'tvNotInfor'");
    view = finder.findRequiredView(source, R.id.rl_choose_data, "field 'rlChooseData'");
    target.rlChooseData = finder.castView(view, R.id.rl_choose_data, "field 'rlChooseData'");
    view = finder.findRequiredView(source, R.id.ly_name, "field 'lyName'");
    target.lyName = finder.castView(view, R.id.ly_name, "field 'lyName'");
    // rv_date is cast to the type of the target's RecyclerView field, so a view of another type
    // fails at this cast.
    view = finder.findRequiredView(source, R.id.rv_date, "field 'rvDate'");
    target.rvDate = finder.castView(view, R.id.rv_date, "field 'rvDate'");
    view = finder.findRequiredView(source, R.id.rl_date, "field 'rlDate'");
    target.rlDate = finder.castView(view, R.id.rl_date, "field 'rlDate'");
    view = finder.findRequiredView(source, R.id.rl_add_infor, "field 'rlAddInfor' and method 'onClick'");
    target.rlAddInfor = finder.castView(view, R.id.rl_add_infor, "field 'rlAddInfor'");
    // The listener is constructed from this binder and the target. unbind clears the field but not
    // this listener.
    view.setOnClickListener(new InsuranceOperationClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.rlInfor = null;
    target.tvNotInfor = null;
    target.rlChooseData = null;
    target.lyName = null;
    target.rvDate = null;
    target.rlDate = null;
    target.rlAddInfor = null;
  }
}
