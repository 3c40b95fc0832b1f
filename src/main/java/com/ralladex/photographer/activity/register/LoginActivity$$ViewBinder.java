/*
 * ButterKnife view binder for LoginActivity: bind() finds each required view by id in the source,
 * casts it to its @Bind field's type and stores it, and unbind() nulls the same five fields. No
 * click listeners are attached here; LoginActivity.initViews sets them itself after binding and
 * looks up rl_login_right on its own.
 */
package com.ralladex.photographer.activity.register;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.ralladex.photographer.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_login, "field 'rlLogin'");
    target.rlLogin = finder.castView(view, R.id.rl_login, "field 'rlLogin'");
    view = finder.findRequiredView(source, R.id.rl_forget_pwd, "field 'rlForgetwd'");
    target.rlForgetwd = finder.castView(view, R.id.rl_forget_pwd, "field 'rlForgetwd'");
    view = finder.findRequiredView(source, R.id.ed_input_again_iphone, "field 'edInputAgainIphone'");
    target.edInputAgainIphone = finder.castView(view, R.id.ed_input_again_iphone, "field 'edInputAgainIphone'");
    view = finder.findRequiredView(source, R.id.ed_password, "field 'edPassword'");
    target.edPassword = finder.castView(view, R.id.ed_password, "field 'edPassword'");
    view = finder.findRequiredView(source, R.id.tv_login, "field 'tvLogin'");
    target.tvLogin = finder.castView(view, R.id.tv_login, "field 'tvLogin'");
  }

  @Override
  public void unbind(T target) {
    target.rlLogin = null;
    target.rlForgetwd = null;
    target.edInputAgainIphone = null;
    target.edPassword = null;
    target.tvLogin = null;
  }
}
