/*
 * Binds ActivityProductFragment's views for ButterKnife. bind looks up the top bar, the photo
 * grid, the count text and the upload button by id in source, casts each to its field's type and
 * assigns it. unbind clears all four fields.
 */
package com.ralladex.photographer.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.ralladex.photographer.R;

public class ActivityProductFragment$$ViewBinder<T extends ActivityProductFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView raises an error that names the field when no view with this id exists in
    // source, so a layout missing any of these ids fails at bind time.
    view = finder.findRequiredView(source, R.id.rl_top_bar, "field 'rlTopBar'");
    target.rlTopBar = finder.castView(view, R.id.rl_top_bar, "field 'rlTopBar'");
    view = finder.findRequiredView(source, R.id.gv_photo_album, "field 'gvPhotoAlbum'");
    target.gvPhotoAlbum = finder.castView(view, R.id.gv_photo_album, "field 'gvPhotoAlbum'");
    view = finder.findRequiredView(source, R.id.tv_apply_num, "field 'tvApplyNum'");
    target.tvApplyNum = finder.castView(view, R.id.tv_apply_num, "field 'tvApplyNum'");
    view = finder.findRequiredView(source, R.id.btn_upload_product, "field 'btnUploadProduct'");
    target.btnUploadProduct = finder.castView(view, R.id.btn_upload_product, "field 'btnUploadProduct'");
  }

  @Override public void unbind(T target) {
    target.rlTopBar = null;
    target.gvPhotoAlbum = null;
    target.tvApplyNum = null;
    target.btnUploadProduct = null;
  }
}
