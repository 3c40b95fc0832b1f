/*
 * Wires the views of a circle comment row into a CircleDetailCommentsViewHolder and clears them.
 * Each field is found by id in source as a required view and stored directly in the holder. unbind
 * nulls the same fields so the holder no longer keeps the views.
 */
package com.ralladex.photographer.adapter.viewholder;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.ralladex.photographer.R;

public class CircleDetailCommentsViewHolder$$ViewBinder<T extends CircleDetailCommentsViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.tv_comment_number, "field 'tvCommentNumber'");
    target.tvCommentNumber = finder.castView(view, R.id.tv_comment_number, "field 'tvCommentNumber'");
    // The layout id iv_img fills the field ivHeadImg, so the id and the field name differ here.
    view = finder.findRequiredView(source, R.id.iv_img, "field 'ivHeadImg'");
    target.ivHeadImg = finder.castView(view, R.id.iv_img, "field 'ivHeadImg'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_epithet, "field 'tvEpithet'");
    target.tvEpithet = finder.castView(view, R.id.tv_epithet, "field 'tvEpithet'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tv_attention, "field 'tvAttention'");
    target.tvAttention = finder.castView(view, R.id.tv_attention, "field 'tvAttention'");
    view = finder.findRequiredView(source, R.id.view_divider, "field 'divider'");
    // divider is declared as a plain View, so no castView step is needed.
    target.divider = view;

  }

  @Override
  public void unbind(T target) {
    target.tvCommentNumber = null;
    target.ivHeadImg = null;
    target.tvName = null;
    target.tvEpithet = null;
    target.tvDate = null;
    target.tvAttention = null;
    target.divider = null;
  }
}
