/*
 * Shows the user's works of type 1 in a vertical list with pull-to-refresh and a load-more footer.
 * A MyWritingPresenter is registered under a type-specific tag in onActivityCreated and fetched
 * again in onResume. onResume triggers a first load only while nothing is held. Responses reach
 * onWriting, which swaps the items into the adapter and turns the footer on or off. Unlike the
 * grid variant, the layout manager and adapter are attached up front in initViews.
 */
package com.ralladex.photographer.fragment;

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
import com.ralladex.photographer.adapter.me.MyProductAdapter;
import com.ralladex.photographer.data.entity.PresenterEntity;
import com.ralladex.photographer.data.presenter.my.MyWritingPresenter;
import com.ralladex.photographer.data.view.me.MyWritingView;
import com.ralladex.photographer.entity.me.MyWritingEntity;
import com.ralladex.photographer.system.BaseFragment;
import com.ralladex.photographer.util.ToastUtil;
import com.ralladex.photographer.widget.DividerItemDecoration;

public class MyPersonProductFragment extends BaseFragment implements MyWritingView {
  @Bind(R.id.rv_list) RecyclerView rvList;
  @Bind(R.id.swipe_refresh) SwipeRefreshLayout swipeRefresh;
  @Bind(R.id.tv_tips) TextView tvTips;


  private MyProductAdapter adapter;
  private MyWritingPresenter presenter;
  private MyWritingEntity writingEntity;
  /**
   * This value is passed to every fetch and appended to the presenter tag, which keeps this
   * presenter apart from one registered with another type.
   */
  private int type = 1;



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
    rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
    // The adapter starts empty and is attached immediately, so the list exists before any data
    // arrives.
    adapter = new MyProductAdapter(null);
    rvList.setAdapter(adapter);

    swipeRefresh.setOnRefreshListener(MyPersonProductRefreshListener.create(this));
    adapter.setOnLoadMoreListener(MyPersonProductLoadMoreListener.create(this));

    rvList.addItemDecoration(
        new DividerItemDecoration(activity, LinearLayoutManager.VERTICAL,
            getResources().getDrawable(R.drawable.shape_circle_list_divider)));
    swipeRefresh.setColorSchemeResources(android.R.color.holo_blue_light,
        android.R.color.holo_red_light, android.R.color.holo_orange_light,
        android.R.color.holo_green_light);
  }

  /**
   * Both loaders need presenter, which is only assigned in onResume. They differ only in the final
   * flag they pass.
   */
  final void loadData(){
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
    // The lookup uses the tag built in onActivityCreated, so it gets the presenter registered
    // there.
    presenter = (MyWritingPresenter) getPresenter(MyWritingPresenter.TAG + type);
    // Once a non-empty result is held, resuming does not fetch again.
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
    // The result is stored first so that onResume can see it even when it turns out empty.
    this.writingEntity = writingEntity;
    if (writingEntity != null && writingEntity.data.size() > 0) {
      swipeRefresh.setVisibility(View.VISIBLE);
      tvTips.setVisibility(View.GONE);
      swipeRefresh.setRefreshing(false);
      adapter.setItems(writingEntity.data);
      adapter.resetFooter();
      // Showing 10 of 25 enables the load-more footer. Showing 25 of 25 removes it.
      if(writingEntity.total > writingEntity.data.size()){
        adapter.setHasFooter(true);
        adapter.setFooterLoadMoreEnabled(true);
      }else{
        adapter.setHasFooter(false);
        adapter.setFooterLoadMoreEnabled(false);
      }
    } else {
      // A null result or an empty list hides the list and shows the "no works" tip.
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
