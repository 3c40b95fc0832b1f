/*
 * Connects the publish form's eight views to the activity's fields by resource id. It also
 * attaches click listeners to the address, publish and add-tag buttons, and each listener is given
 * this binder and the target activity. A missing required view makes findRequiredView fail with
 * the quoted description.
 */
package com.ralladex.photographer.activity.shootpoint;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.ralladex.photographer.R;

public class PublishShootPointActivtiy$$ViewBinder<T extends PublishShootPointActivtiy> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.et_shoot_point_title, "field 'etShootPointTitle'");
    target.etShootPointTitle = finder.castView(view, R.id.et_shoot_point_title, "field 'etShootPointTitle'");
    view = finder.findRequiredView(source, R.id.rv_pc, "field 'rvPc'");
    target.rvPc = finder.castView(view, R.id.rv_pc, "field 'rvPc'");
    view = finder.findRequiredView(source, R.id.fl_tags, "field 'flTags'");
    target.flTags = finder.castView(view, R.id.fl_tags, "field 'flTags'");
    view = finder.findRequiredView(source, R.id.ll_add_tag, "field 'llAddTag'");
    target.llAddTag = finder.castView(view, R.id.ll_add_tag, "field 'llAddTag'");
    view = finder.findRequiredView(source, R.id.et_detail_address, "field 'etDetailAddress'");
    target.etDetailAddress = finder.castView(view, R.id.et_detail_address, "field 'etDetailAddress'");
    // The address button is both bound to a field and given a click listener, so its description
    // names both.
    view = finder.findRequiredView(source, R.id.btn_in_address, "field 'btnInAddress' and method 'onClick'");
    target.btnInAddress = finder.castView(view, R.id.btn_in_address, "field 'btnInAddress'");
    view.setOnClickListener(new PublishShootPointAddressClickListener(this, target));
    view = finder.findRequiredView(source, R.id.et_shoot_point_detail, "field 'etShootPointDetail'");
    target.etShootPointDetail = finder.castView(view, R.id.et_shoot_point_detail, "field 'etShootPointDetail'");
    // The publish and add-tag buttons only receive listeners and have no field, so unbind has
    // nothing of theirs to clear.
    view = finder.findRequiredView(source, R.id.btn_publish, "method 'onClick'");
    view.setOnClickListener(new PublishShootPointSubmitClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_add_tag, "method 'onClick'");
    view.setOnClickListener(new PublishShootPointAddTagClickListener(this, target));
  }

  /**
   * Clears only the eight fields set in bind; the click listeners stay attached to their views.
   */
  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.etShootPointTitle = null;
    target.rvPc = null;
    target.flTags = null;
    target.llAddTag = null;
    target.etDetailAddress = null;
    target.btnInAddress = null;
    target.etShootPointDetail = null;
  }
}
