/*
 * Searches activities by keyword: a MaterialSearchView takes the query, a SearchActivityPresenter
 * fetches matches, and a RecyclerView with a load-more footer shows them under a pull-to-refresh
 * layout. initView prepares the list, the search view and the presenter, and onResume fetches the
 * presenter by its string key. loadFirstPage and loadNextPage both send the current keyword and
 * differ only in the boolean flag. Results arrive in searchActivityInfor, which sets up the
 * footer, the list and the empty-state tips, while onFailure treats any error as no results.
 */
package com.ralladex.photographer.activity.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralladex.photographer.R;
import com.ralladex.photographer.adapter.activity.SearchActivityAdapter;
import com.ralladex.photographer.data.entity.PresenterEntity;
import com.ralladex.photographer.data.presenter.activity.SearchActivityPresenter;
import com.ralladex.photographer.data.view.activity.ActivitySearchView;
import com.ralladex.photographer.entity.SearchActivityEntity;
import com.ralladex.photographer.system.BaseActivity;
import com.ralladex.photographer.util.ToastUtil;
import com.ralladex.photographer.widget.DividerItemDecoration;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

/**
 * 活动搜索界面
 */
public class ActivitySearchActivity extends BaseActivity implements ActivitySearchView {

    @Bind(R.id.rv_list)
    RecyclerView rvList;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.search_view)
    MaterialSearchView searchView;
    @Bind(R.id.tv_tips)
    TextView tvTips;
    private SearchActivityAdapter searchAdapter;
    SearchActivityEntity searchResult;

    /**
     * Starts empty; loadFirstPage and loadNextPage both send its current value.
     */
    String keyword = "";
    SearchActivityPresenter searchPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_view);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setupToolbar(toolbar, "活动搜索");
        tvTips.setVisibility(View.GONE);
        rvList.setLayoutManager(new LinearLayoutManager(this));

        // Created with no data; setActivities fills it once results arrive.
        searchAdapter = new SearchActivityAdapter(null);
        rvList.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL, getResources().getDrawable(R.drawable.shape_circle_list_divider)));
        rvList.setAdapter(searchAdapter);
        initSearchView();
        // The key "SearchActivityPresenter" must match the one used in onResume, or
        // searchPresenter ends up null.
        attachPresenter(new PresenterEntity("SearchActivityPresenter", new SearchActivityPresenter(), this));

        swipeRefresh.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light,
                android.R.color.holo_orange_light, android.R.color.holo_green_light);
        swipeRefresh.setOnRefreshListener(SwipeRefreshListener.create(this));

        // 加载更多
        searchAdapter.setOnLoadMoreListener(ActivitySearchLoadMoreListener.create(this));
    }

    /**
     * Both loaders use searchPresenter, which is null until onResume has run.
     */
    final void loadFirstPage() {
        searchPresenter.getSearchActivity(keyword, false);
    }

    final void loadNextPage() {
        searchPresenter.getSearchActivity(keyword, true);
    }

    private void initSearchView() {
        // 关闭语音搜索
        searchView.setVoiceSearch(false);
        searchView.setHint("输入活动关键字");
        searchView.setOnQueryTextListener(new SearchQueryListener(this));
        // The task runs 200 ms later on the search view's message queue, after the screen has had
        // time to lay out.
        searchView.postDelayed(SearchViewShowTask.create(this), 200);
        searchView.setOnSearchViewListener(new SearchViewListener(this));
    }

    final void showSearchView() {
        searchView.showSearch();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        MenuItem item = menu.findItem(R.id.search);
        setupSearchView(searchView, item);
        return true;
    }


    @Override
    protected void onResume() {
        super.onResume();
        searchPresenter = (SearchActivityPresenter) getPresenter("SearchActivityPresenter");
    }

    /**
     * Does nothing, so the refresh spinner is the only progress cue on this screen.
     */
    @Override
    public void onRequestStart() {
    }

    @Override
    public void onFailure(Throwable e) {
        // The list keeps whatever it showed before; only the spinner, footer, tips and warning
        // toast change.
        swipeRefresh.setRefreshing(false);
        searchAdapter.resetFooter();
        tvTips.setVisibility(View.VISIBLE);
        ToastUtil.showWarning(this, "没有相关活动");
    }

    @Override
    public void searchActivityInfor(SearchActivityEntity entity) {
        searchResult = entity;
        swipeRefresh.setRefreshing(false);
        searchAdapter.resetFooter();
        // The footer allows loading more only when there are some results but fewer than the
        // total: 20 of 57 enables it, while 57 of 57 or 0 of 57 disables it.
        if (searchResult != null && searchResult.getActivity() != null && searchResult.getActivity().size() > 0 && searchResult.getActivity().size() < searchResult.getTotal()) {
            searchAdapter.setFooterLoadMoreEnabled(true);
            searchAdapter.setHasFooter(true);
        } else {
            searchAdapter.setFooterLoadMoreEnabled(false);
            searchAdapter.setHasFooter(false);
        }
        // A null entity passes null to the adapter.
        searchAdapter.setActivities(searchResult != null ? searchResult.getActivity() : null);
        // A null entity, a null list and an empty list all show the tips text and the "没有相关活动"
        // warning.
        if (entity == null || entity.getActivity() == null || entity.getActivity().size() == 0) {
            tvTips.setVisibility(View.VISIBLE);
            ToastUtil.showWarning(this, "没有相关活动");
        } else {
            tvTips.setVisibility(View.GONE);
        }
    }
}
