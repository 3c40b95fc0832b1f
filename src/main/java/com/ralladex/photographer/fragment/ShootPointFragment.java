/*
 * Shows the shoot-point home screen: one RecyclerView adapter shows the channel list together with
 * grouped home data, and the user can praise or un-praise items. Presenters are registered in
 * onActivityCreated and looked up in onResume, which requests only those of the two lists that are
 * still missing or empty. Each success callback passes both lists to adapter.setData, so the other
 * list may still be null when the first one arrives. onPageChanged records the group and item
 * position it praises, and onPraise applies the result to that same entry.
 */
package com.ralladex.photographer.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralladex.photographer.R;
import com.ralladex.photographer.activity.register.LoginActivity;
import com.ralladex.photographer.activity.shootpoint.ShootPointSearchActivity;
import com.ralladex.photographer.adapter.shootpoint.ShootPointAdapter;
import com.ralladex.photographer.adapter.shootpoint.ShootPointPageListener;
import com.ralladex.photographer.data.entity.PresenterEntity;
import com.ralladex.photographer.data.presenter.common.PraisePresenter;
import com.ralladex.photographer.data.presenter.shootpoint.ShootPointChannelPresenter;
import com.ralladex.photographer.data.presenter.shootpoint.ShootPointHomePresenter;
import com.ralladex.photographer.data.view.circle.PraiseView;
import com.ralladex.photographer.data.view.shootpoint.ShootPointHomeChannelView;
import com.ralladex.photographer.data.view.shootpoint.ShootPointHomeView;
import com.ralladex.photographer.entity.ShootPointChannelEntity;
import com.ralladex.photographer.entity.ShootPointHomeData;
import com.ralladex.photographer.system.App;
import com.ralladex.photographer.system.BaseFragment;
import com.ralladex.photographer.util.LayoutUtil;
import com.ralladex.photographer.util.Md5Utils;
import com.ralladex.photographer.util.ToastUtil;

import java.util.List;

public class ShootPointFragment extends BaseFragment implements ShootPointPageListener,
		PraiseView, ShootPointHomeChannelView, ShootPointHomeView {

	@Bind(R.id.tv_address)
	TextView tvAddress;
	@Bind(R.id.tv_title)
	TextView tvTitle;
	@Bind(R.id.ib_search)
	ImageButton ibSearch;
	@Bind(R.id.tv_lists)
	RecyclerView tvLists;
	@Bind(R.id.main_content)
	LinearLayout mainContent;
	private ShootPointAdapter adapter;
	private List<ShootPointChannelEntity> channels;
	private List<ShootPointHomeData> homeData;
	private ShootPointHomePresenter homePresenter;
	private ShootPointChannelPresenter channelPresenter;
	private PraisePresenter praisePresenter;
	private int itemPosition;
	private int groupPosition;
	// while set, the loading dialog is not shown for the initial requests
	private boolean loading = false;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_shoot_point, container, false);
		ButterKnife.bind(this, view);
		LayoutUtil.adjustLayout(mainContent);
		tvLists.setLayoutManager(new LinearLayoutManager(getActivity()));
		// The adapter starts with no channels and no home data, and the two success callbacks
		// supply both.
		adapter = new ShootPointAdapter(null, null);
		adapter.setItemListener(this);
		tvLists.setAdapter(adapter);

		return view;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		attachPresenters(
				new PresenterEntity(ShootPointHomePresenter.TAG, new ShootPointHomePresenter(), this),
				new PresenterEntity(ShootPointChannelPresenter.TAG, new ShootPointChannelPresenter(), this),
				new PresenterEntity(PraisePresenter.TAG, new PraisePresenter(), this)
		);
	}

	@Override
	public void onResume() {
		super.onResume();
		homePresenter = (ShootPointHomePresenter) getPresenter(ShootPointHomePresenter.TAG);
		channelPresenter = (ShootPointChannelPresenter) getPresenter(ShootPointChannelPresenter.TAG);
		praisePresenter = (PraisePresenter) getPresenter(PraisePresenter.TAG);
		// A list that has already loaded is not requested again. Once both are present, returning
		// to the fragment sends no request.
		if (channels == null || channels.size() <= 0) {
			loading = true;
			// Both home requests use Md5Utils.getNotLoginToken(), not the token field that the
			// praise request uses.
			channelPresenter.getShootPointChannel(Md5Utils.getNotLoginToken());
		}

		if (homeData == null || homeData.size() <= 0) {
			loading = true;
			homePresenter.getShootPointHome(Md5Utils.getNotLoginToken());
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.unbind(this);
	}

	@OnClick({R.id.ib_search})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.ib_search:
				startActivity(new Intent(activity, ShootPointSearchActivity.class));
				break;
		}
	}

	@Override
	public void onPageChanged(int position, int groupPosition) {
		// Praise needs a logged-in user. Otherwise a warning ("please log in first") is shown,
		// LoginActivity is opened, and no request is sent.
		if (!App.getInstance().isLoggedIn()) {
			ToastUtil.showWarning(activity, "请先登录");
			startActivity(new Intent(activity, LoginActivity.class));
		} else {
			// The positions are kept in fields because onPraise receives only the result and must
			// find the same entry again.
			itemPosition = position;
			this.groupPosition = groupPosition;
			praisePresenter.praise(token, userId, 2, homeData.get(this.groupPosition).data.get(itemPosition).id);
		}
	}

	@Override
	public void onPraise(boolean isPraise) {
		loadingDialog.dismiss();
		// The result sets isPraise and moves praise_number by one. For example, 5 becomes 6 on
		// praise and 4 on un-praise. Both lists are then handed to the adapter again.
		homeData.get(groupPosition).data.get(itemPosition).isPraise = isPraise;
		if (isPraise) {
			homeData.get(groupPosition).data.get(itemPosition).praise_number++;
			ToastUtil.showSuccess(activity, "点赞成功");
		} else {
			homeData.get(groupPosition).data.get(itemPosition).praise_number--;
			ToastUtil.showSuccess(activity, "取消成功");
		}
		adapter.setData(channels, homeData);
	}

	@Override
	public void requestChannelSuccess(List<ShootPointChannelEntity> channels) {
		this.channels = channels;
		loading = false;
		adapter.setData(this.channels, homeData);
		loadingDialog.dismiss();
	}

	@Override
	public void onRequestStart() {
		// The praise request never sets loading, so it shows the dialog whenever neither home
		// request has left the flag set.
		if (!loading) {
			loadingDialog.show();
		}
	}

	@Override
	public void onFailure(Throwable throwable) {
		loadingDialog.dismiss();
		// Clearing loading here lets later requests show the dialog again.
		loading = false;
		ToastUtil.showError(activity, throwable.getMessage());
	}

	@Override
	public void requestShootPointSuccess(List<ShootPointHomeData> homeData) {
		loading = false;
		this.homeData = homeData;
		adapter.setData(this.channels, this.homeData);
		loadingDialog.dismiss();
	}
}
