/*
 * Binds UserWritingFragment's four view fields to its layout by id and clears them again in
 * unbind. The fragment calls bind after inflating and unbind from onDestroyView.
 */
package com.ralladex.photographer.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.ralladex.photographer.R;

public class UserWritingFragment$$ViewBinder<T extends UserWritingFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Each required lookup fails, naming the quoted field, when the id is missing from the layout.
    // castView then casts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.tv_screen, "field 'tvScreen'");
    target.tvScreen = finder.castView(view, R.id.tv_screen, "field 'tvScreen'");
    view = finder.findRequiredView(source, R.id.tv_writing_number, "field 'tvWritingNumber'");
    target.tvWritingNumber = finder.castView(view, R.id.tv_writing_number, "field 'tvWritingNumber'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.rl_bar, "field 'rlBar'");
    target.rlBar = finder.castView(view, R.id.rl_bar, "field 'rlBar'");
  }

  @Override public void unbind(T target) {
    // After this, all four fields are null, so code that runs after onDestroyView must not touch
    // these views.
    target.tvScreen = null;
    target.tvWritingNumber = null;
    target.content = null;
    target.rlBar = null;
  }
}
