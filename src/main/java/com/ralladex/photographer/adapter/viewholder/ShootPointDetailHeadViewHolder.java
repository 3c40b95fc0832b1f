/*
 * Fills the header of the shoot point detail screen from a ShootPointDetailEntity: author, title,
 * tags, address, an HTML introduction, a manual image pager, an optional horizontal strip of
 * recommended users, and the attention and collect buttons. bindData sets every listener; image
 * clicks lead to openImageBrowser, which opens the full-size browser at the tapped index. The
 * collect and attention handlers pass the click up to ShootPointDetailActivity, so they only act
 * when the holder sits inside that activity.
 */
package com.ralladex.photographer.adapter.viewholder;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralladex.photographer.R;
import com.ralladex.photographer.activity.shootpoint.ShootPointDetailActivity;
import com.ralladex.photographer.adapter.circle.CircleRecommendUserAdapter;
import com.ralladex.photographer.entity.ShootPointDetailEntity;
import com.ralladex.photographer.entity.ShootPointReCommendEntity;
import com.ralladex.photographer.system.App;
import com.ralladex.photographer.util.GlideUtils;
import com.ralladex.photographer.util.ToastUtil;
import com.ralladex.photographer.util.UrlHelper;
import com.ralladex.photographer.widget.CycleViewPager;
import com.ralladex.photographer.widget.ImageBrowserActivity;

import java.util.ArrayList;
import java.util.List;

public class ShootPointDetailHeadViewHolder extends RecyclerView.ViewHolder {

	@Bind(R.id.iv_head_img)
	ImageView ivHeadImg;
	@Bind(R.id.tv_name)
	TextView tvName;
	@Bind(R.id.tv_epithet)
	TextView tvEpithet;
	@Bind(R.id.tv_channel_name)
	TextView tvChannelName;
	@Bind(R.id.tv_tag)
	TextView tvTag;
	@Bind(R.id.tv_address)
	TextView tvAddress;
	@Bind(R.id.viewpager)
	CycleViewPager viewpager;
	@Bind(R.id.tv_text)
	TextView tvText;
	@Bind(R.id.tv_praise)
	TextView tvPraise;
	@Bind(R.id.tv_private_chat)
	TextView tvPrivateChat;
	@Bind(R.id.tv_share)
	TextView tvShare;
	@Bind(R.id.btn_attention)
	Button btnAttention;
	@Bind(R.id.tv_collect)
	TextView tvCollect;
	@Bind(R.id.tv_shoot_point_recommented)
	TextView tv_shoot_point_recommented;
	@Bind(R.id.rv_opus)
	RecyclerView rvOpus;
	@Bind(R.id.ib_show_map)
	View ib_show_map;
	@Bind(R.id.tv_title)
	TextView tv_title;

	public ShootPointDetailHeadViewHolder(View itemView) {
		super(itemView);
		ButterKnife.bind(this, itemView);
	}

