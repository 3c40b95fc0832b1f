/*
 * Binds the five views of a user row (avatar, name, epithet, follow button and description) into
 * PraiseOpusUserAdapter.ViewHolder. Each field must exist in the source with the right type, or
 * the lookup fails with a message naming that field. unbind nulls all five fields so the holder
 * stops referencing the views.
 */
package com.ralladex.photographer.adapter.circle;

import android.view.View;

import butterknife.ButterKnife;

import com.ralladex.photographer.R;

public class PraiseOpusUserAdapter$ViewHolder$$ViewBinder<T extends PraiseOpusUserAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_epithet, "field 'tvEpithet'");
    target.tvEpithet = finder.castView(view, R.id.tv_epithet, "field 'tvEpithet'");
    view = finder.findRequiredView(source, R.id.btn_attention, "field 'btnAttention'");
    target.btnAttention = finder.castView(view, R.id.btn_attention, "field 'btnAttention'");
    view = finder.findRequiredView(source, R.id.tv_describe, "field 'tvDescribe'");
    target.tvDescribe = finder.castView(view, R.id.tv_describe, "field 'tvDescribe'");
  }

  @Override public void unbind(T target) {
    target.ivHead = null;
    target.tvName = null;
    target.tvEpithet = null;
    target.btnAttention = null;
    target.tvDescribe = null;
  }
}
