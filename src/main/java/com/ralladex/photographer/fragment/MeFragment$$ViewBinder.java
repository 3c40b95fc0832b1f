/*
 * MeFragment$$ViewBinder wires MeFragment's layout to its fields and click handlers. bind looks up
 * each view by id in the given source, stores ten of them on the target fragment, and attaches one
 * click listener object to each of eleven clickable views. unbind clears only the stored fields;
 * the click listeners stay on their views. bind must run before the fragment touches any of these
 * fields, and unbind should run when the view is torn down.
 */
package com.ralladex.photographer.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.ralladex.photographer.R;

public class MeFragment$$ViewBinder<T extends com.ralladex.photographer.fragment.MeFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at bind time if the id is absent. The quoted description names the
    // field, so the error message points at it.
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    // castView casts the found view to the field's declared type. A layout whose view type does
    // not match fails here, with the same description in the error.
    target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
    view = finder.findRequiredView(source, R.id.iv_icon, "field 'ivIcon'");
    target.ivIcon = finder.castView(view, R.id.iv_icon, "field 'ivIcon'");
    view = finder.findRequiredView(source, R.id.tv_nick_name, "field 'tvNickName'");
    target.tvNickName = finder.castView(view, R.id.tv_nick_name, "field 'tvNickName'");
    view = finder.findRequiredView(source, R.id.iv_leve, "field 'ivLeve'");
    target.ivLeve = finder.castView(view, R.id.iv_leve, "field 'ivLeve'");
    view = finder.findRequiredView(source, R.id.tv_level, "field 'tvLevel'");
    target.tvLevel = finder.castView(view, R.id.tv_level, "field 'tvLevel'");
    view = finder.findRequiredView(source, R.id.tv_fanshi, "field 'tvFanshi'");
    target.tvFanshi = finder.castView(view, R.id.tv_fanshi, "field 'tvFanshi'");
    view = finder.findRequiredView(source, R.id.tv_attention, "field 'tvAttention'");
    target.tvAttention = finder.castView(view, R.id.tv_attention, "field 'tvAttention'");
    view = finder.findRequiredView(source, R.id.iv_bg, "field 'ivBg'");
    target.ivBg = finder.castView(view, R.id.iv_bg, "field 'ivBg'");
    view = finder.findRequiredView(source, R.id.main_content, "field 'mainContent'");
    target.mainContent = finder.castView(view, R.id.main_content, "field 'mainContent'");
    // rl_top_bar is declared as a plain View, so no cast is needed and the found view is assigned
    // directly below.
    view = finder.findRequiredView(source, R.id.rl_top_bar, "field 'rl_top_bar'");
    target.rl_top_bar = view;
    // The description names onClick as the bound method. Each clickable id gets its own listener
    // object, built from this binder and the target fragment.
    view = finder.findRequiredView(source, R.id.rl_icon, "method 'onClick'");
    view.setOnClickListener(new MeFragmentIconClickListener(this, target));
    // The id spelling tv_my_prodcut must match the layout and the @OnClick list in MeFragment
    // exactly.
    view = finder.findRequiredView(source, R.id.tv_my_prodcut, "method 'onClick'");
    view.setOnClickListener(new MeFragmentMyProductClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_my_activity, "method 'onClick'");
    view.setOnClickListener(new MeFragmentMyActivityClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_my_shoot_point, "method 'onClick'");
    view.setOnClickListener(new MeFragmentMyShootPointClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_my_collect, "method 'onClick'");
    view.setOnClickListener(new MeFragmentMyCollectClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_my_order, "method 'onClick'");
    view.setOnClickListener(new MeFragmentMyOrderClickListener(this, target));
    // The id tv_my_levle is bound here and listed in @OnClick, but MeFragment.onClick has no case
    // for it, so a tap reaches the switch and does nothing.
    view = finder.findRequiredView(source, R.id.tv_my_levle, "method 'onClick'");
    view.setOnClickListener(new MeFragmentMyLevelClickListener(this, target));
    view = finder.findRequiredView(source, R.id.attention_people, "method 'onClick'");
    view.setOnClickListener(new MeFragmentAttentionClickListener(this, target));
    view = finder.findRequiredView(source, R.id.my_fanshi, "method 'onClick'");
    view.setOnClickListener(new MeFragmentFanshiClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_my_insurance_list, "method 'onClick'");
    view.setOnClickListener(new MeFragmentInsuranceListClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_settings, "method 'onClick'");
    view.setOnClickListener(new MeFragmentSettingsClickListener(this, target));
  }

  /**
   * Only the field references are nulled so the fragment stops holding old views. The listeners
   * set in bind are not removed.
   */
  @Override public void unbind(T target) {
    target.tvNumber = null;
    target.ivIcon = null;
    target.tvNickName = null;
    target.ivLeve = null;
    target.tvLevel = null;
    target.tvFanshi = null;
    target.tvAttention = null;
    target.ivBg = null;
    target.mainContent = null;
    target.rl_top_bar = null;
  }
}
