/*
 * Moves a search result row's views into its ViewHolder and back out: bind fills every view field
 * from the row view, and unbind sets the same fields to null, so they stay null until bind runs
 * again.
 */
package com.ralladex.photographer.adapter.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.ralladex.photographer.R;

/**
 * Fills the six ViewHolder fields of a search result row by id. findRequiredView fails at bind
 * time if item_activity lacks any of them.
 */
public class SearchActivityAdapter$ViewHolder$$ViewBinder<T extends SearchActivityAdapter.ViewHolder> implements ViewBinder<T> {
  /**
   * Each field takes two finder calls: findRequiredView looks the id up under source, then
   * castView converts the view to the field's declared type; the quoted field name is the
   * description passed along for error messages.
   */
  @Override public void bind(Finder finder, T target, Object source) {
    View view;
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
   * Clears exactly the six fields that bind sets, so a field added to bind needs a matching line
   * here.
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
