/*
 * Wires the eight views of a post row into CircleListAdapter.ViewHolder and releases them again.
 * bind has to run before any holder field is read, and unbind sets every field back to null so the
 * holder no longer holds the row's views.
 */
package com.ralladex.photographer.adapter.circle;

import android.view.View;

import butterknife.ButterKnife;

import com.ralladex.photographer.R;

public class CircleListAdapter$ViewHolder$$ViewBinder<T extends CircleListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required: if the id is missing from the source, findRequiredView fails with
    // an error quoting the field string given here, and castView does the same when the view has
    // the wrong type.
    view = finder.findRequiredView(source, R.id.iv_head_img, "field 'ivHeadImg'");
    target.ivHeadImg = finder.castView(view, R.id.iv_head_img, "field 'ivHeadImg'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_epithet, "field 'tvEpithet'");
    target.tvEpithet = finder.castView(view, R.id.tv_epithet, "field 'tvEpithet'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.rv_imgs, "field 'rvImgs'");
    target.rvImgs = finder.castView(view, R.id.rv_imgs, "field 'rvImgs'");
    view = finder.findRequiredView(source, R.id.tv_praise, "field 'tvPraise'");
    target.tvPraise = finder.castView(view, R.id.tv_praise, "field 'tvPraise'");
    view = finder.findRequiredView(source, R.id.btn_attention, "field 'btnAttention'");
    target.btnAttention = finder.castView(view, R.id.btn_attention, "field 'btnAttention'");
  }

  @Override public void unbind(T target) {
    target.ivHeadImg = null;
    target.tvName = null;
    target.tvEpithet = null;
    target.tvTime = null;
    target.tvContent = null;
    target.rvImgs = null;
    target.tvPraise = null;
    target.btnAttention = null;
  }
}
