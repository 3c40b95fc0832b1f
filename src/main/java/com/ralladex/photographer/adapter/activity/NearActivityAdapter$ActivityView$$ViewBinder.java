/*
 * Butter Knife binder for one nearby activity row: bind looks each id up in the source view, then
 * casts and stores it in the matching holder field, and unbind clears those same fields. The
 * holder's view fields are usable only between a bind and an unbind call.
 */
package com.ralladex.photographer.adapter.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.ralladex.photographer.R;

/**
 * Fills the seven ActivityView fields of a nearby activity row by id. findRequiredView fails at
 * bind time if item_near_activity lacks any of them.
 */
public class NearActivityAdapter$ActivityView$$ViewBinder<T extends NearActivityAdapter.ActivityView> implements ViewBinder<T> {
  @Override public void bind(Finder finder, T target, Object source) {
    View view;
    // The quoted field name is used only in the error message, when the id is missing or the view
    // has the wrong type for the field.
    view = finder.findRequiredView(source, R.id.iv_activity, "field 'ivActivity'");
    target.ivActivity = finder.castView(view, R.id.iv_activity, "field 'ivActivity'");
    view = finder.findRequiredView(source, R.id.tv_theme, "field 'tvTheme'");
    target.tvTheme = finder.castView(view, R.id.tv_theme, "field 'tvTheme'");
    view = finder.findRequiredView(source, R.id.tv_details, "field 'tvDetails'");
    target.tvDetails = finder.castView(view, R.id.tv_details, "field 'tvDetails'");
    view = finder.findRequiredView(source, R.id.iv_location, "field 'ivLocation'");
    target.ivLocation = finder.castView(view, R.id.iv_location, "field 'ivLocation'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_distance, "field 'tvDistance'");
    target.tvDistance = finder.castView(view, R.id.tv_distance, "field 'tvDistance'");
    view = finder.findRequiredView(source, R.id.ly_main, "field 'lyMain'");
    // Adding a field to ActivityView needs a find-and-cast pair here and a null in unbind, or the
    // new field stays unset or keeps its view.
    target.lyMain = finder.castView(view, R.id.ly_main, "field 'lyMain'");
  }

  /**
   * Drops every view reference so the holder no longer holds on to item_near_activity's views.
   */
  @Override public void unbind(T target) {
    target.ivActivity = null;
    target.tvTheme = null;
    target.tvDetails = null;
    target.ivLocation = null;
    target.tvAddress = null;
    target.tvDistance = null;
    target.lyMain = null;
  }
}
