/*
 * MyActivityFragment lists the user's activities of one type, with the type read from the fragment
 * arguments. onCreateView reads the type before onActivityCreated registers a MyActivityPresenter
 * under a tag that includes it. This lets fragments of different types keep separate presenters.
 * onResume starts the first load, and onMyActivity renders the results with a load-more footer, or
 * shows the empty tip.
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
import com.ralladex.photographer.adapter.me.MyActivityAdapter;
import com.ralladex.photographer.data.entity.PresenterEntity;
import com.ralladex.photographer.data.presenter.my.MyActivityPresenter;
import com.ralladex.photographer.data.view.me.MyActivityView;
import com.ralladex.photographer.entity.me.MyActivityEntity;
import com.ralladex.photographer.system.BaseFragment;
import com.ralladex.photographer.util.ToastUtil;
import com.ralladex.photographer.widget.DividerItemDecoration;

/**
 * des:我的活动
 */
public class MyActivityFragment extends BaseFragment implements MyActivityView {

    @Bind(R.id.rv_list)
    RecyclerView rvList;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @Bind(R.id.tv_tips)
    TextView tvTips;

    private MyActivityAdapter adapter;
    private MyActivityPresenter presenter;
    MyActivityEntity activities;
    /**
     * The type is set from the arguments in onCreateView and then used in the presenter tag and in
     * every request.
     */
    private int type;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_my_prodcut, container, false);
        ButterKnife.bind(this, v);
        // The arguments must be non-null, or this throws. If the key is missing, Bundle.getInt
        // returns 0, so type 0 is used.
        type = getArguments().getInt("type");
        initViews();
        return v;
    }

    private void initViews() {
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MyActivityAdapter(null);
        rvList.setAdapter(adapter);
        swipeRefresh.setOnRefreshListener(MyActivityRefreshListener.create(this));
        adapter.setOnLoadMoreListener(MyActivityLoadMoreListener.create(this));
        // This list uses its own divider drawable, whereas the collection fragment uses the
        // default divider.
        rvList.addItemDecoration(new DividerItemDecoration(activity, LinearLayoutManager.VERTICAL,
                getResources().getDrawable(R.drawable.shape_circle_list_divider)));
        swipeRefresh.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light, android.R.color.holo_green_light);
        adapter.setListener(new MyActivityItemClickListener(this));
    }

    final void refresh() {
        // The type is sent as its decimal string. The flag separates a fresh reload (false) from a
        // next-page request (true).
        presenter.getMyActivityList(userId, token, String.valueOf(type), false);
    }

    final void loadMore() {
        presenter.getMyActivityList(userId, token, String.valueOf(type), true);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after onCreateView, so type already holds the argument value when it becomes
        // part of the tag.
        attachPresenter(new PresenterEntity(MyActivityPresenter.TAG + type, new MyActivityPresenter(), this));
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter = (MyActivityPresenter) getPresenter(MyActivityPresenter.TAG + type);
        if (activities == null || activities.data.size() <= 0) {
            // The container is made visible again first, because an earlier empty result may have
            // hidden it, and a spinner inside a hidden view would not be seen.
            swipeRefresh.setVisibility(View.VISIBLE);
            swipeRefresh.setRefreshing(true);
            presenter.getMyActivityList(userId, token, String.valueOf(type), false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onMyActivity(MyActivityEntity activities) {
        // Unlike the collection fragment, this callback does not dismiss loadingDialog.
        this.activities = activities;
        if (this.activities != null && this.activities.data.size() > 0) {
            swipeRefresh.setVisibility(View.VISIBLE);
            tvTips.setVisibility(View.GONE);
            swipeRefresh.setRefreshing(false);
            adapter.setItems(this.activities.data);
            adapter.resetFooter();
            // The footer appears only when more items exist on the server. For example, a total of
            // 8 with 5 loaded shows it, while 5 of 5 removes it.
            if (this.activities.total > this.activities.data.size()) {
                adapter.setHasFooter(true);
                adapter.setFooterLoadMoreEnabled(true);
            } else {
                adapter.setHasFooter(false);
                adapter.setFooterLoadMoreEnabled(false);
            }
        } else {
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
        // The spinner is stopped and the error message shown, and any list already displayed stays
        // as it was.
        ToastUtil.show(activity, error.getMessage());
    }
}
