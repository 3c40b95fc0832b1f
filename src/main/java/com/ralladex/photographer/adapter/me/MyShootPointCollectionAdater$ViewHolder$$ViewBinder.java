/*
 * Connects the seven view fields of MyShootPointCollectionAdater.ViewHolder to views in its row
 * layout, and later drops them. bind finds each id in source and casts the view to the field's
 * declared type. unbind nulls the same seven fields.
 */
package com.ralladex.photographer.adapter.me;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.ralladex.photographer.R;

public class MyShootPointCollectionAdater$ViewHolder$$ViewBinder<T extends MyShootPointCollectionAdater.ViewHolder> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, final T target, Object source) {
        View view;
        // Each lookup throws, naming the quoted field, if the id is missing or the view has the
        // wrong type, so the layout and these fields must stay in step.
        view = finder.findRequiredView(source, R.id.iv_img, "field 'ivImg'");
        target.ivImg = finder.castView(view, R.id.iv_img, "field 'ivImg'");
        view = finder.findRequiredView(source, R.id.tv_shoot, "field 'tvShoot'");
        target.tvShoot = finder.castView(view, R.id.tv_shoot, "field 'tvShoot'");
        view = finder.findRequiredView(source, R.id.tv_lab, "field 'tvLab'");
        target.tvLab = finder.castView(view, R.id.tv_lab, "field 'tvLab'");
        view = finder.findRequiredView(source, R.id.tv_recommend_person, "field 'tvRecommendPerson'");
        target.tvRecommendPerson = finder.castView(view, R.id.tv_recommend_person, "field 'tvRecommendPerson'");
        view = finder.findRequiredView(source, R.id.tv_praise, "field 'tvPraise'");
        target.tvPraise = finder.castView(view, R.id.tv_praise, "field 'tvPraise'");
        view = finder.findRequiredView(source, R.id.tv_private_chat, "field 'tvPrivateChat'");
        target.tvPrivateChat = finder.castView(view, R.id.tv_private_chat, "field 'tvPrivateChat'");
        view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
        target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    }

    @Override
    public void unbind(T target) {
        // After this the holder's view fields are null, so bind has to run before they are used
        // again.
        target.ivImg = null;
        target.tvShoot = null;
        target.tvLab = null;
        target.tvRecommendPerson = null;
        target.tvPraise = null;
        target.tvPrivateChat = null;
        target.tvAddress = null;
    }
}
