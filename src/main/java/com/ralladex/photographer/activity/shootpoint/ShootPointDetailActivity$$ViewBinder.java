/*
 * Binds the detail screen's nine views to the activity's fields by layout id and attaches click
 * listeners to the emoji button, the send button and the comment field. findRequiredView throws
 * when an id is missing, and the description string only feeds that error message. unbind nulls
 * every bound field.
 */
package com.ralladex.photographer.activity.shootpoint;

import android.view.View;

import butterknife.ButterKnife;

import com.ralladex.photographer.R;

public class ShootPointDetailActivity$$ViewBinder<T extends ShootPointDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_list, "field 'rvList'");
    target.rvList = finder.castView(view, R.id.rv_list, "field 'rvList'");
    view = finder.findRequiredView(source, R.id.iv_emoj, "field 'ivEmoj' and method 'onClick'");
    target.ivEmoj = finder.castView(view, R.id.iv_emoj, "field 'ivEmoj'");
    // The listener is set on the view that was just found, with the binder and the target handed
    // to it.
    view.setOnClickListener(new ShootPointDetailEmojiClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_comment, "field 'btnComment' and method 'onClick'");
    target.btnComment = finder.castView(view, R.id.btn_comment, "field 'btnComment'");
    view.setOnClickListener(new ShootPointDetailSendCommentClickListener(this, target));
    view = finder.findRequiredView(source, R.id.et_comment, "field 'etComment' and method 'onClick'");
    target.etComment = finder.castView(view, R.id.et_comment, "field 'etComment'");
    view.setOnClickListener(new ShootPointDetailCommentInputClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_botton_bar, "field 'llBottonBar'");
    target.llBottonBar = finder.castView(view, R.id.ll_botton_bar, "field 'llBottonBar'");
    view = finder.findRequiredView(source, R.id.vPager, "field 'vPager'");
    target.vPager = finder.castView(view, R.id.vPager, "field 'vPager'");
    view = finder.findRequiredView(source, R.id.ll_face_container, "field 'llFaceContainer'");
    target.llFaceContainer = finder.castView(view, R.id.ll_face_container, "field 'llFaceContainer'");
    view = finder.findRequiredView(source, R.id.rl_content, "field 'rlContent'");
    target.rlContent = finder.castView(view, R.id.rl_content, "field 'rlContent'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
  }

  /**
   * Only the fields are cleared; the click listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.rvList = null;
    target.ivEmoj = null;
    target.btnComment = null;
    target.etComment = null;
    target.llBottonBar = null;
    target.vPager = null;
    target.llFaceContainer = null;
    target.rlContent = null;
    target.toolbar = null;
  }
}