	/**
	 * Rebuilds all views and listeners on each call. detailEntity.logo must not be null, and
	 * reCommendEntities may be null to hide the recommendation strip.
	 */
	public void bindData(ShootPointDetailEntity detailEntity, List<ShootPointReCommendEntity> reCommendEntities) {
		GlideUtils.displayCircleImage(ivHeadImg, UrlHelper.withBaseUrl(detailEntity.icon));
		tv_title.setText(detailEntity.name);
		tvName.setText(detailEntity.user_name);
		tvChannelName.setText(detailEntity.channel);
		tvTag.setText(detailEntity.getLabelString());
		tvAddress.setText(detailEntity.address);
		// The button shows the attended state only for a logged-in user whose entity says
		// is_attention; a logged-out user always sees the plain follow style.
		if (App.getInstance().isLoggedIn() && detailEntity.is_attention) {
			btnAttention.setText("取消关注");
			btnAttention.setBackgroundResource(R.drawable.selector_attention_btn_bg);
			btnAttention.setTextColor(btnAttention.getResources().getColor(R.color.light_orange));
		} else {
			btnAttention.setText("关注");
			btnAttention.setBackgroundResource(R.drawable.selector_circle_attention_bg);
			btnAttention.setTextColor(btnAttention.getResources().getColor(R.color.one_level_text_color));
		}
		// The introduction is parsed as HTML, so its markup is rendered rather than shown as text.
		tvText.setText(Html.fromHtml(detailEntity.shoot_point_intro));

		// One indicator drawable is loaded per bind and used for the pager's position dots.
		Drawable indicatorDrawable = itemView.getResources().getDrawable(R.drawable.indicator_selector);
		final List<View> shootImages = new ArrayList<>();
		// Builds one full-size ImageView per image URL, each tagged with its index so a click can
		// report which picture was tapped.
		for (int i = 0; i < detailEntity.logo.size(); i++) {
			ImageView tempImageView = new ImageView(itemView.getContext());
			// Pager images and the pager itself are made unfocusable.
			tempImageView.setFocusableInTouchMode(false);
			tempImageView.setFocusable(false);
			tempImageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			tempImageView.setScaleType(ImageView.ScaleType.FIT_XY);
			// The tag is the index into detailEntity.logo; for example the third image gets 2,
			// which openImageBrowser passes as position.
			tempImageView.setTag(R.id.image_tag, i);
			GlideUtils.displayImage(tempImageView, UrlHelper.withBaseUrl(detailEntity.logo.get(i)));
			// Each image gets its own listener built around the whole entity, so the listener has
			// the full URL list.
			tempImageView.setOnClickListener(ShootPointDetailHeadImageClickListener.create(detailEntity));
			shootImages.add(tempImageView);
		}
		viewpager.setFocusable(false);
		viewpager.setFocusableInTouchMode(false);
		// The pager is only set up when there is at least one image, so an empty logo list leaves
		// it as it was.
		if (shootImages.size() >= 1) {
			viewpager.setAutoPlay(false);
			viewpager.setImageViewList(shootImages);
			viewpager.setIndicatorDrawable(indicatorDrawable);
			// Auto play is off and the interval is set to the largest int.
			viewpager.setInterval(Integer.MAX_VALUE);
			viewpager.refresh();
		}

		// A null list hides the recommendation title but leaves rvOpus as it was; an empty
		// non-null list shows the title with an empty strip.
		if (reCommendEntities == null) {
			tv_shoot_point_recommented.setVisibility(View.GONE);
		} else {
			tv_shoot_point_recommented.setVisibility(View.VISIBLE);
			LinearLayoutManager lm = new LinearLayoutManager(itemView.getContext());
			lm.setOrientation(LinearLayoutManager.HORIZONTAL);
			rvOpus.setLayoutManager(lm);
			CircleRecommendUserAdapter adapter = new CircleRecommendUserAdapter(reCommendEntities);
			// The item click listener gets this holder and the same list the adapter shows.
			adapter.setListener(new ShootPointRecommendItemClick(this, reCommendEntities));
			rvOpus.setAdapter(adapter);
		}

		// The map button uses one shared listener instance rather than a new one per bind.
		ib_show_map.setOnClickListener(ShootPointDetailHeadMapClickListener.getInstance());

		// The current compound drawables are read first so the other three slots can be kept; the
		// new icon goes into the first (left) slot.
		Drawable[] drawables = tvCollect.getCompoundDrawables();
		if (detailEntity.is_collect) {
			Drawable topDrawable = tvCollect.getResources().getDrawable(R.drawable.ic_new2_collection_normal);
			// Bounds must be set before setCompoundDrawables, which does not size drawables
			// itself; intrinsic size keeps the icon at its natural dimensions.
			topDrawable.setBounds(0, 0, topDrawable.getIntrinsicWidth(), topDrawable.getIntrinsicHeight());
			tvCollect.setCompoundDrawables(topDrawable, drawables[1], drawables[2], drawables[3]);
		} else {
			Drawable topDrawable = tvCollect.getResources().getDrawable(R.drawable.ic_new_collection_normal);
			topDrawable.setBounds(0, 0, topDrawable.getIntrinsicWidth(), topDrawable.getIntrinsicHeight());
			tvCollect.setCompoundDrawables(topDrawable, drawables[1], drawables[2], drawables[3]);
		}
		// Both listeners are recreated on every bind and forward to this holder's onCollectClick
		// and onAttentionClick.
		tvCollect.setOnClickListener(ShootPointDetailHeadCollectClickListener.create(this));
		btnAttention.setOnClickListener(ShootPointDetailHeadAttentionClickListener.create(this));

	}

	/**
	 * Reads the index tagged on the clicked image and opens the browser with the whole URL list
	 * and that position. detailEntity.logo must be an ArrayList at run time, or the cast throws.
	 */
	static void openImageBrowser(ShootPointDetailEntity detailEntity, View view) {
		int position = (Integer) view.getTag(R.id.image_tag);
		Intent intent = new Intent(view.getContext(), ImageBrowserActivity.class);
		intent.putStringArrayListExtra("photos", (ArrayList<String>) detailEntity.logo);
		intent.putExtra("position", position);
		view.getContext().startActivity(intent);
	}

	/**
	 * The map button only shows a toast saying the map view is still in development.
	 */
	static void showMapNotReady(View view) {
		ToastUtil.show(view.getContext(), "显示地图正在拼命开发中");
	}

	/**
	 * The context is cast to Activity before the type check, so it must be an Activity; any other
	 * activity type makes the click do nothing.
	 */
	final void onCollectClick(View v) {
		Activity parent = (Activity) itemView.getContext();
		if (parent instanceof ShootPointDetailActivity) {
			((ShootPointDetailActivity) parent).collect();
		}
	}

	/**
	 * Same pattern as onCollectClick, forwarding to the activity's attention method only when
	 * hosted in ShootPointDetailActivity.
	 */
	final void onAttentionClick(View v) {
		Activity parent = (Activity) itemView.getContext();
		if (parent instanceof ShootPointDetailActivity) {
			((ShootPointDetailActivity) parent).attention();
		}
	}

}
