/*
 * Fills the six view fields of a MyProductAdapter.ViewHolder from its row layout, and clears them
 * again. bind looks up each id on source and casts the view to the field's type. unbind sets the
 * same six fields to null, so the holder no longer holds those views.
 */
package com.ralladex.photographer.adapter.me;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.ralladex.photographer.R;

public class MyProductAdapter$ViewHolder$$ViewBinder<T extends MyProductAdapter.ViewHolder> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws with the quoted field description when the id is absent, so
        // every id here must exist in the inflated item view.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.gv_prodcut, "field 'gvProdcut'");
        target.gvProdcut = finder.castView(view, R.id.gv_prodcut, "field 'gvProdcut'");
        view = finder.findRequiredView(source, R.id.tv_commnet_time, "field 'tvCommnetTime'");
        target.tvCommnetTime = finder.castView(view, R.id.tv_commnet_time, "field 'tvCommnetTime'");
        view = finder.findRequiredView(source, R.id.tv_commnet_number, "field 'tvCommnetNumber'");
        target.tvCommnetNumber = finder.castView(view, R.id.tv_commnet_number, "field 'tvCommnetNumber'");
        view = finder.findRequiredView(source, R.id.tv_praise_number, "field 'tvPraiseNumber'");
        target.tvPraiseNumber = finder.castView(view, R.id.tv_praise_number, "field 'tvPraiseNumber'");
        view = finder.findRequiredView(source, R.id.rl_infor, "field 'rlInfor'");
        target.rlInfor = finder.castView(view, R.id.rl_infor, "field 'rlInfor'");
    }

    @Override
    public void unbind(T target) {
        // Only fields set in bind are cleared here, and bind must run again before the holder's
        // views are used.
        target.tvTitle = null;
        target.gvProdcut = null;
        target.tvCommnetTime = null;
        target.tvCommnetNumber = null;
        target.tvPraiseNumber = null;
        target.rlInfor = null;
    }
}
