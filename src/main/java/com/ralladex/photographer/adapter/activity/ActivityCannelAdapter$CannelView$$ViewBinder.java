/*
 * Finds iv_cannel and tv_cannel in the source view and casts them into the two fields of a
 * CannelView; unbind resets both fields to null.
 */
package com.ralladex.photographer.adapter.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.ralladex.photographer.R;

public class ActivityCannelAdapter$CannelView$$ViewBinder<T extends ActivityCannelAdapter.CannelView>
    implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView throw, naming the field from the quoted text, so the
    // source must contain both ids.
    view = finder.findRequiredView(source, R.id.iv_cannel, "field 'ivCannel'");
    target.ivCannel = finder.castView(view, R.id.iv_cannel, "field 'ivCannel'");
    view = finder.findRequiredView(source, R.id.tv_cannel, "field 'tvCannel'");
    target.tvCannel = finder.castView(view, R.id.tv_cannel, "field 'tvCannel'");
  }

  @Override public void unbind(T target) {
    target.ivCannel = null;
    target.tvCannel = null;
  }
}
