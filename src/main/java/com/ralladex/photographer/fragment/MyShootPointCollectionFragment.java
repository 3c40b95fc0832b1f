/*
 * Lists the user's collected items of type 1 with pull-to-refresh and load-more, and lets the user
 * praise or unpraise a row. Two presenters share this fragment as their view: one for the
 * collection list and one for praise. Both are registered in onActivityCreated and looked up in
 * onResume. The loading flag marks an outstanding list fetch, so onRequestStart shows the loading
 * dialog only for other requests, such as a praise. onItemAction stores the tapped position and
 * either sends the user to log in or sends a praise. onPraise then updates that item in place and
 * redraws the list.
 */
package com.ralladex.photographer.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralladex.photographer.R;
import com.ralladex.photographer.activity.register.LoginActivity;
import com.ralladex.photographer.adapter.me.MyShootPointCollectionAdater;
import com.ralladex.photographer.adapter.me.ShootPointItemCallback;
import com.ralladex.photographer.data.entity.PresenterEntity;
import com.ralladex.photographer.data.presenter.common.PraisePresenter;
import com.ralladex.photographer.data.presenter.my.MyCollectionPresenter;
import com.ralladex.photographer.data.view.circle.PraiseView;
import com.ralladex.photographer.data.view.me.MyCollectionView;
import com.ralladex.photographer.entity.me.MyCollectionEntity;
import com.ralladex.photographer.system.App;
import com.ralladex.photographer.system.BaseFragment;
import com.ralladex.photographer.util.ToastUtil;
import com.ralladex.photographer.widget.DividerItemDecoration;

