/*
 * Binds the six views of a ShootPointDetailCommentsViewHolder in the ButterKnife style: bind finds
 * each required view by id in the source, casts it to the field's type and assigns it, and unbind
 * sets the same six fields back to null. No click listeners are attached. The string with each
 * lookup names the field for the error raised when a view is missing or of the wrong type.
 */
package com.ralladex.photographer.adapter.viewholder;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.ralladex.photographer.R;

public class ShootPointDetailCommentsViewHolder$$ViewBinder<T extends ShootPointDetailCommentsViewHolder> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_comment_number, "field 'tvCommentNumber'");
    target.tvCommentNumber = finder.castView(view, R.id.tv_comment_number, "field 'tvCommentNumber'");
    view = finder.findRequiredView(source, R.id.iv_head_img, "field 'ivHeadImg'");
    target.ivHeadImg = finder.castView(view, R.id.iv_head_img, "field 'ivHeadImg'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_epithet, "field 'tvEpithet'");
    target.tvEpithet = finder.castView(view, R.id.tv_epithet, "field 'tvEpithet'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tv_attention, "field 'tvAttention'");
    target.tvAttention = finder.castView(view, R.id.tv_attention, "field 'tvAttention'");
  }

  /**
   * Clears exactly the fields set in bind, so a field added to one method must be added to the
   * other.
   */
  @Override public void unbind(T target) {
    target.tvCommentNumber = null;
    target.ivHeadImg = null;
    target.tvName = null;
    target.tvEpithet = null;
    target.tvDate = null;
    target.tvAttention = null;
  }
}
