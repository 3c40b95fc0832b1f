/*
 * Wires NetAgreementActivity's views. bind looks up each required view by id in the source, casts
 * it into the matching activity field and attaches the agreement-row click listener; unbind clears
 * the same four fields. bind must run before the activity uses those fields, and findRequiredView
 * fails if a listed id is absent from the layout.
 */
package com.ralladex.photographer.activity.register;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.ralladex.photographer.R;

public class NetAgreementActivity$$ViewBinder<T extends NetAgreementActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
    view = finder.findRequiredView(source, R.id.iv_agreement, "field 'ivAgreement'");
    target.ivAgreement = finder.castView(view, R.id.iv_agreement, "field 'ivAgreement'");
    view = finder.findRequiredView(source, R.id.rl_agreement, "field 'rlAgreement' and method 'onClick'");
    target.rlAgreement = finder.castView(view, R.id.rl_agreement, "field 'rlAgreement'");
    // The listener goes on the row view just found, so taps on rl_agreement reach the no-argument
    // NetAgreementActivity.onClick.
    view.setOnClickListener(new NetAgreementClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.webView = null;
    target.ivAgreement = null;
    target.rlAgreement = null;
  }

}
