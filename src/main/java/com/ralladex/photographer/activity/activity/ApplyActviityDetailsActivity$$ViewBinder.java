/*
 * Connects the detail screen's fields to views in its layout and wires its two clickable rows.
 * bind looks up each id in source with findRequiredView, which fails with the quoted field
 * description when the view is absent. It casts the view with castView to the field's type and
 * stores it on the target. For the change-info and submit rows it also sets a listener built from
 * this binder and the target. unbind nulls the same fields, so the target must not touch them
 * afterwards.
 */
package com.ralladex.photographer.activity.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.ralladex.photographer.R;

public class ApplyActviityDetailsActivity$$ViewBinder<T extends ApplyActviityDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The single view local is reused for every lookup, so each field assignment must follow the
   * lookup of its own id; otherwise a field would receive another row's view.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_space, "field 'tvSpace'");
    target.tvSpace = finder.castView(view, R.id.tv_space, "field 'tvSpace'");
    view = finder.findRequiredView(source, R.id.tv_free_type, "field 'tvFreeType'");
    target.tvFreeType = finder.castView(view, R.id.tv_free_type, "field 'tvFreeType'");
    view = finder.findRequiredView(source, R.id.tv_people_number, "field 'tvPeopleNumber'");
    target.tvPeopleNumber = finder.castView(view, R.id.tv_people_number, "field 'tvPeopleNumber'");
    view = finder.findRequiredView(source, R.id.tv_cost, "field 'tvCost'");
    target.tvCost = finder.castView(view, R.id.tv_cost, "field 'tvCost'");
    view = finder.findRequiredView(source, R.id.tv_photographer, "field 'tvPhotographer'");
    target.tvPhotographer = finder.castView(view, R.id.tv_photographer, "field 'tvPhotographer'");
    view = finder.findRequiredView(source, R.id.tv_phone_number, "field 'tvPhoneNumber'");
    target.tvPhoneNumber = finder.castView(view, R.id.tv_phone_number, "field 'tvPhoneNumber'");
    view = finder.findRequiredView(source, R.id.tv_urgency, "field 'tvUrgency'");
    target.tvUrgency = finder.castView(view, R.id.tv_urgency, "field 'tvUrgency'");
    view = finder.findRequiredView(source, R.id.tv_weiChat, "field 'tvWeiChat'");
    target.tvWeiChat = finder.castView(view, R.id.tv_weiChat, "field 'tvWeiChat'");
    view = finder.findRequiredView(source, R.id.tv_qq, "field 'tvQQ'");
    target.tvQQ = finder.castView(view, R.id.tv_qq, "field 'tvQQ'");
    // This description also names onClick because this view both fills a field and receives a
    // click listener. The activity's onClick switches on this id and on rl_sumbit_apply_infor.
    view = finder.findRequiredView(source, R.id.rl_chuange_infor, "field 'rlChuangeInfor' and method 'onClick'");
    target.rlChuangeInfor = finder.castView(view, R.id.rl_chuange_infor, "field 'rlChuangeInfor'");
    view.setOnClickListener(new ApplyActivityDetailsChangeInfoClickListener(this, target));
    view = finder.findRequiredView(source, R.id.rl_sumbit_apply_infor, "field 'rlSumbitApplyInfor' and method 'onClick'");
    target.rlSumbitApplyInfor = finder.castView(view, R.id.rl_sumbit_apply_infor, "field 'rlSumbitApplyInfor'");
    view.setOnClickListener(new ApplyActivityDetailsSubmitClickListener(this, target));
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_activity_name, "field 'tvActivityName'");
    target.tvActivityName = finder.castView(view, R.id.tv_activity_name, "field 'tvActivityName'");
  }

  /**
   * Clears all fifteen fields that bind set. Listeners already set on the views are not removed
   * here.
   */
  @Override public void unbind(T target) {
    target.time = null;
    target.tvTime = null;
    target.tvSpace = null;
    target.tvFreeType = null;
    target.tvPeopleNumber = null;
    target.tvCost = null;
    target.tvPhotographer = null;
    target.tvPhoneNumber = null;
    target.tvUrgency = null;
    target.tvWeiChat = null;
    target.tvQQ = null;
    target.rlChuangeInfor = null;
    target.rlSumbitApplyInfor = null;
    target.toolbar = null;
    target.tvActivityName = null;
  }
}
