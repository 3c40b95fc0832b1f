/*
 * Binds the detail screen's layout views to the target activity's fields by id, and attaches click
 * listeners to the emoji button, the comment button and the comment input. bind must run after the
 * layout is set, because every lookup is required. unbind only clears the field references.
 */
package com.ralladex.photographer.activity.circle;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.ralladex.photographer.R;

public class CircleDetailActivity$$ViewBinder<T extends com.ralladex.photographer.activity.circle.CircleDetailActivity>
        implements ViewBinder<T> {
        /**
         * Each findRequiredView throws an error naming the quoted field if the id is absent from
         * source, so every one of these ids must exist in the layout. castView casts the found
         * view to the field's declared type and reports the same description if the cast fails.
         */
        @Override public void bind(final Finder finder, final T target, Object source) {
                // view is reused for every lookup, so each setOnClickListener line acts on the
                // view found just before it.
                View view;
                view = finder.findRequiredView(source, R.id.rv_list, "field 'rvList'");
                target.rvList = finder.castView(view, R.id.rv_list, "field 'rvList'");
                view = finder.findRequiredView(source, R.id.iv_emoj, "field 'ivEmoj' and method 'onClick'");
                target.ivEmoj = finder.castView(view, R.id.iv_emoj, "field 'ivEmoj'");
                // A new listener object is built for each view, holding this binder and the
                // target; iv_emoj and btn_comment get the same listener type, while et_comment
                // gets a different one.
                view.setOnClickListener(new CircleDetailClickListener(this, target));
                view = finder.findRequiredView(source, R.id.btn_comment, "field 'btnComment' and method 'onClick'");
                target.btnComment = finder.castView(view, R.id.btn_comment, "field 'btnComment'");
                view.setOnClickListener(new CircleDetailClickListener(this, target));
                view = finder.findRequiredView(source, R.id.et_comment, "field 'etComment' and method 'onClick'");
                target.etComment = finder.castView(view, R.id.et_comment, "field 'etComment'");
                view.setOnClickListener(new CircleDetailCommentInputClickListener(this, target));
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
         * Only the nine field references are set to null; the listeners attached in bind stay on
         * the views.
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
