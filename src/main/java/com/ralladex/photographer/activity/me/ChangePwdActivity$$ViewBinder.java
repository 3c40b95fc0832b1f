/*
 * Binds ChangePwdActivity's fields to the password form's views. bind finds each id in source,
 * casts the view to the field type and stores it, and puts a click listener on the
 * verification-code row. unbind sets all eleven fields back to null.
 */
package com.ralladex.photographer.activity.me;

import android.view.View;

import com.ralladex.photographer.R;

public class ChangePwdActivity$$ViewBinder<T extends com.ralladex.photographer.activity.me.ChangePwdActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws with the quoted field name if the layout lacks the id. castView likewise
    // fails when the view is not of the field's type.
    view = finder.findRequiredView(source, R.id.ed_old_pwd, "field 'edOldPwd'");
    target.edOldPwd = finder.castView(view, R.id.ed_old_pwd, "field 'edOldPwd'");
    view = finder.findRequiredView(source, R.id.ed_new_pwd, "field 'edNewPwd'");
    target.edNewPwd = finder.castView(view, R.id.ed_new_pwd, "field 'edNewPwd'");
    view = finder.findRequiredView(source, R.id.ed_sure_pwd, "field 'edSurePwd'");
    target.edSurePwd = finder.castView(view, R.id.ed_sure_pwd, "field 'edSurePwd'");
    view = finder.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    // viewTop is a plain View field, so the found view is stored without a cast.
    target.viewTop = view;
    view = finder.findRequiredView(source, R.id.tv_old_pwd, "field 'tvOldPwd'");
    target.tvOldPwd = finder.castView(view, R.id.tv_old_pwd, "field 'tvOldPwd'");
    view = finder.findRequiredView(source, R.id.tv_new_pwd, "field 'tvNewPwd'");
    target.tvNewPwd = finder.castView(view, R.id.tv_new_pwd, "field 'tvNewPwd'");
    view = finder.findRequiredView(source, R.id.tv_sure_pwd, "field 'tvSurePwd'");
    target.tvSurePwd = finder.castView(view, R.id.tv_sure_pwd, "field 'tvSurePwd'");
    view = finder.findRequiredView(source, R.id.tv_auth_code, "field 'tvAuthCode'");
    target.tvAuthCode = finder.castView(view, R.id.tv_auth_code, "field 'tvAuthCode'");
    view = finder.findRequiredView(source, R.id.ed_aucode, "field 'edAucode'");
    target.edAucode = finder.castView(view, R.id.ed_aucode, "field 'edAucode'");
    view = finder.findRequiredView(source, R.id.rl_get_auth_code, "field 'rlGetAuthCode' and method 'onClick'");
    target.rlGetAuthCode = finder.castView(view, R.id.rl_get_auth_code, "field 'rlGetAuthCode'");
    // The listener is attached before view is reused for the toolbar lookup. Moving this line
    // below that lookup would attach it to the toolbar instead.
    view.setOnClickListener(new ChangePwdClickListener(this, target));
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
  }

  @Override
  public void unbind(T target) {
    // Clears every bound field so the activity keeps no view references after unbinding.
    target.edOldPwd = null;
    target.edNewPwd = null;
    target.edSurePwd = null;
    target.viewTop = null;
    target.tvOldPwd = null;
    target.tvNewPwd = null;
    target.tvSurePwd = null;
    target.tvAuthCode = null;
    target.edAucode = null;
    target.rlGetAuthCode = null;
    target.toolbar = null;
  }
}
