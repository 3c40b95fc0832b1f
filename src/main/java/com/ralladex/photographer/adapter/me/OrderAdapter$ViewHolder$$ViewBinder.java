/*
 * Assigns the nine view fields of OrderAdapter.ViewHolder from its row layout, and releases them
 * afterwards. bind looks up each id in source and casts the view to the field's type, including
 * the pay, cancel and delete action buttons. unbind sets all nine fields back to null.
 */
package com.ralladex.photographer.adapter.me;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.ralladex.photographer.R;

public class OrderAdapter$ViewHolder$$ViewBinder<T extends OrderAdapter.ViewHolder> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, final T target, Object source) {
        View view;
        // A missing id or a view of the wrong type makes the lookup throw with the quoted field
        // description, so every id listed here must be present in the row layout passed as source.
        view = finder.findRequiredView(source, R.id.iv_img, "field 'ivImg'");
        target.ivImg = finder.castView(view, R.id.iv_img, "field 'ivImg'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_describe, "field 'tvDescribe'");
        target.tvDescribe = finder.castView(view, R.id.tv_describe, "field 'tvDescribe'");
        view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
        target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
        view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
        target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
        view = finder.findRequiredView(source, R.id.tv_statu, "field 'tvStatu'");
        target.tvStatu = finder.castView(view, R.id.tv_statu, "field 'tvStatu'");
        view = finder.findRequiredView(source, R.id.tv_go_to_pay, "field 'tvGoToPay'");
        target.tvGoToPay = finder.castView(view, R.id.tv_go_to_pay, "field 'tvGoToPay'");
        view = finder.findRequiredView(source, R.id.tv_cancel_order, "field 'tvCancelOrder'");
        target.tvCancelOrder = finder.castView(view, R.id.tv_cancel_order, "field 'tvCancelOrder'");
        view = finder.findRequiredView(source, R.id.tv_delete_order, "field 'tvDeleteOrder'");
        target.tvDeleteOrder = finder.castView(view, R.id.tv_delete_order, "field 'tvDeleteOrder'");
    }

    @Override
    public void unbind(T target) {
        // Once cleared, the fields stay null until bind runs again, so hideActionButtons or any
        // bind step would fail on an unbound holder.
        target.ivImg = null;
        target.tvName = null;
        target.tvDescribe = null;
        target.tvNumber = null;
        target.tvPrice = null;
        target.tvStatu = null;
        target.tvGoToPay = null;
        target.tvCancelOrder = null;
        target.tvDeleteOrder = null;
    }
}
