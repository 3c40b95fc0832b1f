/*
 * MyActivityCollectionFragment lists the activities the user has collected, with pull-to-refresh
 * and load-more. onActivityCreated registers a MyCollectionPresenter under a tag that includes the
 * page field. onResume looks the presenter up and requests data only when nothing is loaded yet.
 * Results come back through onCollections, which fills the adapter or shows the empty tip.
 * onFailure stops the spinner and shows the error text.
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
import com.ralladex.photographer.adapter.me.MyActivityCollctionAdapter;
import com.ralladex.photographer.data.entity.PresenterEntity;
import com.ralladex.photographer.data.presenter.my.MyCollectionPresenter;
import com.ralladex.photographer.data.view.me.MyCollectionView;
import com.ralladex.photographer.entity.me.MyCollectionEntity;
import com.ralladex.photographer.system.BaseFragment;
import com.ralladex.photographer.util.ToastUtil;
import com.ralladex.photographer.widget.DividerItemDecoration;

/**
 * des:我的收藏-活动
 */
public class MyActivityCollectionFragment extends BaseFragment implements MyCollectionView {

    @Bind(R.id.rv_list)
    RecyclerView rvList;
    @Bind(R.id.tv_tips)
    TextView tvTips;

    private MyActivityCollctionAdapter adapter;
    private MyCollectionPresenter presenter;

    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;

    MyCollectionEntity collection;
    /**
     * This value never changes in this class. The constant 2 is appended to the presenter tag,
     * giving MyCollectionPresenter.TAG + 2, and is also passed as the third argument of every
     * request.
     */
    private int page = 2;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        attachPresenter(new PresenterEntity(MyCollectionPresenter.TAG + page, new
                MyCollectionPresenter(), this));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is shared with the product list, so only the tip text set in initViews makes
        // it specific to collected activities.
        View v = inflater.inflate(R.layout.fragment_my_prodcut, container, false);
        ButterKnife.bind(this, v);
        initViews();
        return v;
    }


    private void initViews() {
        tvTips.setText("您还没有收藏活动哦");
        swipeRefresh.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light, android.R.color.holo_green_light);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvList.setLayoutManager(new LinearLayoutManager(activity));
        rvList.addItemDecoration(new DividerItemDecoration(activity, LinearLayoutManager.VERTICAL));
        // The adapter starts with no items. onCollections supplies them once the first response
        // arrives.
        adapter = new MyActivityCollctionAdapter(null);
        rvList.setAdapter(adapter);
        swipeRefresh.setOnRefreshListener(MyActivityCollectionRefreshListener.create(this));
        adapter.setOnLoadMoreListener(MyActivityCollectionLoadMoreListener.create(this));
        adapter.setListener(new MyActivityCollectionItemClickListener(this));
    }

    /**
     * refresh and loadMore differ only in the last flag, false versus true. userId and token are
     * fields inherited from BaseFragment.
     */
    final void refresh() {
        presenter.getMyCollection(userId, token, page, false);
    }

    final void loadMore() {
        presenter.getMyCollection(userId, token, page, true);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The tag here must match the one used in onActivityCreated, which runs earlier in the
        // lifecycle.
        presenter = (MyCollectionPresenter) getPresenter(MyCollectionPresenter.TAG + page);
        // A non-empty collection from an earlier response skips the reload, so coming back to this
        // screen keeps the existing list.
        if (collection == null || collection.data.size() <= 0) {
            swipeRefresh.setRefreshing(true);
            presenter.getMyCollection(userId, token, page, false);
        }
    }

    @Override
    public void onCollections(MyCollectionEntity myCollection) {
        loadingDialog.dismiss();
        collection = myCollection;
        if (collection != null && collection.data.size() > 0) {
            swipeRefresh.setVisibility(View.VISIBLE);
            tvTips.setVisibility(View.GONE);
            swipeRefresh.setRefreshing(false);
            adapter.setItems(collection.data);
            adapter.resetFooter();
            // The footer is shown only while the server total exceeds the items held. For example,
            // a total of 25 with 10 items enables load-more, while 10 of 10 hides the footer.
            if (collection.total > collection.data.size()) {
                adapter.setHasFooter(true);
                adapter.setFooterLoadMoreEnabled(true);
            } else {
                adapter.setHasFooter(false);
                adapter.setFooterLoadMoreEnabled(false);
            }
        } else {
            // On an empty or null result the whole swipe container is hidden and the tip is shown
            // instead.
            swipeRefresh.setVisibility(View.GONE);
            tvTips.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onFailure(Throwable error) {
        swipeRefresh.setRefreshing(false);
        ToastUtil.show(getActivity(), error.getMessage());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
