/*
 * Row holder for one comment in an activity detail list. The constructor has ButterKnife fill the
 * annotated fields, and bindComment then writes a ShootPointCommentEntity.ListEntity into them.
 * The fields stay package-visible because the matching binder assigns them directly.
 */
package com.ralladex.photographer.adapter.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralladex.photographer.R;
import com.ralladex.photographer.entity.ShootPointCommentEntity;
import com.ralladex.photographer.util.DateUtil;
import com.ralladex.photographer.util.GlideUtils;
import com.ralladex.photographer.util.SmileUtils;
import com.ralladex.photographer.util.UrlHelper;

public class ActivityDetailCommentsViewHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.tv_user_name)
    TextView tvUserName;
    @Bind(R.id.ic_agree)
    ImageView icAgree;
    @Bind(R.id.tv_number)
    TextView tvNumber;
    @Bind(R.id.rl_top)
    RelativeLayout rlTop;
    @Bind(R.id.tv_comment)
    TextView tvComment;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_more)
    TextView tv_more;
    @Bind(R.id.iv_user_icon)
    ImageView ivUserIcon;

    public ActivityDetailCommentsViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    /**
     * Only avatar, name, comment text and time are written here; icAgree, tvNumber, rlTop and
     * tv_more keep whatever they already show.
     */
    public void bindComment(ShootPointCommentEntity.ListEntity entity) {
        // logo goes through UrlHelper.withBaseUrl before Glide loads it as a circular image.
        GlideUtils.displayCircleImage(ivUserIcon, UrlHelper.withBaseUrl(entity.logo));
        tvUserName.setText(entity.nick_name);
        tvComment.setText(SmileUtils.getSmiledText(itemView.getContext(), entity.content));
        // datetime must match the pattern yyyy-MM-dd HH:mm:ss given to DateUtil.parseDate before
        // DateUtil.format turns it into the shown text.
        tvTime.setText(DateUtil.format(DateUtil.parseDate(entity.datetime, "yyyy-MM-dd HH:mm:ss")));
    }
}
