/*
 * ButterKnife view binder for ForgetPwdActivity: bind() looks up each view by id in the source,
 * casts it to the type of the matching @Bind field and assigns it, and unbind() sets those same
 * fields back to null. findRequiredView fails with the quoted description if an id is missing from
 * the layout, so the layout must contain every id listed here.
 */
package com.ralladex.photographer.activity.register;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.ralladex.photographer.R;

public class ForgetPwdActivity$$ViewBinder<T extends ForgetPwdActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_new_pwd, "field 'tvNewPwd'");
    target.tvNewPwd = finder.castView(view, R.id.tv_new_pwd, "field 'tvNewPwd'");
    view = finder.findRequiredView(source, R.id.ed_pwd, "field 'edPwd'");
    target.edPwd = finder.castView(view, R.id.ed_pwd, "field 'edPwd'");
    view = finder.findRequiredView(source, R.id.tv_sure_pwd, "field 'tvSurePwd'");
    target.tvSurePwd = finder.castView(view, R.id.tv_sure_pwd, "field 'tvSurePwd'");
    view = finder.findRequiredView(source, R.id.ed_confirm_pwd, "field 'edConfirmPwd'");
    target.edConfirmPwd = finder.castView(view, R.id.ed_confirm_pwd, "field 'edConfirmPwd'");
    view = finder.findRequiredView(source, R.id.ed_aucode, "field 'edAucode'");
    target.edAucode = finder.castView(view, R.id.ed_aucode, "field 'edAucode'");
    view = finder.findRequiredView(source, R.id.tv_auth_code, "field 'tvAuthCode'");
    target.tvAuthCode = finder.castView(view, R.id.tv_auth_code, "field 'tvAuthCode'");
    // The auth-code row is the one view that also gets a click listener, a ForgetPwdClickListener
    // built from this binder and the target; its description therefore names both the field and
    // the onClick method.
    view = finder.findRequiredView(source, R.id.rl_get_auth_code, "field 'rlGetAuthCode' and method 'onClick'");
    target.rlGetAuthCode = finder.castView(view, R.id.rl_get_auth_code, "field 'rlGetAuthCode'");
    view.setOnClickListener(
      new ForgetPwdClickListener(this, target));
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
  }

  @Override
  public void unbind(T target) {
    target.tvNewPwd = null;
    target.edPwd = null;
    target.tvSurePwd = null;
    target.edConfirmPwd = null;
    target.edAucode = null;
    target.tvAuthCode = null;
    target.rlGetAuthCode = null;
    target.toolbar = null;
  }
}
