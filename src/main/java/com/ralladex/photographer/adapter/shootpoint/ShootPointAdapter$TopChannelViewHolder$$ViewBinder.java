/*
 * ButterKnife view binder for the channel header holder. bind finds the pager by id, failing if it
 * is missing, and stores it in the holder; unbind clears that field.
 */
package com.ralladex.photographer.adapter.shootpoint;

import android.view.View;

import butterknife.ButterKnife;

import com.ralladex.photographer.R;

public class ShootPointAdapter$TopChannelViewHolder$$ViewBinder<T extends ShootPointAdapter.TopChannelViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        target.viewpager = finder.castView((View) finder.findRequiredView(source, R.id.viewpager,
                "field 'viewpager'"), R.id.viewpager, "field 'viewpager'");
    }

    @Override
    public void unbind(T target) {
        target.viewpager = null;
    }
}
