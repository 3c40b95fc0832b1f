package com.ralladex.photographer.adapter.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.ralladex.photographer.R;

/**
 * Fills the three ViewHolder fields of a related activity by id. findRequiredView fails at bind
 * time if item_recommand_activity lacks any of them.
 */
public class RecommandActivityAdapter$ViewHolder$$ViewBinder<T extends RecommandActivityAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public void bind(Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_activity, "field 'ivActivity'");
    target.ivActivity = finder.castView(view, R.id.iv_activity, "field 'ivActivity'");
    view = finder.findRequiredView(source, R.id.tv_activity_name, "field 'tvActivityName'");
    target.tvActivityName = finder.castView(view, R.id.tv_activity_name, "field 'tvActivityName'");
    view = finder.findRequiredView(source, R.id.rl_main, "field 'rlMain'");
    target.rlMain = finder.castView(view, R.id.rl_main, "field 'rlMain'");
  }

  /**
   * Drops every view reference so the holder no longer holds on to the views of
   * item_recommand_activity.
   */
  @Override public void unbind(T target) {
    target.ivActivity = null;
    target.tvActivityName = null;
    target.rlMain = null;
  }
}
