/*
 * Assigns six views of the circle screen layout to the fragment's fields and attaches a click
 * listener to the search icon. Any missing id makes its lookup throw, naming the field or method
 * in the message. unbind clears the six fields but does not remove the search icon's listener.
 */
package com.ralladex.photographer.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.ralladex.photographer.R;

public class CircleFragment$$ViewBinder<T extends CircleFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
    target.tabs = finder.castView(view, R.id.tabs, "field 'tabs'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.cycleViewPager, "field 'cycleViewPager'");
    target.cycleViewPager = finder.castView(view, R.id.cycleViewPager, "field 'cycleViewPager'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.main_content, "field 'mainContent'");
    target.mainContent = finder.castView(view, R.id.main_content, "field 'mainContent'");
    // The search icon has no field. It is looked up only to receive a listener, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.iv_search, "method 'onClick'");
    // CircleDebouncingClickListener is given both this binder and the target fragment, and the
    // fragment's onClick handles the search icon.
    view.setOnClickListener(new CircleDebouncingClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.tabs = null;
    target.tvTitle = null;
    target.viewpager = null;
    target.cycleViewPager = null;
    target.appbar = null;
    target.mainContent = null;
  }
}
