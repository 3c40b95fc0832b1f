/*
 * Binds TestActivity's three buttons from the layout by id. Each view is looked up as required,
 * cast into its field, and given a debouncing click listener that calls the activity's onClick.
 * unbind clears the three fields but leaves the listeners on the views.
 */
package com.ralladex.photographer.activity.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.ralladex.photographer.R;

public class TestActivity$$ViewBinder<T extends com.ralladex.photographer.activity.activity.TestActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted message if the id is not found in the layout, so
    // every id bound here must exist there.
    view = finder.findRequiredView(source, R.id.btn_upgrade, "field 'btnUpgrade' and method 'onClick'");
    target.btnUpgrade = finder.castView(view, R.id.btn_upgrade, "field 'btnUpgrade'");
    view.setOnClickListener(new TestActivityUpgradeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_download, "field 'btnDownload' and method 'onClick'");
    target.btnDownload = finder.castView(view, R.id.btn_download, "field 'btnDownload'");
    view.setOnClickListener(new TestActivityDownloadClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_upload, "field 'btnUpload' and method 'onClick'");
    target.btnUpload = finder.castView(view, R.id.btn_upload, "field 'btnUpload'");
    view.setOnClickListener(new TestActivityUploadClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.btnUpgrade = null;
    target.btnDownload = null;
    target.btnUpload = null;
  }
}
