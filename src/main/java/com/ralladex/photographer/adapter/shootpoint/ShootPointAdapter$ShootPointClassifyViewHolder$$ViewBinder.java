/*
 * ButterKnife view binder for the category section holder. bind finds the name text, the
 * description text and the nested list by id, throwing if any is absent from the source view, and
 * casts each into the holder's matching field. unbind sets all three fields back to null so the
 * holder no longer references those views.
 */
package com.ralladex.photographer.adapter.shootpoint;

import android.view.View;

import butterknife.ButterKnife;

import com.ralladex.photographer.R;

public class ShootPointAdapter$ShootPointClassifyViewHolder$$ViewBinder<T extends ShootPointAdapter.ShootPointClassifyViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        target.tvClassifyName = finder.castView((View) finder.findRequiredView(source, R.id.tv_classify_name,
                "field 'tvClassifyName'"), R.id.tv_classify_name, "field 'tvClassifyName'");
        target.tvDescribe = finder.castView((View) finder.findRequiredView(source, R.id.tv_describe,
                "field 'tvDescribe'"), R.id.tv_describe, "field 'tvDescribe'");
        target.lvList = finder.castView((View) finder.findRequiredView(source, R.id.lv_list, "field 'lvList'"),
                R.id.lv_list, "field 'lvList'");
    }

    @Override
    public void unbind(T target) {
        target.tvClassifyName = null;
        target.tvDescribe = null;
        target.lvList = null;
    }
}
