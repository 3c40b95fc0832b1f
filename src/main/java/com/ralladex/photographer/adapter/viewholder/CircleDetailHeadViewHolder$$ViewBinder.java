/*
 * Wires the views of the circle post head into a CircleDetailHeadViewHolder and clears them. bind
 * covers the post content, image grid, date, comment and praise counts, the praise-user list, the
 * publisher's avatar, name, epithet, attention and fan counts, the tag, the related-works list and
 * the attention button. Each field is fetched by id as a required view and cast to its declared
 * type before it is stored. unbind nulls every field that bind set, so the holder keeps no view
 * references.
 */
package com.ralladex.photographer.adapter.viewholder;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.ralladex.photographer.R;

public class CircleDetailHeadViewHolder$$ViewBinder<T extends CircleDetailHeadViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(Finder finder, final T target, Object source) {

    View view;
    // Each pair of lines handles one field: a required lookup by id, then a typed cast whose
    // failure names that field.
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    // rv_imgs is cast to the holder's MyGridView field, so the layout must use that widget for
    // this id.
    view = finder.findRequiredView(source, R.id.rv_imgs, "field 'rvImgs'");
    target.rvImgs = finder.castView(view, R.id.rv_imgs, "field 'rvImgs'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tv_comment, "field 'tvComment'");
    target.tvComment = finder.castView(view, R.id.tv_comment, "field 'tvComment'");
    view = finder.findRequiredView(source, R.id.tv_praise, "field 'tvPraise'");
    target.tvPraise = finder.castView(view, R.id.tv_praise, "field 'tvPraise'");
    view = finder.findRequiredView(source, R.id.rv_persons, "field 'rvPersons'");
    target.rvPersons = finder.castView(view, R.id.rv_persons, "field 'rvPersons'");
    view = finder.findRequiredView(source, R.id.tv_comment_number, "field 'tvCommentNumber'");
    target.tvCommentNumber = finder.castView(view, R.id.tv_comment_number, "field 'tvCommentNumber'");
    view = finder.findRequiredView(source, R.id.ll_praise_person, "field 'llPraisePerson'");
    target.llPraisePerson = finder.castView(view, R.id.ll_praise_person, "field 'llPraisePerson'");
    // The head layout uses the id iv_head_img for the avatar, while the comment row uses iv_img.
    view = finder.findRequiredView(source, R.id.iv_head_img, "field 'ivHeadImg'");
    target.ivHeadImg = finder.castView(view, R.id.iv_head_img, "field 'ivHeadImg'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_epithet, "field 'tvEpithet'");
    target.tvEpithet = finder.castView(view, R.id.tv_epithet, "field 'tvEpithet'");
    view = finder.findRequiredView(source, R.id.tv_attention, "field 'tvAttention'");
    target.tvAttention = finder.castView(view, R.id.tv_attention, "field 'tvAttention'");
    view = finder.findRequiredView(source, R.id.tv_fans, "field 'tvFans'");
    target.tvFans = finder.castView(view, R.id.tv_fans, "field 'tvFans'");
    view = finder.findRequiredView(source, R.id.tv_tag, "field 'tvTag'");
    target.tvTag = finder.castView(view, R.id.tv_tag, "field 'tvTag'");
    view = finder.findRequiredView(source, R.id.rv_opus, "field 'rvOpus'");
    target.rvOpus = finder.castView(view, R.id.rv_opus, "field 'rvOpus'");
    view = finder.findRequiredView(source, R.id.btn_attention, "field 'btnAttention'");
    target.btnAttention = finder.castView(view, R.id.btn_attention, "field 'btnAttention'");
    // ll_related_opus and tv_related_opus are plain View fields, so they are stored without
    // castView.
    view = finder.findRequiredView(source, R.id.ll_related_opus, "field 'll_related_opus'");
    target.ll_related_opus = view;
    view = finder.findRequiredView(source, R.id.tv_related_opus, "field 'tv_related_opus'");
    target.tv_related_opus = view;

  }

  @Override
  public void unbind(T target) {
    // The order matches bind, which makes a field added to bind easy to spot when it is missing
    // here.
    target.tvContent = null;
    target.rvImgs = null;
    target.tvDate = null;
    target.tvComment = null;
    target.tvPraise = null;
    target.rvPersons = null;
    target.tvCommentNumber = null;
    target.llPraisePerson = null;
    target.ivHeadImg = null;
    target.tvName = null;
    target.tvEpithet = null;
    target.tvAttention = null;
    target.tvFans = null;
    target.tvTag = null;
    target.rvOpus = null;
    target.btnAttention = null;
    target.ll_related_opus = null;
    target.tv_related_opus = null;
  }
}
