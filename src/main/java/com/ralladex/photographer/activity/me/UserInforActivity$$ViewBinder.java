/*
 * Fills the profile screen's seven annotated view fields from the layout and nulls them on unbind;
 * the activity looks up its clickable row containers separately.
 */
package com.ralladex.photographer.activity.me;

import butterknife.ButterKnife;

import com.ralladex.photographer.R;

public class UserInforActivity$$ViewBinder<T extends com.ralladex.photographer.activity.me.UserInforActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each findRequiredView throws an exception naming the field if the layout lacks that id, so
    // the layout and this field list must change together.
    target.tvNickName = finder.castView(finder.findRequiredView(source, R.id.tv_nick_name, "field 'tvNickName'"), R.id.tv_nick_name, "field 'tvNickName'");
    target.tvSex = finder.castView(finder.findRequiredView(source, R.id.tv_sex, "field 'tvSex'"), R.id.tv_sex, "field 'tvSex'");
    target.tvBrithday = finder.castView(finder.findRequiredView(source, R.id.tv_brithday, "field 'tvBrithday'"), R.id.tv_brithday, "field 'tvBrithday'");
    target.tvSigin = finder.castView(finder.findRequiredView(source, R.id.tv_sigin, "field 'tvSigin'"), R.id.tv_sigin, "field 'tvSigin'");
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.tvLocation = finder.castView(finder.findRequiredView(source, R.id.tv_location, "field 'tvLocation'"), R.id.tv_location, "field 'tvLocation'");
    target.ivIcon = finder.castView(finder.findRequiredView(source, R.id.iv_icon, "field 'ivIcon'"), R.id.iv_icon, "field 'ivIcon'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the view references; code that runs after unbind must not use
    // them.
    target.tvNickName = null;
    target.tvSex = null;
    target.tvBrithday = null;
    target.tvSigin = null;
    target.toolbar = null;
    target.tvLocation = null;
    target.ivIcon = null;
  }
}
