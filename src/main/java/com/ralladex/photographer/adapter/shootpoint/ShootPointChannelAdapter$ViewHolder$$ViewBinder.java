/*
 * Binds the title text and the image view of ShootPointChannelAdapter.ViewHolder from their layout
 * ids, and each lookup fails if the view is missing. unbind sets both fields back to null.
 */
package com.ralladex.photographer.adapter.shootpoint;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.ralladex.photographer.R;

public class ShootPointChannelAdapter$ViewHolder$$ViewBinder<T extends ShootPointChannelAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_img, "field 'ivImg'");
    target.ivImg = finder.castView(view, R.id.iv_img, "field 'ivImg'");
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.ivImg = null;
  }
}