public class MyShootPointCollectionFragment extends BaseFragment
    implements ShootPointItemCallback, PraiseView, MyCollectionView {


  @Bind(R.id.rv_list) RecyclerView rvList;
  @Bind(R.id.swipe_refresh) SwipeRefreshLayout swipeRefresh;
  @Bind(R.id.tv_tips) TextView tvTips;

  private MyShootPointCollectionAdater adapter;
  private MyCollectionPresenter collectionPresenter;
  private PraisePresenter praisePresenter;
  /**
   * This value is sent with each collection fetch and is part of the collection presenter's tag.
   */
  private int type = 1;
  /**
   * Holds the last list result. It is null until the first response, and onPraise changes its
   * items in place.
   */
  MyCollectionEntity collectionEntity;
  /**
   * Set by onItemAction and read by onPraise, so a praise result is applied to the row tapped most
   * recently.
   */
  private int position;
  /**
   * True while a list fetch is outstanding. It is set by loadData, loadMore and onResume, and
   * cleared by onCollections and onFailure.
   */
  private boolean loading = false;


  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Only the collection tag includes type. The praise presenter is registered under its plain
    // tag.
    attachPresenters(
        new PresenterEntity(MyCollectionPresenter.TAG + type, new MyCollectionPresenter(), this),
        new PresenterEntity(PraisePresenter.TAG, new PraisePresenter(), this));
  }

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_my_shoot_point_collection, container, false);
    ButterKnife.bind(this, view);
    initViews();
    return view;
  }

  private void initViews() {
    tvTips.setText("您还没有收藏活动哦");
    swipeRefresh.setColorSchemeResources(android.R.color.holo_blue_light,
        android.R.color.holo_red_light, android.R.color.holo_orange_light,
        android.R.color.holo_green_light);
    rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
    rvList.setLayoutManager(new LinearLayoutManager(activity));
    rvList.addItemDecoration(
        new DividerItemDecoration(activity, LinearLayoutManager.VERTICAL,
            getResources().getDrawable(R.drawable.shape_circle_list_divider)));
    adapter = new MyShootPointCollectionAdater(null);
    adapter.setCallback(this);
    rvList.setAdapter(adapter);
    swipeRefresh.setOnRefreshListener(MyShootPointCollectionRefreshListener.create(this));
    adapter.setOnLoadMoreListener(MyShootPointCollectionLoadMoreListener.create(this));
    adapter.setListener(new MyShootPointCollectionItemClickListener(this));
  }

  final void loadData() {
    loading = true;
    collectionPresenter.getMyCollection(userId, token, type, false);
  }

  final void loadMore() {
    loading = true;
    collectionPresenter.getMyCollection(userId, token, type, true);
  }

  @Override
  public void onResume() {
    super.onResume();
    collectionPresenter = (MyCollectionPresenter) getPresenter(MyCollectionPresenter.TAG + type);
    praisePresenter = (PraisePresenter) getPresenter(PraisePresenter.TAG);
    // A first load happens only while no items are held. The flag is raised before the call so
    // that onRequestStart keeps the dialog hidden.
    if (collectionEntity == null || collectionEntity.data.size() <= 0) {
      swipeRefresh.setRefreshing(true);
      loading = true;
      collectionPresenter.getMyCollection(userId, token, type, false);
    }
  }

  @Override
  public void onCollections(MyCollectionEntity collectionEntity) {
    // The dismiss covers a dialog shown for a non-list request. Clearing the flag lets the next
    // such request show it again.
    loadingDialog.dismiss();
    loading = false;
    this.collectionEntity = collectionEntity;
    if (this.collectionEntity != null && this.collectionEntity.data.size() > 0) {
      swipeRefresh.setVisibility(View.VISIBLE);
      tvTips.setVisibility(View.GONE);
      swipeRefresh.setRefreshing(false);
      adapter.setItems(this.collectionEntity.data);
      adapter.resetFooter();
      // A total of 25 with 10 items shown enables the load-more footer. A total of 10 with 10
      // shown removes it.
      if (this.collectionEntity.total > this.collectionEntity.data.size()) {
        adapter.setHasFooter(true);
        adapter.setFooterLoadMoreEnabled(true);
      } else {
        adapter.setHasFooter(false);
        adapter.setFooterLoadMoreEnabled(false);
      }
    } else {
      // A null result or an empty list hides the list and shows the "no collected activities" tip.
      swipeRefresh.setVisibility(View.GONE);
      tvTips.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void onRequestStart() {
    // the dialog is only shown for requests not started by a list load
    if (!loading) {
      loadingDialog.show();
    }
  }

  @Override
  public void onFailure(Throwable error) {
    // This handles failures of both list and praise requests, so it resets the dialog, the flag
    // and the spinner together.
    loadingDialog.dismiss();
    loading = false;
    swipeRefresh.setRefreshing(false);
    ToastUtil.showError(getActivity(), error.getMessage());
  }


  @Override
  public void onDestroyView() {
    super.onDestroyView();
    ButterKnife.unbind(this);
  }

  @Override
  public void onPraise(boolean isPraise) {
    loadingDialog.dismiss();
    // For an item with 4 praises, a true result sets the count to 5 and a false result sets it to
    // 3. Passing the same list back to setItems redraws the row.
    collectionEntity.data.get(position).isPraise = isPraise;
    if (isPraise) {
      collectionEntity.data.get(position).praise_number++;
      ToastUtil.showSuccess(activity, "点赞成功");
    } else {
      collectionEntity.data.get(position).praise_number--;
      ToastUtil.showSuccess(activity, "取消成功");
    }
    adapter.setItems(collectionEntity.data);
  }

  @Override
  public void onItemAction(int position) {
    this.position = position;
    // A user who is not logged in gets a prompt and the login screen, and no request is sent.
    if (!App.getInstance().isLoggedIn()) {
      ToastUtil.showInfo(activity, "请先登录");
      startActivity(new Intent(activity, LoginActivity.class));
    } else {
      // The item id is taken from the current list at the tapped position. The dialog appears
      // unless a list load is in flight.
      praisePresenter.praise(token, userId, 2, collectionEntity.data.get(position).id);
    }
  }
}
