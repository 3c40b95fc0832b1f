/*
 * Search screen for shoot points. A submitted keyword is sent through the search presenter, and
 * the results fill a RecyclerView with pull-to-refresh, a load-more footer and a per-row praise
 * toggle. The query field is the shared state: SearchQueryListener sets it, and refresh and
 * loadMore resend it with the last argument false or true. Presenters are registered in initViews
 * but only fetched into fields in onResume, so the search and praise presenters are null until the
 * first resume. Responses arrive in onSearchShootPoint and onPraise, and adapter callbacks arrive
 * in onItemSelected.
 */
package com.ralladex.photographer.activity.shootpoint;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralladex.photographer.R;
import com.ralladex.photographer.activity.register.LoginActivity;
import com.ralladex.photographer.adapter.shootpoint.ShootPointsAdapter;
import com.ralladex.photographer.adapter.shootpoint.ShootPointsCallback;
import com.ralladex.photographer.data.entity.PresenterEntity;
import com.ralladex.photographer.data.presenter.common.PraisePresenter;
import com.ralladex.photographer.data.presenter.shootpoint.ShootPointSearchPresenter;
import com.ralladex.photographer.data.view.circle.PraiseView;
import com.ralladex.photographer.data.view.shootpoint.ShootPointSearchView;
import com.ralladex.photographer.entity.ShootPointsEntity;
import com.ralladex.photographer.system.App;
import com.ralladex.photographer.system.BaseActivity;
import com.ralladex.photographer.util.ToastUtil;
import com.ralladex.photographer.widget.DividerItemDecoration;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

public class ShootPointSearchActivity extends BaseActivity implements ShootPointsCallback, PraiseView, ShootPointSearchView {

    /**
     * Stays empty until the first submit; refresh and loadMore reuse whatever text was last
     * submitted.
     */
    String query = "";

    @Bind(R.id.rv_list)
    RecyclerView rvList;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @Bind(R.id.search_view)
    MaterialSearchView searchView;
    /**
     * Not created here; onResume fetches it from the base activity by TAG.
     */
    ShootPointSearchPresenter searchPresenter;
    /**
     * Latest search response. onPraise, onItemSelected and SearchItemClickListener index its
     * shootpoints by adapter position, so they rely on a completed search.
     */
    ShootPointsEntity searchResult;
    private ShootPointsAdapter adapter;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_tips)
    TextView tvTips;
    /**
     * Row whose praise request is in flight, set before the request so onPraise updates that same
     * row.
     */
    private int praisePosition;
    private PraisePresenter praisePresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_layout);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        setupToolbar(toolbar, "摄点搜索");

        tvTips.setVisibility(View.GONE);

        // Registers both presenters under their TAG keys with this activity as their view.
        // onResume looks them up by the same keys.
        attachPresenters(new PresenterEntity(ShootPointSearchPresenter.TAG, new ShootPointSearchPresenter(), this),
                new PresenterEntity(PraisePresenter.TAG, new PraisePresenter(), this));

        //recyclerView
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.addItemDecoration(new DividerItemDecoration(
                this, LinearLayoutManager.VERTICAL, this.getResources().getDrawable(R.drawable.shape_circle_list_divider)));
        // Starts with no items; onSearchShootPoint supplies them.
        adapter = new ShootPointsAdapter(null);
        rvList.setAdapter(adapter);

        //swipeRefresh
        swipeRefresh.setVisibility(View.GONE);
        swipeRefresh.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light, android.R.color.holo_green_light);
        swipeRefresh.setOnRefreshListener(ShootPointRefreshListener.of(this));
        adapter.setOnLoadMoreListener(ShootPointSearchLoadMoreListener.of(this));
        adapter.setListener(new SearchItemClickListener(this));
        adapter.setListener(this);
        //searchView
        initSearchView();
    }

    final void refresh() {
        // Repeats the current query with the last argument false, the same call
        // SearchQueryListener makes on submit.
        searchPresenter.getShootPointBySearch(query, tokenOrDefault, userId, false);
    }

    final void loadMore() {
        // Same query with the last argument true; the response still lands in onSearchShootPoint.
        searchPresenter.getShootPointBySearch(query, tokenOrDefault, userId, true);
    }

    private void initSearchView() {
        searchView.setVoiceSearch(false);
        searchView.setHint("输入关键字或地区名称");
        searchView.setOnQueryTextListener(new SearchQueryListener(this));

        searchView.postDelayed(ShootPointSearchShowTask.of(this), 200L);

        searchView.setOnSearchViewListener(new SearchViewCloseListener(this));
    }

    final void openSearch() {
        searchView.showSearch();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        setupSearchView(searchView, menu.findItem(R.id.search));
        return true;
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Looked up on every resume, so the fields follow whatever presenters the base activity
        // currently holds.
        searchPresenter = (ShootPointSearchPresenter) getPresenter(ShootPointSearchPresenter.TAG);
        praisePresenter = (PraisePresenter) getPresenter(PraisePresenter.TAG);
    }

    @Override
    public void onSearchShootPoint(ShootPointsEntity searchResult) {
        this.searchResult = searchResult;
        // The whole item list is replaced with the response. After a load-more, the rows kept are
        // only those in the new response.
        adapter.setItems(this.searchResult.shootpoints);
        adapter.notifyDataSetChanged();
        swipeRefresh.setRefreshing(false);
        // The footer and load-more stay on while fewer items are held than total. For example, 20
        // of 45 shows the footer, and 45 of 45 hides it.
        if (this.searchResult.shootpoints.size() < this.searchResult.total) {
            adapter.setFooterLoadMoreEnabled(true);
            adapter.setHasFooter(true);
        } else {
            adapter.setFooterLoadMoreEnabled(false);
            adapter.setHasFooter(false);
        }

        // The tips view is shown only when the result has no shootpoints.
        if (searchResult != null && searchResult.shootpoints.size() > 0)
            tvTips.setVisibility(View.GONE);
        else
            tvTips.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onFailure(Throwable throwable) {
        ToastUtil.showError(this, throwable.getMessage());
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onPraise(boolean isPraise) {
        loadingDialog.dismiss();
        // Updates the row in place: isPraise takes the result and praise_number moves by one in
        // that direction. For example, 5 becomes 6 on praise and 4 on cancel.
        searchResult.shootpoints.get(praisePosition).isPraise = isPraise;
        if (isPraise) {
            searchResult.shootpoints.get(praisePosition).praise_number += 1;
            ToastUtil.showSuccess(context, "点赞成功");
        } else {
            searchResult.shootpoints.get(praisePosition).praise_number -= 1;
            ToastUtil.showSuccess(context, "取消成功");
        }
        adapter.setItems(searchResult.shootpoints);
    }

    @Override
    public void onItemSelected(int position) {
        // Visitors who are not logged in get a warning and the login screen instead of a praise
        // request.
        if (!App.getInstance().isLoggedIn()) {
            ToastUtil.showWarning(context, "请先登录");
            startActivity(new Intent(context, LoginActivity.class));
        } else {
            praisePosition = position;
            praisePresenter.praise(token, userId, 2, searchResult.shootpoints.get(praisePosition).id);
        }
    }
}
