/*
 * Shows another user's shoot points in a grid with pull-to-refresh and paged loading.
 * onActivityCreated attaches the presenter, and onResume looks it up and asks for data when
 * nothing is loaded yet. The presenter answers through onUserShootPoint or onFailure. reload() and
 * loadMore() are the hooks for the refresh and load-more listeners; both make the same presenter
 * call and differ only in its boolean flag. The adapter starts empty and is attached to the list
 * only when the first non-empty result arrives.
 */
package com.ralladex.photographer.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralladex.photographer.R;
import com.ralladex.photographer.adapter.common.UserShootPointAdapter;
import com.ralladex.photographer.data.entity.PresenterEntity;
import com.ralladex.photographer.data.presenter.common.OtherUserShootPointPresenter;
import com.ralladex.photographer.data.view.common.OtherUserShootPointView;
import com.ralladex.photographer.entity.OtherUserShootPointEntity;
import com.ralladex.photographer.system.BaseFragment;
import com.ralladex.photographer.util.ModeMapper;
import com.ralladex.photographer.util.ToastUtil;
import com.ralladex.photographer.widget.ListDividerDecoration;

public class UserShootPointFragment extends BaseFragment implements OtherUserShootPointView {

	@Bind(R.id.tv_screen)               TextView tvScreen;
	@Bind(R.id.tv_writing_number)       TextView tvWritingNumber;
	@Bind(R.id.rl_bar)                  RelativeLayout rlBar;
	@Bind(R.id.rv_list)                 RecyclerView rvList;
	@Bind(R.id.tv_tips)                 TextView tvTips;
	@Bind(R.id.swipe_refresh)           SwipeRefreshLayout swipeRefresh;

	String userId;
	private UserShootPointAdapter adapter;
	OtherUserShootPointPresenter presenter;
	OtherUserShootPointEntity entity;
	GridLayoutManager layoutManager;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The arguments must exist and carry "userId", because every presenter request passes this
		// value.
		userId = getArguments().getString("userId");
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_other_user_activity, container, false);
		ButterKnife.bind(this, view);
		initViews();
		return view;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		attachPresenter(new PresenterEntity(OtherUserShootPointPresenter.TAG, new OtherUserShootPointPresenter(), this));
	}

	private void initViews(){

		tvTips.setText("这个用户还没发表摄点");

		// This screen does not use the layout's filter bar, so it is hidden.
		rlBar.setVisibility(View.GONE);
		// Starts with no items. It is attached to rvList only in onUserShootPoint.
		adapter = new UserShootPointAdapter(null);

		rvList.addItemDecoration(new ListDividerDecoration(activity));

		swipeRefresh.setOnRefreshListener(UserShootPointRefreshListener.create(this));
		adapter.setOnLoadMoreListener(UserShootPointLoadMoreListener.create(this));
		swipeRefresh.setColorSchemeResources(android.R.color.holo_blue_light,
				android.R.color.holo_red_light, android.R.color.holo_orange_light,
				android.R.color.holo_green_light);
		adapter.setListener(new UserShootPointItemAdapter(this));
	}

	/* package */ final void reload(){
		// Passes false, while loadMore passes true. Otherwise the two calls are identical.
		presenter.getOtherUserWriting(userId, token, false);
	}

	/* package */ final void loadMore(){
		presenter.getOtherUserWriting(userId, token, true);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Looked up on every resume. attachPresenter registers it under TAG in onActivityCreated,
		// which runs before the first onResume.
		presenter = (OtherUserShootPointPresenter) getPresenter(OtherUserShootPointPresenter.TAG);
		// Requests data only when nothing is loaded, so coming back to the screen keeps the
		// current list instead of fetching it again.
		if( entity == null || entity.data.size() <= 0 ) {
			presenter.getOtherUserWriting(userId, token, false);
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.unbind(this);
	}

	@Override
	public void onRequestStart() {

	}

	@Override
	public void onUserShootPoint(OtherUserShootPointEntity entity) {
		this.entity = entity;
		if( this.entity != null && this.entity.data.size() > 0 ){
			tvTips.setVisibility(View.GONE);
			swipeRefresh.setVisibility(View.VISIBLE);
			// The layout manager and adapter are set only on the first non-empty result. The span
			// count comes from ModeMapper using that result's item count and is not changed by
			// later results.
			if( layoutManager == null ){
				int spanCount = ModeMapper.resolveType(this.entity.data.size());
				layoutManager = new GridLayoutManager(activity, spanCount);
				rvList.setLayoutManager(layoutManager);
				rvList.setAdapter(adapter);
			}
			swipeRefresh.setRefreshing(false);
			adapter.resetFooter();
			// The footer and load-more stay on while the reported total is larger than the loaded
			// count. For example, a total of 25 with 10 items shows the footer, and a total of 10
			// with 10 items hides it.
			if( this.entity.total > this.entity.data.size() ){
				adapter.setHasFooter(true);
				adapter.setFooterLoadMoreEnabled(true);
			}else{
				adapter.setHasFooter(false);
				adapter.setFooterLoadMoreEnabled(false);
			}
			adapter.setItems(this.entity.data);
		}else{
			// A null or empty result stops the spinner and shows the tips text, but it leaves
			// swipeRefresh's visibility as it was.
			swipeRefresh.setRefreshing(false);
			tvTips.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onFailure(Throwable e) {
		// Stops the dialog, the spinner and the footer before showing the error, so no progress
		// indicator is left running.
		loadingDialog.dismiss();
		swipeRefresh.setRefreshing(false);
		adapter.resetFooter();
		ToastUtil.showError(activity, e.getMessage());
	}
}
