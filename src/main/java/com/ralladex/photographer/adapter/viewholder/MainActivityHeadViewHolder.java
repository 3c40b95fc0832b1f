/*
 * Fills the header row of the home list. bindData shows a cycling banner built from BannerEntity
 * items and a three-column grid of HomeClassActivity items in rvRecommand. The header's four
 * buttons reach onClick, which opens the channel, search, calendar or nearby screen through
 * ActivityNavigator. Each banner image carries its entity id as a tag, and openActivityDetail
 * reads that tag to open the activity detail screen. The bound views exist from the constructor
 * on, so bindData and loadBanners must only run after construction.
 */
package com.ralladex.photographer.adapter.viewholder;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralladex.photographer.R;
import com.ralladex.photographer.activity.activity.ActivityDetailActivity;
import com.ralladex.photographer.activity.activity.ActivitySearchActivity;
import com.ralladex.photographer.activity.activity.CalendarActivity;
import com.ralladex.photographer.activity.activity.ChannelActivityActivity;
import com.ralladex.photographer.activity.activity.NearlyActivity;
import com.ralladex.photographer.adapter.activity.HomeClassActivityAdapter;
import com.ralladex.photographer.entity.BannerEntity;
import com.ralladex.photographer.entity.HomeClassActivity;
import com.ralladex.photographer.system.ActivityNavigator;
import com.ralladex.photographer.util.GlideUtils;
import com.ralladex.photographer.util.UrlHelper;
import com.ralladex.photographer.widget.CycleViewPager;

import java.util.ArrayList;
import java.util.List;

public class MainActivityHeadViewHolder extends RecyclerView.ViewHolder {
	@Bind(R.id.tv_address)
	TextView tvAddress;
	@Bind(R.id.iv_search)
	ImageButton ivSearch;
	@Bind(R.id.cycleViewPager)
	CycleViewPager cycleViewPager;
	@Bind(R.id.rl_activity_cannel)
	RelativeLayout rlActivityCannel;
	@Bind(R.id.rl_activity_calendar)
	RelativeLayout rlActivityCalendar;
	@Bind(R.id.rl_near_activity)
	RelativeLayout rlNearActivity;
	@Bind(R.id.rv_recommand)
	RecyclerView rvRecommand;
	/**
	 * Rebuilt on every loadBanners call, so banners from an earlier bind are dropped rather than
	 * added to.
	 */
	ArrayList<View> imageViews = new ArrayList<>();
	HomeClassActivityAdapter adapter;
	Drawable indicatorDrawable;

	public MainActivityHeadViewHolder(View itemView) {
		super(itemView);
		ButterKnife.bind(this, itemView);
	}

	/**
	 * Banners are loaded first, then the grid gets a new layout manager and adapter on every call,
	 * so rebinding replaces any earlier list instead of updating it.
	 */
	public void bindData(List<BannerEntity> bannerEntities, List<HomeClassActivity> homeClassActivitys) {
		loadBanners(bannerEntities);
		// The grid's size is declared fixed, so adapter content changes do not make it request a
		// new layout.
		rvRecommand.setHasFixedSize(true);

		// Three columns, so for example seven items fill two full rows plus one item in a third.
		GridLayoutManager layoutManager = new GridLayoutManager(itemView.getContext(), 3);
		rvRecommand.setLayoutManager(layoutManager);

		adapter = new HomeClassActivityAdapter(homeClassActivitys, itemView.getContext());
		rvRecommand.setAdapter(adapter);
	}

	/**
	 * One method serves all four views by switching on the id; an id not listed in the switch does
	 * nothing.
	 */
	@OnClick(value = {R.id.rl_activity_cannel, R.id.iv_search, R.id.rl_activity_calendar,
			R.id.rl_near_activity})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.rl_activity_cannel:
				ActivityNavigator.getInstance()
						.startActivity(itemView.getContext(), new Intent(itemView.getContext(), ChannelActivityActivity.class));
				break;
			case R.id.iv_search:
				ActivityNavigator.getInstance()
						.startActivity(itemView.getContext(), new Intent(itemView.getContext(), ActivitySearchActivity.class));
				break;
			case R.id.rl_activity_calendar:
				ActivityNavigator.getInstance()
						.startActivity(itemView.getContext(), new Intent(itemView.getContext(), CalendarActivity.class));
				break;
			case R.id.rl_near_activity:
				ActivityNavigator.getInstance()
						.startActivity(itemView.getContext(), new Intent(itemView.getContext(), NearlyActivity.class));
				break;
		}
	}

	/**
	 * Builds one full-size, stretched ImageView per banner and hands the list to cycleViewPager;
	 * the view pager is only set up when at least one banner exists, so an empty list leaves it as
	 * it was.
	 */
	public void loadBanners(List<BannerEntity> bannerEntities) {
		indicatorDrawable = itemView.getContext().getResources().getDrawable(R.drawable.indicator_selector);
		imageViews = new ArrayList<>();
		for (int i = 0; i < bannerEntities.size(); i++) {
			ImageView tempImageView = new ImageView(itemView.getContext());
			tempImageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			tempImageView.setScaleType(ImageView.ScaleType.FIT_XY);
			// The entity id is stored under R.id.image_tag so a click can later tell which banner
			// was tapped without keeping an index.
			tempImageView.setTag(R.id.image_tag, bannerEntities.get(i).id);
			GlideUtils.displayImage(tempImageView, UrlHelper.withBaseUrl(bannerEntities.get(i).image));
			// A new listener instance is made for each image, each tied to this holder.
			tempImageView.setOnClickListener(MainActivityHeadBannerClickListener.create(this));
			imageViews.add(tempImageView);
		}

		// Skipping setup for zero banners keeps the view pager from getting an empty list.
		if (imageViews.size() >= 1) {
			cycleViewPager.setIndicatorDrawable(indicatorDrawable);
			cycleViewPager.setInterval(20);
			cycleViewPager.setImageViewList(imageViews);
			cycleViewPager.refresh();
		}
	}

	/**
	 * Reads the id tagged on the clicked banner and passes it as the activityId extra; the tag
	 * must be a String or the cast fails. Unlike onClick, this starts the screen directly from the
	 * item view's context rather than through ActivityNavigator.
	 */
	void openActivityDetail(View view) {
		String activityId = (String) view.getTag(R.id.image_tag);
		Intent intent = new Intent(itemView.getContext(), ActivityDetailActivity.class);
		intent.putExtra("activityId", activityId);
		itemView.getContext().startActivity(intent);
	}

	// Entry point for the banner click listener
	static void handleBannerClick(MainActivityHeadViewHolder holder, View view) {
		holder.openActivityDetail(view);
	}

}
