/*
 * Fills the six view fields of an ActivityCommAdapter.ActivityView by looking up each id in the
 * source view and casting it to the field's type; unbind sets the same six fields back to null.
 */
package com.ralladex.photographer.adapter.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.ralladex.photographer.R;

public class ActivityCommAdapter$ActivityView$$ViewBinder<T extends ActivityCommAdapter.ActivityView>
    implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws if the id is missing, with the quoted field name in the error, so the
    // source must contain all six ids.
    view = finder.findRequiredView(source, R.id.iv_activity, "field 'ivActivity'");
    target.ivActivity = finder.castView(view, R.id.iv_activity, "field 'ivActivity'");
    view = finder.findRequiredView(source, R.id.tv_theme, "field 'tvTheme'");
    target.tvTheme = finder.castView(view, R.id.tv_theme, "field 'tvTheme'");
    view = finder.findRequiredView(source, R.id.tv_details, "field 'tvDetails'");
    target.tvDetails = finder.castView(view, R.id.tv_details, "field 'tvDetails'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.ly_main, "field 'lyMain'");
    target.lyMain = finder.castView(view, R.id.ly_main, "field 'lyMain'");
  }

  /**
   * Clears exactly the fields bind assigned, releasing the row's views.
   */
  @Override public void unbind(T target) {
    target.ivActivity = null;
    target.tvTheme = null;
    target.tvDetails = null;
    target.tvAddress = null;
    target.tvTime = null;
    target.lyMain = null;
  }
}
