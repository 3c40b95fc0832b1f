/*
 * Binds the five views used by ShootPointFragment from its inflated layout into the fragment's
 * fields, and clears them again on unbind. Each view is found by resource id with
 * findRequiredView, then cast to the field's type by castView. The search button also gets a click
 * listener at binding time.
 */
package com.ralladex.photographer.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.ralladex.photographer.R;

public class ShootPointFragment$$ViewBinder<T extends ShootPointFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The description names both the field and method 'onClick', which is the fragment's @OnClick
    // handler for ib_search.
    view = finder.findRequiredView(source, R.id.ib_search, "field 'ibSearch' and method 'onClick'");
    target.ibSearch = finder.castView(view, R.id.ib_search, "field 'ibSearch'");
    // The listener is attached to this view before the next lookup reuses the view variable. It is
    // built from both this binder and the target fragment.
    view.setOnClickListener(new ShootPointClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_lists, "field 'tvLists'");
    target.tvLists = finder.castView(view, R.id.tv_lists, "field 'tvLists'");
    view = finder.findRequiredView(source, R.id.main_content, "field 'mainContent'");
    target.mainContent = finder.castView(view, R.id.main_content, "field 'mainContent'");
  }

  @Override
  public void unbind(T target) {
    // unbind clears only the fields; the listener set on ib_search stays on the view.
    target.tvAddress = null;
    target.tvTitle = null;
    target.ibSearch = null;
    target.tvLists = null;
    target.mainContent = null;
  }
}
