/*
 * Wires the seven row views of ShootPointHomeAdapter.ViewHolder, a plain holder class rather than
 * a RecyclerView one, to their layout ids. bind looks up each id in source through the Finder,
 * which requires the view to be present, and casts it to the field's type. unbind sets all seven
 * fields back to null, so the holder no longer keeps the row's views.
 */
package com.ralladex.photographer.adapter.shootpoint;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.ralladex.photographer.R;

public class ShootPointHomeAdapter$ViewHolder$$ViewBinder<T extends ShootPointHomeAdapter.ViewHolder> implements ViewBinder<T> {
  /**
   * This runs from ButterKnife.bind in the holder's constructor, before getView reads any field;
   * the quoted text names the field in the Finder's error.
   */
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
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

  /**
   * After this, the fields must not be read until bind runs again.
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
