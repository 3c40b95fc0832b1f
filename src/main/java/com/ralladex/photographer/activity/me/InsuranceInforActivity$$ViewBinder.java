/*
 * Binds InsuranceInforActivity's toolbar, two text fields and operation button by id. Each lookup
 * is required, so bind fails when the layout lacks an id. The button also gets its click listener
 * here, so it responds only after bind has run.
 */
package com.ralladex.photographer.activity.me;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.ralladex.photographer.R;

public class InsuranceInforActivity$$ViewBinder<T extends com.ralladex.photographer.activity.me.InsuranceInforActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.ed_name, "field 'edName'");
    target.edName = finder.castView(view, R.id.ed_name, "field 'edName'");
    view = finder.findRequiredView(source, R.id.ed_identity_card, "field 'edIdentityCard'");
    target.edIdentityCard = finder.castView(view, R.id.ed_identity_card, "field 'edIdentityCard'");
    view = finder.findRequiredView(source, R.id.btn_opertion, "field 'btnOpertion' and method 'onClick'");
    target.btnOpertion = finder.castView(view, R.id.btn_opertion, "field 'btnOpertion'");
    // The listener is built from this binder and the target. unbind nulls the four fields but
    // leaves this listener set on the button view.
    view.setOnClickListener(new InsuranceInforClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.edName = null;
    target.edIdentityCard = null;
    target.btnOpertion = null;
  }
}
