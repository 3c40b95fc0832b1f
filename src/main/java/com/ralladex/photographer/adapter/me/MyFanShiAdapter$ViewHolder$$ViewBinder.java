/*
 * Binds the seven row views of a MyFanShiAdapter holder, using the same ids and field names as the
 * attention list binder. bind finds each view under the source, casts it to the field's type and
 * stores it; unbind clears all seven to null. The holder's fields are only filled between bind and
 * unbind.
 */
package com.ralladex.photographer.adapter.me;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.ralladex.photographer.R;

public class MyFanShiAdapter$ViewHolder$$ViewBinder<T extends MyFanShiAdapter.ViewHolder> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.btn_attention, "field 'btnAttention'");
        target.btnAttention = finder.castView(view, R.id.btn_attention, "field 'btnAttention'");
        view = finder.findRequiredView(source, R.id.iv_icon, "field 'ivIcon'");
        target.ivIcon = finder.castView(view, R.id.iv_icon, "field 'ivIcon'");
        view = finder.findRequiredView(source, R.id.tv_nick_name, "field 'tvNickName'");
        target.tvNickName = finder.castView(view, R.id.tv_nick_name, "field 'tvNickName'");
        view = finder.findRequiredView(source, R.id.iv_leve, "field 'ivLeve'");
        target.ivLeve = finder.castView(view, R.id.iv_leve, "field 'ivLeve'");
        view = finder.findRequiredView(source, R.id.tv_level_name, "field 'tvLevelName'");
        target.tvLevelName = finder.castView(view, R.id.tv_level_name, "field 'tvLevelName'");
        view = finder.findRequiredView(source, R.id.tv_fanshi, "field 'tvFanshi'");
        target.tvFanshi = finder.castView(view, R.id.tv_fanshi, "field 'tvFanshi'");
        view = finder.findRequiredView(source, R.id.tv_attention, "field 'tvAttention'");
        // tvAttention is bound last, so it is filled only when all six lookups before it have
        // succeeded.
        target.tvAttention = finder.castView(view, R.id.tv_attention, "field 'tvAttention'");
    }

    @Override
    public void unbind(T target) {
        // The clearing order does not matter, since each field is set to null on its own.
        target.btnAttention = null;
        target.ivIcon = null;
        target.tvNickName = null;
        target.ivLeve = null;
        target.tvLevelName = null;
        target.tvFanshi = null;
        target.tvAttention = null;
    }
}
