/*
 * Butter Knife binder for a UserPrivateWritingAdapter row: bind fills the content text, image list
 * and time fields from the source by id, and unbind nulls all three so the holder drops the views.
 */
package com.ralladex.photographer.adapter.common;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.ralladex.photographer.R;

public class UserPrivateWritingAdapter$ViewHolder$$ViewBinder<T extends UserPrivateWritingAdapter.ViewHolder> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
        target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
        // rv_imgs must exist and match the type of the rvImgs field, or castView fails at bind
        // time naming that field.
        view = finder.findRequiredView(source, R.id.rv_imgs, "field 'rvImgs'");
        target.rvImgs = finder.castView(view, R.id.rv_imgs, "field 'rvImgs'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    }

    @Override
    public void unbind(T target) {
        target.tvContent = null;
        target.rvImgs = null;
        target.tvTime = null;
    }
}
