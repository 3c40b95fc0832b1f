/*
 * Shows one comment on the shoot point detail screen: avatar, nick name, an optional title, a
 * reformatted date and the text with emoticons rendered by SmileUtils. The comment-count header
 * shows only on the first rows, decided from the adapter position.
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

public class ShootPointDetailCommentsViewHolder extends RecyclerView.ViewHolder {
	@Bind(R.id.tv_comment_number)
	TextView tvCommentNumber;
	@Bind(R.id.iv_head_img)
	ImageView ivHeadImg;
	@Bind(R.id.tv_name)
	TextView tvName;
	@Bind(R.id.tv_epithet)
	TextView tvEpithet;
	@Bind(R.id.tv_date)
	TextView tvDate;
	@Bind(R.id.tv_attention)
	TextView tvAttention;

	public ShootPointDetailCommentsViewHolder(View itemView) {
		super(itemView);
		ButterKnife.bind(this, itemView);
	}

	public void bindData(ShootPointCommentEntity.ListEntity listEntity, int commentSize) {
		// Positions up to 1 show the count header and later ones hide it; for example position 1
		// shows it and position 2 gets GONE. NO_POSITION (-1) also shows it.
		if (getAdapterPosition() > 1)
			tvCommentNumber.setVisibility(View.GONE);
		else
			tvCommentNumber.setVisibility(View.VISIBLE);

		// The count is written even when the header is hidden, so a row scrolled back to a low
		// position shows the right number.
		tvCommentNumber.setText("评论(" + commentSize + ")");
		GlideUtils.displayCircleImage(ivHeadImg, UrlHelper.withBaseUrl(listEntity.logo));
		tvName.setText(listEntity.nick_name);
		// An auth_name equal to the ordinary user label shows as blank, and any other value is
		// shown as is; auth_name must not be null.
		tvEpithet.setText(listEntity.auth_name.equals("普通用户") ? "" : listEntity.auth_name);
		// datetime must match the yyyy-MM-dd HH:mm:ss pattern to parse before DateUtil.format
		// renders it.
		tvDate.setText(DateUtil.format(DateUtil.parseDate(listEntity.datetime, "yyyy-MM-dd HH:mm:ss")));
		tvAttention.setText(SmileUtils.getSmiledText(itemView.getContext(), listEntity.content));
	}
}
