/*
 * Binds the three views of a recommended-user item (avatar, name and follow button) into
 * CircleRecommendUserAdapter.ViewHolder. A view that is missing or has the wrong type makes the
 * lookup fail with a message naming the field. unbind sets all three fields back to null.
 */
package com.ralladex.photographer.adapter.circle;

import android.view.View;

import butterknife.ButterKnife;

import com.ralladex.photographer.R;

public class CircleRecommendUserAdapter$ViewHolder$$ViewBinder<T extends CircleRecommendUserAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_user_head, "field 'ivUserHead'");
    target.ivUserHead = finder.castView(view, R.id.iv_user_head, "field 'ivUserHead'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.tv_user_name, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.btn_attention, "field 'btnAttention'");
    target.btnAttention = finder.castView(view, R.id.btn_attention, "field 'btnAttention'");
  }

  @Override public void unbind(T target) {
    target.ivUserHead = null;
    target.tvUserName = null;
    target.btnAttention = null;
  }
}
