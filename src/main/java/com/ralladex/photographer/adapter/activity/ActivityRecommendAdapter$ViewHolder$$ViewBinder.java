/*
 * Fills the image, title and clickable container fields of ActivityRecommendAdapter.ViewHolder
 * from its item layout by id, and unbind nulls them.
 */
package com.ralladex.photographer.adapter.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.ralladex.photographer.R;

public class ActivityRecommendAdapter$ViewHolder$$ViewBinder<T extends ActivityRecommendAdapter.ViewHolder> implements ViewBinder<T> {
  /**
   * Each lookup is required, so a layout missing iv_activity, tv_activity_name or rl_main throws
   * here, naming the quoted field.
   */
  @Override public void bind(Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_activity, "field 'ivActivity'");
    target.ivActivity = finder.castView(view, R.id.iv_activity, "field 'ivActivity'");
    view = finder.findRequiredView(source, R.id.tv_activity_name, "field 'tvActivityName'");
    target.tvActivityName = finder.castView(view, R.id.tv_activity_name, "field 'tvActivityName'");
    view = finder.findRequiredView(source, R.id.rl_main, "field 'rlMain'");
    target.rlMain = finder.castView(view, R.id.rl_main, "field 'rlMain'");
  }

  @Override public void unbind(T target) {
    target.ivActivity = null;
    target.tvActivityName = null;
    target.rlMain = null;
  }
}
