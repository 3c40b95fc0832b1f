/*
 * Connects MainActivity's annotated fields to views in its inflated layout, and wires the floating
 * control and three release buttons to click listeners. bind looks each id up in source through
 * the ButterKnife finder, casts the view to the field's type where that type is narrower than
 * View, and stores it on target. unbind clears the same eight fields so the activity stops holding
 * the views. bind must run before any code reads these fields.
 */
package com.ralladex.photographer.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.ralladex.photographer.R;
import com.ralladex.photographer.widget.PopHomeToggleClickListener;
import com.ralladex.photographer.widget.PopHomeReleaseProductClickListener;
import com.ralladex.photographer.widget.PopHomeReleaseShootPointClickListener;
import com.ralladex.photographer.widget.PopHomeReleaseActivityClickListener;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent, and the quoted text names the field and
    // method in that error.
    view = finder.findRequiredView(source, R.id.iv_control, "field 'iVControl' and method 'onClick'");
    target.iVControl = finder.castView(view, R.id.iv_control, "field 'iVControl'");
    view.setOnClickListener(new PopHomeToggleClickListener(this, target));
    // menuLayout and content are plain Views, so they are stored without a cast.
    target.menuLayout = finder.findRequiredView(source, R.id.menu_layout, "field 'menuLayout'");
    target.arcLayout = finder.castView(finder.findRequiredView(source, R.id.arc_layout, "field 'arcLayout'"), R.id.arc_layout, "field 'arcLayout'");
    target.content = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.tv_circle = finder.castView(finder.findRequiredView(source, R.id.tv_circle, "field 'tv_circle'"), R.id.tv_circle, "field 'tv_circle'");
    target.tv_shoot_point = finder.castView(finder.findRequiredView(source, R.id.tv_shoot_point, "field 'tv_shoot_point'"), R.id.tv_shoot_point, "field 'tv_shoot_point'");
    target.tv_activity = finder.castView(finder.findRequiredView(source, R.id.tv_activity, "field 'tv_activity'"), R.id.tv_activity, "field 'tv_activity'");
    target.tv_me = finder.castView(finder.findRequiredView(source, R.id.tv_me, "field 'tv_me'"), R.id.tv_me, "field 'tv_me'");
    // The three release buttons have no field: they are looked up only to attach listeners, so
    // view is reused for each one.
    view = finder.findRequiredView(source, R.id.btn_release_product, "method 'onClick'");
    view.setOnClickListener(new PopHomeReleaseProductClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_release_shoot_point, "method 'onClick'");
    view.setOnClickListener(new PopHomeReleaseShootPointClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_relase_activity, "method 'onClick'");
    view.setOnClickListener(new PopHomeReleaseActivityClickListener(this, target));
  }

  /**
   * Only fields are cleared; listeners already set on the views stay attached.
   */
  @Override public void unbind(T target) {
    target.iVControl = null;
    target.menuLayout = null;
    target.arcLayout = null;
    target.content = null;
    target.tv_circle = null;
    target.tv_shoot_point = null;
    target.tv_activity = null;
    target.tv_me = null;
  }
}
