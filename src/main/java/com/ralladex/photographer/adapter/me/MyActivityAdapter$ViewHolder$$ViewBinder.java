/*
 * Binds the five views of a MyActivityAdapter row holder: the image, theme, details, address and
 * time views. bind looks up each id under the source view, casts it and stores it in the matching
 * field, in that order. unbind sets all five fields back to null, after which the holder must be
 * bound again before use.
 */
package com.ralladex.photographer.adapter.me;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.ralladex.photographer.R;

public class MyActivityAdapter$ViewHolder$$ViewBinder<T extends MyActivityAdapter.ViewHolder> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, final T target, Object source) {
        View view;
        // Binding stops at the first id the layout lacks, so the fields after it stay unassigned.
        view = finder.findRequiredView(source, R.id.iv_activity, "field 'ivActivity'");
        target.ivActivity = finder.castView(view, R.id.iv_activity, "field 'ivActivity'");
        view = finder.findRequiredView(source, R.id.tv_theme, "field 'tvTheme'");
        target.tvTheme = finder.castView(view, R.id.tv_theme, "field 'tvTheme'");
        view = finder.findRequiredView(source, R.id.tv_details, "field 'tvDetails'");
        target.tvDetails = finder.castView(view, R.id.tv_details, "field 'tvDetails'");
        view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
        target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    }

    @Override
    public void unbind(T target) {
        target.ivActivity = null;
        target.tvTheme = null;
        target.tvDetails = null;
        target.tvAddress = null;
        target.tvTime = null;
    }
}
