/*
 * Fills GridImageAdapter.ViewHolder.img from R.id.img through ButterKnife. It fails if the layout
 * lacks that id, and unbind sets the field back to null.
 */
package com.ralladex.photographer.adapter.common;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.ralladex.photographer.R;

public class GridImageAdapter$ViewHolder$$ViewBinder<T extends GridImageAdapter.ViewHolder>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
  }

  @Override public void unbind(T target) {
    target.img = null;
  }
}
