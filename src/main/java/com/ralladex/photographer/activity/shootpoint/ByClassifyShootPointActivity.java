/*
 * Lists the shoot points of one classify, whose id and title arrive as the intent extras "id" and
 * "name", with pull-to-refresh, paged loading and praise toggling. initViews registers the list
 * and praise presenters, but the fields holding them are only filled in onResume, which also
 * starts the first load when nothing has been loaded yet. Load results return through
 * onShootPointByType or onFailure, and both stop the refresh spinner. A praise tap goes through
 * onPositionSelected, which remembers the row in praiseIndex; onPraise later patches that row and
 * rebinds the list.
 */
package com.ralladex.photographer.activity.shootpoint;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralladex.photographer.R;
import com.ralladex.photographer.activity.register.LoginActivity;
import com.ralladex.photographer.adapter.shootpoint.ShootPointByChannelAdapter;
import com.ralladex.photographer.adapter.shootpoint.ShootPointPositionListener;
import com.ralladex.photographer.data.entity.PresenterEntity;
import com.ralladex.photographer.data.presenter.common.PraisePresenter;
import com.ralladex.photographer.data.presenter.shootpoint.ShootPointByTypePresenter;
import com.ralladex.photographer.data.view.circle.PraiseView;
import com.ralladex.photographer.data.view.shootpoint.ShootPointByTypeView;
import com.ralladex.photographer.entity.ShootPointsEntity;
import com.ralladex.photographer.system.App;
import com.ralladex.photographer.system.BaseActivity;
import com.ralladex.photographer.util.ToastUtil;
import com.ralladex.photographer.widget.DividerItemDecoration;

public class ByClassifyShootPointActivity extends BaseActivity implements ShootPointPositionListener, PraiseView,ShootPointByTypeView {

    @Bind(R.id.lv_list)
    RecyclerView lvList;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    private String classifyId;
    private String classifyName;
    private ShootPointByTypePresenter shootPointPresenter;
    private PraisePresenter praisePresenter;
    private ShootPointByChannelAdapter shootPointAdapter;
    /**
     * Latest result from the presenter, null until the first response. Its shootpoints list is
     * read without a null check whenever the entity itself is non-null.
     */
    ShootPointsEntity shootPointsEntity;
    /**
     * Row of the last praise request, read back in onPraise to find the item to update.
     */
    private int praiseIndex;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_by_shoot_point_layout);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        attachPresenters(new PresenterEntity(ShootPointByTypePresenter.TAG, new ShootPointByTypePresenter(),this),
                new PresenterEntity(PraisePresenter.TAG, new PraisePresenter(),this));
        classifyId = getIntent().getStringExtra("id");
        classifyName = getIntent().getStringExtra("name");
        // A missing or empty name gives an empty toolbar title instead of null.
        setupToolbar(toolbar, TextUtils.isEmpty(classifyName) ? "" : classifyName);
        // Starts with no data; rows arrive through setData when the first load returns.
        shootPointAdapter = new ShootPointByChannelAdapter(null);
        shootPointAdapter.setOnItemClickListener(this);
        lvList.setLayoutManager(new LinearLayoutManager(this));
        lvList.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL, getResources().getDrawable(R.drawable.shape_circle_list_divider)));
        lvList.setAdapter(shootPointAdapter);
        swipeRefresh.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light, android.R.color.holo_green_light);
        swipeRefresh.setOnRefreshListener(ByClassifyRefreshListener.create(this));
        shootPointAdapter.setOnLoadMoreListener(ByClassifyLoadMoreListener.create(this));
        shootPointAdapter.setListener(new ByClassifyItemClickListener(this));
    }

    /**
     * reload and loadMore differ only in the last argument: false fetches from the start and true
     * fetches the next page. Both need shootPointPresenter, which is assigned in onResume.
     */
    final void reload() {
        shootPointPresenter.getShootPointByType(classifyId, tokenOrDefault, userId, false);
    }

    final void loadMore() {
        shootPointPresenter.getShootPointByType(classifyId, tokenOrDefault, userId, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Presenters are looked up again on every resume, by the same tags used in initViews.
        shootPointPresenter = (ShootPointByTypePresenter) getPresenter(ShootPointByTypePresenter.TAG);
        praisePresenter = (PraisePresenter) getPresenter(PraisePresenter.TAG);
        // Loads only when nothing is shown, so returning to this screen keeps the current list
        // instead of refetching.
        if (shootPointsEntity == null || shootPointsEntity.shootpoints.size() <= 0) {
            swipeRefresh.setRefreshing(true);
            shootPointPresenter.getShootPointByType(classifyId, tokenOrDefault, userId, false);
        }
    }


    @Override
    public void onShootPointByType(ShootPointsEntity shootPoints) {
        this.shootPointsEntity = shootPoints;
        swipeRefresh.setRefreshing(false);
        shootPointAdapter.resetFooter();
        // The footer and load-more stay on only while fewer items are held than the server total.
        // For example, 10 of 25 keeps them, while 25 of 25 or an empty list hides them.
        if (shootPointsEntity != null && shootPointsEntity.shootpoints.size() > 0 && shootPointsEntity.shootpoints.size() < shootPointsEntity.total) {
            shootPointAdapter.setHasFooter(true);
            shootPointAdapter.setFooterLoadMoreEnabled(true);
        } else {
            shootPointAdapter.setHasFooter(false);
            shootPointAdapter.setFooterLoadMoreEnabled(false);
        }
        shootPointAdapter.setData(shootPointsEntity != null ? shootPointsEntity.shootpoints : null);
    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onFailure(Throwable error) {
        swipeRefresh.setRefreshing(false);
        shootPointAdapter.resetFooter();
        ToastUtil.showError(this,error.getMessage());
    }

    /**
     * A logged-out user gets a warning and the login screen instead of a request. Otherwise the
     * selected item's id goes to the praise presenter.
     */
    @Override
    public void onPositionSelected(int position) {
        praiseIndex = position;
        if (!App.getInstance().isLoggedIn()) {
            ToastUtil.showWarning(context, "请先登录");
            startActivity(new Intent(context, LoginActivity.class));
        } else {
            praisePresenter.praise(token, userId, 2, shootPointsEntity.shootpoints.get(position).id);
        }
    }

    @Override
    public void onPraise(boolean isUpvote) {
        loadingDialog.dismiss();
        shootPointsEntity.shootpoints.get(praiseIndex).isPraise = isUpvote;
        if (isUpvote) {
            shootPointsEntity.shootpoints.get(praiseIndex).praise_number++;
            ToastUtil.show(context, "点赞成功");
        } else {
            shootPointsEntity.shootpoints.get(praiseIndex).praise_number--;
            ToastUtil.show(context, "取消成功");
        }
        shootPointAdapter.setData(shootPointsEntity.shootpoints);
    }
}
