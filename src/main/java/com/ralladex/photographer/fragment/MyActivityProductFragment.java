/*
 * Shows the user's works of type 2 in a grid with pull-to-refresh and a load-more footer. The data
 * comes from a MyWritingPresenter that onActivityCreated registers under a type-specific tag and
 * onResume looks up again. onResume starts a first load only while no data is held. Results arrive
 * in onWriting, which sets up the grid once, hands the items to the adapter and decides whether
 * the footer may ask for more. loadData and loadMore serve the refresh and load-more listeners
 * that initViews creates, so they rely on onResume having set presenter.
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
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralladex.photographer.R;
import com.ralladex.photographer.adapter.activity.MyActivityProductAdapter;
import com.ralladex.photographer.data.entity.PresenterEntity;
import com.ralladex.photographer.data.presenter.my.MyWritingPresenter;
import com.ralladex.photographer.data.view.me.MyWritingView;
import com.ralladex.photographer.entity.me.MyWritingEntity;
import com.ralladex.photographer.system.BaseFragment;
import com.ralladex.photographer.util.ModeMapper;
import com.ralladex.photographer.util.ToastUtil;
import com.ralladex.photographer.widget.ListDividerDecoration;

public class MyActivityProductFragment extends BaseFragment implements MyWritingView {
  @Bind(R.id.rv_list) RecyclerView rvList;
  @Bind(R.id.swipe_refresh) SwipeRefreshLayout swipeRefresh;
  @Bind(R.id.tv_tips) TextView tvTips;

  private MyActivityProductAdapter adapter;
  private GridLayoutManager layoutManager;
  private MyWritingPresenter presenter;
  /**
   * This value is sent with every fetch and appended to the presenter tag, so this fragment's
   * presenter stays apart from one registered under another type.
   */
  private int type = 2;
  /**
   * Holds the last result and stays null until the first response. onResume checks it to decide
   * whether to fetch again.
   */
  MyWritingEntity writingEntity;


  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_my_prodcut, container, false);
    ButterKnife.bind(this, view);
    initViews();
    return view;
  }

  private void initViews() {
    tvTips.setText("没有相关作品");
    // The adapter starts with no items and is not attached to the list until the first non-empty
    // result arrives.
    adapter = new MyActivityProductAdapter(null);
    swipeRefresh.setOnRefreshListener(MyActivityProductRefreshListener.create(this));
    adapter.setOnLoadMoreListener(MyActivityProductLoadMoreListener.create(this));
    rvList.addItemDecoration(new ListDividerDecoration(activity));
    swipeRefresh.setColorSchemeResources(android.R.color.holo_blue_light,
        android.R.color.holo_red_light, android.R.color.holo_orange_light,
        android.R.color.holo_green_light);
    adapter.setListener(new MyActivityProductPhotoClickListener(this));
  }

  final void loadData() {
    presenter.getMyWriting(userId, token, type, false);
  }

  final void loadMore(){
    presenter.getMyWriting(userId, token, type, true);
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    attachPresenter(
        new PresenterEntity(MyWritingPresenter.TAG + type, new MyWritingPresenter(), this));
  }

  @Override
  public void onResume() {
    super.onResume();
    // The lookup uses the same tag as attachPresenter, so it finds the instance registered in
    // onActivityCreated.
    presenter = (MyWritingPresenter) getPresenter(MyWritingPresenter.TAG + type);
    // Resuming after a non-empty result keeps the current list and sends no request.
    if (writingEntity == null || writingEntity.data.size() <= 0) {
      swipeRefresh.setVisibility(View.VISIBLE);
      swipeRefresh.setRefreshing(true);
      presenter.getMyWriting(userId, token, type, false);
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
  public void onWriting(MyWritingEntity writingEntity) {
    this.writingEntity = writingEntity;
    if (writingEntity != null && writingEntity.data.size() > 0) {
      swipeRefresh.setVisibility(View.VISIBLE);
      tvTips.setVisibility(View.GONE);
      // The span count is fixed from the size of the first non-empty batch. Later results reuse
      // the same layout manager even if their size differs.
      if (layoutManager == null) {
        int spanCount = ModeMapper.resolveType(writingEntity.data.size());
        layoutManager = new GridLayoutManager(activity, spanCount);
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(adapter);
      }
      swipeRefresh.setRefreshing(false);
      adapter.setProducts(writingEntity.data);
      adapter.resetFooter();
      // A total of 25 against 10 items shown turns the load-more footer on. A total of 10 against
      // 10 items turns it off.
      if (writingEntity.total > writingEntity.data.size()) {
        adapter.setHasFooter(true);
        adapter.setFooterLoadMoreEnabled(true);
      } else {
        adapter.setHasFooter(false);
        adapter.setFooterLoadMoreEnabled(false);
      }
    } else {
      // A null result or an empty list hides the list and shows the "no works" tip instead.
      swipeRefresh.setVisibility(View.GONE);
      tvTips.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void onFailure(Throwable error) {
    swipeRefresh.setRefreshing(false);
    ToastUtil.showError(activity, error.getMessage());
  }
}
