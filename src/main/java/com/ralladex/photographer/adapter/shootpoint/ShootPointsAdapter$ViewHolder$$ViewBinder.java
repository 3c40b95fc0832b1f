/*
 * Binds the seven view fields of a ShootPointsAdapter.ViewHolder by id through ButterKnife's
 * Finder. Each lookup uses findRequiredView, which fails with the quoted field name if the layout
 * lacks that id. The result is then cast to the field's declared type.
 */
package com.ralladex.photographer.adapter.shootpoint;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.ralladex.photographer.R;

public class ShootPointsAdapter$ViewHolder$$ViewBinder<T extends ShootPointsAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public void bind(Finder finder, T target, Object source) {
    target.ivImg = finder.castView((View) finder.findRequiredView(source, R.id.iv_img, "field 'ivImg'"), R.id.iv_img, "field 'ivImg'");
    target.tvShoot = finder.castView((View) finder.findRequiredView(source, R.id.tv_shoot, "field 'tvShoot'"), R.id.tv_shoot, "field 'tvShoot'");
    target.tvLab = finder.castView((View) finder.findRequiredView(source, R.id.tv_lab, "field 'tvLab'"), R.id.tv_lab, "field 'tvLab'");
    target.tvRecommendPerson = finder.castView((View) finder.findRequiredView(source, R.id.tv_recommend_person, "field 'tvRecommendPerson'"), R.id.tv_recommend_person, "field 'tvRecommendPerson'");
    target.tvPraise = finder.castView((View) finder.findRequiredView(source, R.id.tv_praise, "field 'tvPraise'"), R.id.tv_praise, "field 'tvPraise'");
    target.tvPrivateChat = finder.castView((View) finder.findRequiredView(source, R.id.tv_private_chat, "field 'tvPrivateChat'"), R.id.tv_private_chat, "field 'tvPrivateChat'");
    target.tvAddress = finder.castView((View) finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'"), R.id.tv_address, "field 'tvAddress'");
  }

  /**
   * Clears the same seven fields that bind set, so the holder stops referencing the views.
   */
  @Override public void unbind(T target) {
    target.ivImg = null;
    target.tvShoot = null;
    target.tvLab = null;
    target.tvRecommendPerson = null;
    target.tvPraise = null;
    target.tvPrivateChat = null;
    target.tvAddress = null;
  }
}
