/*
 * ButterKnife view binder for the image tile holder. bind looks up the main image and the delete
 * icon by id in the source view, throwing if either is missing, and casts each into the holder's
 * field. unbind sets both fields back to null.
 */
package com.ralladex.photographer.adapter.shootpoint;

import android.view.View;

import butterknife.ButterKnife;

import com.ralladex.photographer.R;

public class PublishShootPointImagesAdapter$ViewHolder$$ViewBinder<T extends PublishShootPointImagesAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        target.mainView = finder.castView((View) finder.findRequiredView(source, R.id.main_view,
                "field 'mainView'"), R.id.main_view, "field 'mainView'");
        target.ivDelete = finder.castView((View) finder.findRequiredView(source, R.id.iv_delete,
                "field 'ivDelete'"), R.id.iv_delete, "field 'ivDelete'");
    }

    @Override
    public void unbind(T target) {
        target.mainView = null;
        target.ivDelete = null;
    }
}
