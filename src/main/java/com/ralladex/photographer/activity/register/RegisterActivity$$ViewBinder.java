/*
 * Connects RegisterActivity's layout to its fields. bind finds each required view by id and casts
 * it into the activity field. For the register button, the code button and the agreement link, it
 * also attaches a separate debounced listener. All three listeners call the same
 * RegisterActivity.onClick(View), which tells them apart by view id. unbind nulls all seven fields
 * again.
 */
package com.ralladex.photographer.activity.register;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.ralladex.photographer.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the click method, so the error raised for a missing
    // view points at both uses.
    view = finder.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onClick'");
    target.tvRegister = finder.castView(view, R.id.tv_register, "field 'tvRegister'");
    view.setOnClickListener(new RegisterButtonClickListener(this, target));
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.ed_input_again_iphone, "field 'edInputAgainIphone'");
    target.edInputAgainIphone = finder.castView(view, R.id.ed_input_again_iphone, "field 'edInputAgainIphone'");
    view = finder.findRequiredView(source, R.id.ed_pwd, "field 'edPwd'");
    target.edPwd = finder.castView(view, R.id.ed_pwd, "field 'edPwd'");
    view = finder.findRequiredView(source, R.id.ed_verification_normal, "field 'edVerificationNormal'");
    target.edVerificationNormal = finder.castView(view, R.id.ed_verification_normal, "field 'edVerificationNormal'");
    view = finder.findRequiredView(source, R.id.tv_code, "field 'tv_code' and method 'onClick'");
    target.tv_code = finder.castView(view, R.id.tv_code, "field 'tv_code'");
    view.setOnClickListener(new CodeButtonClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_hot_she_server_agreement, "field 'tvagreement' and method 'onClick'");
    target.tvagreement = finder.castView(view, R.id.tv_hot_she_server_agreement, "field 'tvagreement'");
    view.setOnClickListener(new AgreementLinkClickListener(this, target));
  }

  /**
   * After this runs, the activity's view fields are null, so any later access through them must be
   * avoided.
   */
  @Override public void unbind(T target) {
    target.tvRegister = null;
    target.toolbar = null;
    target.edInputAgainIphone = null;
    target.edPwd = null;
    target.edVerificationNormal = null;
    target.tv_code = null;
    target.tvagreement = null;
  }

}
