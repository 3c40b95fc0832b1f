/*
 * Binds the five views of a ListActivityAdapter.GroupViewHolder: bind looks up each id in the
 * source view and casts it into the matching field, and unbind clears those fields.
 */
package com.ralladex.photographer.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.ralladex.photographer.R;

public class ListActivityAdapter$GroupViewHolder$$ViewBinder<T extends ListActivityAdapter.GroupViewHolder>
    implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing from the source, and the quoted text names
    // the field in that error.
    view = finder.findRequiredView(source, R.id.tv_theme, "field 'tvTheme'");
    target.tvTheme = finder.castView(view, R.id.tv_theme, "field 'tvTheme'");
    view = finder.findRequiredView(source, R.id.tv_details, "field 'tvDetails'");
    target.tvDetails = finder.castView(view, R.id.tv_details, "field 'tvDetails'");
    view = finder.findRequiredView(source, R.id.iv_location, "field 'ivLocation'");
    target.ivLocation = finder.castView(view, R.id.iv_location, "field 'ivLocation'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
  }

  /**
   * Nulls every field set in bind, so the holder drops its view references.
   */
  @Override public void unbind(T target) {
    target.tvTheme = null;
    target.tvDetails = null;
    target.ivLocation = null;
    target.tvNumber = null;
    target.tvTime = null;
  }
}
