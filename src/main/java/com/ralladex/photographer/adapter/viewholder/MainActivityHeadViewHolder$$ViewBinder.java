/*
 * Binds the views of a MainActivityHeadViewHolder in the ButterKnife style. bind looks up each
 * required view by id in the source, casts it to the field's type and stores it in the target,
 * then attaches a debounced click listener to the four clickable views. unbind clears the same
 * seven fields so the holder stops holding the views. The string passed with each lookup names the
 * field for the error ButterKnife raises when a required view is missing or has the wrong type.
 */
package com.ralladex.photographer.adapter.viewholder;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.ralladex.photographer.R;

public class MainActivityHeadViewHolder$$ViewBinder<T extends MainActivityHeadViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    // The description names both the field and the onClick method because this view feeds both;
    // the same shared view variable is then given its listener before being reassigned.
    view = finder.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onClick'");
    target.ivSearch = finder.castView(view, R.id.iv_search, "field 'ivSearch'");
    // Each debounced listener is built with this binder and the target holder and set on the view
    // just looked up, so these lines must stay directly after their lookup and before view is
    // reused.
    view.setOnClickListener(new MainActivityHeadSearchDebouncedClick(this, target));
    view = finder.findRequiredView(source, R.id.cycleViewPager, "field 'cycleViewPager'");
    target.cycleViewPager = finder.castView(view, R.id.cycleViewPager, "field 'cycleViewPager'");
    // The odd field name rlActivityCannel must match the holder's field exactly, or this
    // assignment will not compile.
    view = finder.findRequiredView(source, R.id.rl_activity_cannel, "field 'rlActivityCannel' and method 'onClick'");
    target.rlActivityCannel = finder.castView(view, R.id.rl_activity_cannel, "field 'rlActivityCannel'");
    view.setOnClickListener(new MainActivityHeadChannelDebouncedClick(this, target));
    view = finder.findRequiredView(source, R.id.rl_activity_calendar, "field 'rlActivityCalendar' and method 'onClick'");
    target.rlActivityCalendar = finder.castView(view, R.id.rl_activity_calendar, "field 'rlActivityCalendar'");
    view.setOnClickListener(new MainActivityHeadCalendarDebouncedClick(this, target));
    view = finder.findRequiredView(source, R.id.rl_near_activity, "field 'rlNearActivity' and method 'onClick'");
    target.rlNearActivity = finder.castView(view, R.id.rl_near_activity, "field 'rlNearActivity'");
    view.setOnClickListener(new MainActivityHeadNearbyDebouncedClick(this, target));
    view = finder.findRequiredView(source, R.id.rv_recommand, "field 'rvRecommand'");
    target.rvRecommand = finder.castView(view, R.id.rv_recommand, "field 'rvRecommand'");
  }

  /**
   * Nulls every field that bind set, including those that got click listeners; the listeners
   * themselves stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.tvAddress = null;
    target.ivSearch = null;
    target.cycleViewPager = null;
    target.rlActivityCannel = null;
    target.rlActivityCalendar = null;
    target.rlNearActivity = null;
    target.rvRecommand = null;
  }
}
