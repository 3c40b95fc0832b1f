/*
 * Fills the six view fields of CommentAdapter.ViewHolder through ButterKnife. bind looks up each
 * view by id in the source, and unbind sets the same six fields back to null. ButterKnife.bind in
 * the holder's constructor locates this class by name. The class name, field names and ids must
 * therefore stay in step with the @Bind annotations.
 */
package com.ralladex.photographer.adapter.common;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.ralladex.photographer.R;

public class CommentAdapter$ViewHolder$$ViewBinder<T extends CommentAdapter.ViewHolder>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the layout, and its message names the
    // field. castView then casts the view to the field's type.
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

  @Override public void unbind(T target) {
    target.tvCommentNumber = null;
    target.ivHeadImg = null;
    target.tvName = null;
    target.tvEpithet = null;
    target.tvDate = null;
    target.tvAttention = null;
  }
}
