/*
 * Binds the three views of a UserProductAdapter row holder and releases them. bind finds each id
 * under the source view, casts it to the field's type and stores it in the holder. unbind nulls
 * the same fields, so the holder's fields are only usable between the two calls.
 */
package com.ralladex.photographer.adapter.common;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.ralladex.photographer.R;

public class UserProductAdapter$ViewHolder$$ViewBinder<T extends UserProductAdapter.ViewHolder> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, final T target, Object source) {
        View view;
        // A layout without this id makes binding fail here, with an error naming the field.
        view = finder.findRequiredView(source, R.id.iv_activity_product, "field 'ivActivityProduct'");
        target.ivActivityProduct = finder.castView(view, R.id.iv_activity_product, "field 'ivActivityProduct'");
        view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");
        target.tvUserName = finder.castView(view, R.id.tv_user_name, "field 'tvUserName'");
        view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
        target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
    }

    @Override
    public void unbind(T target) {
        target.ivActivityProduct = null;
        target.tvUserName = null;
        target.tvNumber = null;
    }
}
