/*
 * Connects a CommentActivityFragment to its inflated layout. `bind` looks up each required view id
 * in the source through the Finder, casts it to the field's type and stores it on the target. It
 * also attaches click listeners to the emoji button, the send button and the comment input.
 * `unbind` sets the same eight fields back to null, so `bind` must have run before the fragment
 * reads them.
 */
package com.ralladex.photographer.fragment;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.ralladex.photographer.R;

public class CommentActivityFragment$$ViewBinder<T extends com.ralladex.photographer.fragment.CommentActivityFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    // `findRequiredView` fails when the id is absent from the source, and the quoted text names
    // the field in that error. `castView` then checks that the view has the field's type.
    target.rvList = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_list, "field 'rvList'"), R.id.rv_list, "field 'rvList'");
    target.tvCommentNumber = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_comment_number, "field 'tvCommentNumber'"), R.id.tv_comment_number, "field 'tvCommentNumber'");
    View view;
    // The one `view` local is reused for each clickable view. Its listener must be set before the
    // next lookup reassigns it.
    view = (View) finder.findRequiredView(source, R.id.iv_emoj, "field 'ivEmoj' and method 'onClick'");
    target.ivEmoj = (ImageButton) finder.castView(view, R.id.iv_emoj, "field 'ivEmoj'");
    // Each listener receives both this binder and the target fragment.
    view.setOnClickListener(new CommentActivityEmojiClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.btn_comment, "field 'btnComment' and method 'onClick'");
    target.btnComment = (Button) finder.castView(view, R.id.btn_comment, "field 'btnComment'");
    view.setOnClickListener(new CommentActivitySendCommentClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.et_comment, "field 'etComment' and method 'onClick'");
    target.etComment = (EditText) finder.castView(view, R.id.et_comment, "field 'etComment'");
    view.setOnClickListener(new CommentActivityCommentInputClickListener(this, target));
    target.llBottonBar = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_botton_bar, "field 'llBottonBar'"), R.id.ll_botton_bar, "field 'llBottonBar'");
    target.vPager = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.vPager, "field 'vPager'"), R.id.vPager, "field 'vPager'");
    target.llFaceContainer = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_face_container, "field 'llFaceContainer'"), R.id.ll_face_container, "field 'llFaceContainer'");
  }

  /**
   * Only the fields are cleared here. The click listeners set in `bind` stay attached to the
   * views.
   */
  @Override public void unbind(T target) {
    target.rvList = null;
    target.tvCommentNumber = null;
    target.ivEmoj = null;
    target.btnComment = null;
    target.etComment = null;
    target.llBottonBar = null;
    target.vPager = null;
    target.llFaceContainer = null;
  }
}
