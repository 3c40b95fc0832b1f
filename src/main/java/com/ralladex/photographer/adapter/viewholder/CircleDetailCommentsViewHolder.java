/*
 * Row holder for one comment in the circle detail list. ButterKnife fills the fields in the
 * constructor, then bindComment writes the commenter's avatar, name, epithet, comment text and
 * date. It also shows a comment-count header and divider only on the first rows. The count is
 * supplied by the caller rather than read from the entity.
 */
package com.ralladex.photographer.adapter.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralladex.photographer.R;
import com.ralladex.photographer.entity.ShootPointCommentEntity;
import com.ralladex.photographer.util.DateUtil;
import com.ralladex.photographer.util.GlideUtils;
import com.ralladex.photographer.util.SmileUtils;
import com.ralladex.photographer.util.UrlHelper;

public class CircleDetailCommentsViewHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.tv_comment_number)
    TextView tvCommentNumber;
    @Bind(R.id.iv_img)
    ImageView ivHeadImg;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_epithet)
    TextView tvEpithet;
    @Bind(R.id.tv_date)
    TextView tvDate;
    @Bind(R.id.tv_attention)
    TextView tvAttention;
    @Bind(R.id.view_divider)
    View divider;
    public CircleDetailCommentsViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public void bindComment(ShootPointCommentEntity.ListEntity entity, int count) {
        // Adapter positions up to 1 show the header and divider, and larger ones hide them:
        // position 1 shows, position 2 hides. NO_POSITION (-1) also counts as shown.
        if (getAdapterPosition() > 1) tvCommentNumber.setVisibility(View.GONE);
        else tvCommentNumber.setVisibility(View.VISIBLE);
        if (getAdapterPosition() > 1) divider.setVisibility(View.GONE);
        else divider.setVisibility(View.VISIBLE);
        // The text is set even when hidden; with count 5 it reads 评论(5).
        tvCommentNumber.setText("评论(" + count + ")");
        GlideUtils.displayCircleImage(ivHeadImg, UrlHelper.withBaseUrl(entity.logo));
        tvName.setText(entity.nick_name);
        // auth_name must not be null, since equals is called on it. The exact value 普通用户 leaves
        // the epithet empty, and any other value is shown.
        tvEpithet.setText(entity.auth_name.equals("普通用户")? "": entity.auth_name);
        tvAttention.setText(SmileUtils.getSmiledText(itemView.getContext(), entity.content));
        tvDate.setText(DateUtil.format(DateUtil.parseDate(entity.datetime, "yyyy-MM-dd HH:mm:ss")));
    }
}
