/*
 * Binds the seventeen views of a ShootPointDetailHeadViewHolder in the ButterKnife style. bind
 * finds each required view by id in the source and stores it in the matching field of the target,
 * and unbind sets every one of those fields back to null. No click listeners are attached here;
 * the holder sets its own in bindData. The string with each lookup names the field for the error
 * raised when a view is missing or has the wrong type.
 */
package com.ralladex.photographer.adapter.viewholder;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.ralladex.photographer.R;

public class ShootPointDetailHeadViewHolder$$ViewBinder<T extends ShootPointDetailHeadViewHolder> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Each pair of lines first fetches the view, failing if the id is absent, then casts it to the
    // declared field type, failing if the layout's view is of another class.
    view = finder.findRequiredView(source, R.id.iv_head_img, "field 'ivHeadImg'");
    target.ivHeadImg = finder.castView(view, R.id.iv_head_img, "field 'ivHeadImg'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_epithet, "field 'tvEpithet'");
    target.tvEpithet = finder.castView(view, R.id.tv_epithet, "field 'tvEpithet'");
    view = finder.findRequiredView(source, R.id.tv_channel_name, "field 'tvChannelName'");
    target.tvChannelName = finder.castView(view, R.id.tv_channel_name, "field 'tvChannelName'");
    view = finder.findRequiredView(source, R.id.tv_tag, "field 'tvTag'");
    target.tvTag = finder.castView(view, R.id.tv_tag, "field 'tvTag'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.tv_text, "field 'tvText'");
    target.tvText = finder.castView(view, R.id.tv_text, "field 'tvText'");
    view = finder.findRequiredView(source, R.id.tv_praise, "field 'tvPraise'");
    target.tvPraise = finder.castView(view, R.id.tv_praise, "field 'tvPraise'");
    view = finder.findRequiredView(source, R.id.tv_private_chat, "field 'tvPrivateChat'");
    target.tvPrivateChat = finder.castView(view, R.id.tv_private_chat, "field 'tvPrivateChat'");
    view = finder.findRequiredView(source, R.id.tv_share, "field 'tvShare'");
    target.tvShare = finder.castView(view, R.id.tv_share, "field 'tvShare'");
    view = finder.findRequiredView(source, R.id.btn_attention, "field 'btnAttention'");
    target.btnAttention = finder.castView(view, R.id.btn_attention, "field 'btnAttention'");
    view = finder.findRequiredView(source, R.id.tv_collect, "field 'tvCollect'");
    target.tvCollect = finder.castView(view, R.id.tv_collect, "field 'tvCollect'");
    // The field names with underscores are used exactly as the holder declares them, and the
    // descriptions repeat them so errors name the real field.
    view = finder.findRequiredView(source, R.id.tv_shoot_point_recommented, "field 'tv_shoot_point_recommented'");
    target.tv_shoot_point_recommented = finder.castView(view, R.id.tv_shoot_point_recommented, "field 'tv_shoot_point_recommented'");
    view = finder.findRequiredView(source, R.id.rv_opus, "field 'rvOpus'");
    target.rvOpus = finder.castView(view, R.id.rv_opus, "field 'rvOpus'");
    // No castView here because ib_show_map is declared as a plain View, so any view type in the
    // layout is accepted.
    view = finder.findRequiredView(source, R.id.ib_show_map, "field 'ib_show_map'");
    target.ib_show_map = view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
  }

  /**
   * Clears all seventeen fields set in bind, in the same order, so the holder keeps no references
   * to the item's views.
   */
  @Override public void unbind(T target) {
    target.ivHeadImg = null;
    target.tvName = null;
    target.tvEpithet = null;
    target.tvChannelName = null;
    target.tvTag = null;
    target.tvAddress = null;
    target.viewpager = null;
    target.tvText = null;
    target.tvPraise = null;
    target.tvPrivateChat = null;
    target.tvShare = null;
    target.btnAttention = null;
    target.tvCollect = null;
    target.tv_shoot_point_recommented = null;
    target.rvOpus = null;
    target.ib_show_map = null;
    target.tv_title = null;
  }
}
