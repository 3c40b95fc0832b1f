/*
 * Wires the views of a comment row into an ActivityDetailCommentsViewHolder and clears them again.
 * bind looks up each id in source through the finder, casts the view to the field's type and
 * stores it straight into the holder's package-visible field. unbind nulls those same fields. The
 * quoted field names only label the error raised when a view is missing or has the wrong type.
 */
package com.ralladex.photographer.adapter.viewholder;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.ralladex.photographer.R;

public class ActivityDetailCommentsViewHolder$$ViewBinder<T extends ActivityDetailCommentsViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(Finder finder, final T target, Object source) {

    // findRequiredView fails when an id is absent, so each of these ids must exist in the row
    // layout before the holder is built.
    View view;
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.tv_user_name, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.ic_agree, "field 'icAgree'");
    target.icAgree = finder.castView(view, R.id.ic_agree, "field 'icAgree'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
    view = finder.findRequiredView(source, R.id.rl_top, "field 'rlTop'");
    target.rlTop = finder.castView(view, R.id.rl_top, "field 'rlTop'");
    view = finder.findRequiredView(source, R.id.tv_comment, "field 'tvComment'");
    target.tvComment = finder.castView(view, R.id.tv_comment, "field 'tvComment'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_more, "field 'tv_more'");
    target.tv_more = finder.castView(view, R.id.tv_more, "field 'tv_more'");
    view = finder.findRequiredView(source, R.id.iv_user_icon, "field 'ivUserIcon'");
    target.ivUserIcon = finder.castView(view, R.id.iv_user_icon, "field 'ivUserIcon'");
  }

  @Override
  public void unbind(T target) {
    // Dropping the references stops the holder from keeping the row's views alive after unbinding.
    target.tvUserName = null;
    target.icAgree = null;
    target.tvNumber = null;
    target.rlTop = null;
    target.tvComment = null;
    target.tvTime = null;
    target.tv_more = null;
    target.ivUserIcon = null;
  }
}
