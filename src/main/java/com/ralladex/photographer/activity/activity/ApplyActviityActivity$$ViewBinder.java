/*
 * Connects each view field of ApplyActviityActivity to the view with the matching resource id, and
 * disconnects them again. bind looks up every view in the given source through the Finder, casts
 * it to the field's declared type and stores it on the target. unbind sets the same fields back to
 * null. The activity must call bind before any of its code reads these fields.
 */
package com.ralladex.photographer.activity.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.ralladex.photographer.R;

/**
 * T is bounded to the activity so each assignment compiles against its fields. Those fields have
 * no access modifier, which is why this class has to stay in the activity's package.
 */
public class ApplyActviityActivity$$ViewBinder<T extends com.ralladex.photographer.activity.activity.ApplyActviityActivity> implements ViewBinder<T> {
  /**
   * The finder decides how source is searched, and the activity passes itself as source. For each
   * field, findRequiredView fails with an error naming the quoted field if the id is missing from
   * the layout. castView then converts the view to the field's type and reports the same field
   * name if the types do not match.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Lookups run one field at a time in declaration order, so a failure stops binding and leaves
    // every later field unset.
    view = finder.findRequiredView(source, R.id.actionbar, "field 'actionbar'");
    target.actionbar = finder.castView(view, R.id.actionbar, "field 'actionbar'");
    view = finder.findRequiredView(source, R.id.tv_activity_name, "field 'tvActivityName'");
    target.tvActivityName = finder.castView(view, R.id.tv_activity_name, "field 'tvActivityName'");
    view = finder.findRequiredView(source, R.id.rl_top, "field 'rlTop'");
    target.rlTop = finder.castView(view, R.id.rl_top, "field 'rlTop'");
    view = finder.findRequiredView(source, R.id.iv_identity, "field 'ivIdentity'");
    target.ivIdentity = finder.castView(view, R.id.iv_identity, "field 'ivIdentity'");
    view = finder.findRequiredView(source, R.id.rl_photographer, "field 'rlPhotographer'");
    target.rlPhotographer = finder.castView(view, R.id.rl_photographer, "field 'rlPhotographer'");
    view = finder.findRequiredView(source, R.id.rl_imitation_madou, "field 'rlImitationMadou'");
    target.rlImitationMadou = finder.castView(view, R.id.rl_imitation_madou, "field 'rlImitationMadou'");
    view = finder.findRequiredView(source, R.id.rl_just_playing, "field 'rlJustPlaying'");
    target.rlJustPlaying = finder.castView(view, R.id.rl_just_playing, "field 'rlJustPlaying'");
    // The phone icon, phone input and the change-phone text are bound together. The activity
    // enables the phone input only after the change text is tapped.
    view = finder.findRequiredView(source, R.id.iv_mobile_phone_normal, "field 'ivMobilePhoneNormal'");
    target.ivMobilePhoneNormal = finder.castView(view, R.id.iv_mobile_phone_normal, "field 'ivMobilePhoneNormal'");
    view = finder.findRequiredView(source, R.id.ed_phone, "field 'edPhone'");
    target.edPhone = finder.castView(view, R.id.ed_phone, "field 'edPhone'");
    view = finder.findRequiredView(source, R.id.tv_chuange, "field 'tvChuange'");
    target.tvChuange = finder.castView(view, R.id.tv_chuange, "field 'tvChuange'");
    view = finder.findRequiredView(source, R.id.iv_emergency, "field 'ivEmergency'");
    target.ivEmergency = finder.castView(view, R.id.iv_emergency, "field 'ivEmergency'");
    view = finder.findRequiredView(source, R.id.ed_emergency, "field 'edEmergency'");
    target.edEmergency = finder.castView(view, R.id.ed_emergency, "field 'edEmergency'");
    view = finder.findRequiredView(source, R.id.iv_weixin, "field 'ivWeixin'");
    target.ivWeixin = finder.castView(view, R.id.iv_weixin, "field 'ivWeixin'");
    view = finder.findRequiredView(source, R.id.ed_weichat, "field 'edWeichat'");
    target.edWeichat = finder.castView(view, R.id.ed_weichat, "field 'edWeichat'");
    view = finder.findRequiredView(source, R.id.iv_qq, "field 'ivQq'");
    target.ivQq = finder.castView(view, R.id.iv_qq, "field 'ivQq'");
    view = finder.findRequiredView(source, R.id.ed_qq_number, "field 'edQqNumber'");
    target.edQqNumber = finder.castView(view, R.id.ed_qq_number, "field 'edQqNumber'");
    view = finder.findRequiredView(source, R.id.iv_number, "field 'ivNumber'");
    target.ivNumber = finder.castView(view, R.id.iv_number, "field 'ivNumber'");
    // The plus row, the headcount text and the minus row form the counter that the activity's
    // click handler raises and lowers.
    view = finder.findRequiredView(source, R.id.rl_add, "field 'rlAdd'");
    target.rlAdd = finder.castView(view, R.id.rl_add, "field 'rlAdd'");
    view = finder.findRequiredView(source, R.id.ed_number, "field 'edNumber'");
    target.edNumber = finder.castView(view, R.id.ed_number, "field 'edNumber'");
    view = finder.findRequiredView(source, R.id.rl_subtraction, "field 'rlSubtraction'");
    target.rlSubtraction = finder.castView(view, R.id.rl_subtraction, "field 'rlSubtraction'");
    // The insurance tick image is also handed to the insurance dialog, so both this binding and
    // the dialog refer to the same view.
    view = finder.findRequiredView(source, R.id.iv_outside_insurancen, "field 'ivOutsideInsurancen'");
    target.ivOutsideInsurancen = finder.castView(view, R.id.iv_outside_insurancen, "field 'ivOutsideInsurancen'");
    view = finder.findRequiredView(source, R.id.rl_outside_insurance, "field 'rlOutsideInsurance'");
    target.rlOutsideInsurance = finder.castView(view, R.id.rl_outside_insurance, "field 'rlOutsideInsurance'");
    view = finder.findRequiredView(source, R.id.iv_agreement, "field 'ivAgreement'");
    target.ivAgreement = finder.castView(view, R.id.iv_agreement, "field 'ivAgreement'");
    view = finder.findRequiredView(source, R.id.rl_agreement, "field 'rlAgreement'");
    target.rlAgreement = finder.castView(view, R.id.rl_agreement, "field 'rlAgreement'");
    // The submit button and the root layout close the list, giving 26 lookups in all.
    view = finder.findRequiredView(source, R.id.btn_sumbit, "field 'btnSumbit'");
    target.btnSumbit = finder.castView(view, R.id.btn_sumbit, "field 'btnSumbit'");
    view = finder.findRequiredView(source, R.id.main_content, "field 'mainContent'");
    target.mainContent = finder.castView(view, R.id.main_content, "field 'mainContent'");
  }

  /**
   * Clears the same 26 fields that bind set, so the target stops holding on to its views. Any
   * activity code that reads a field after this gets null.
   */
  @Override public void unbind(T target) {
    target.actionbar = null;
    target.tvActivityName = null;
    target.rlTop = null;
    target.ivIdentity = null;
    target.rlPhotographer = null;
    target.rlImitationMadou = null;
    target.rlJustPlaying = null;
    target.ivMobilePhoneNormal = null;
    target.edPhone = null;
    target.tvChuange = null;
    target.ivEmergency = null;
    target.edEmergency = null;
    target.ivWeixin = null;
    target.edWeichat = null;
    target.ivQq = null;
    target.edQqNumber = null;
    target.ivNumber = null;
    target.rlAdd = null;
    target.edNumber = null;
    target.rlSubtraction = null;
    target.ivOutsideInsurancen = null;
    target.rlOutsideInsurance = null;
    target.ivAgreement = null;
    target.rlAgreement = null;
    target.btnSumbit = null;
    target.mainContent = null;
  }
}
