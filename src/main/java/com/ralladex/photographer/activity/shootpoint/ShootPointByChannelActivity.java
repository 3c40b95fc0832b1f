/*
 * Shows the shoot points of one channel in a pull-to-refresh list with a load-more footer, and
 * lets the user switch channel from a popup anchored to the toolbar and praise an item. onCreate
 * binds the views, wires the listeners and registers three presenters under their tags. onResume
 * fetches those presenters and starts the channel and search requests only while that data is
 * still missing. Search results arrive in onSearchShootPoint, which keeps the latest response and
 * decides whether the footer shows. A praise tap records its row in improve so that onPraise can
 * update that row once the reply comes back.
 */
package com.ralladex.photographer.activity.shootpoint;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.ListPopupWindow;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralladex.photographer.R;
import com.ralladex.photographer.activity.register.LoginActivity;
import com.ralladex.photographer.adapter.common.TagAdapter;
import com.ralladex.photographer.adapter.shootpoint.ShootPointByChannelAdapter;
import com.ralladex.photographer.adapter.shootpoint.ShootPointPositionListener;
import com.ralladex.photographer.data.entity.PresenterEntity;
import com.ralladex.photographer.data.presenter.common.ChannelPresenter;
import com.ralladex.photographer.data.presenter.common.PraisePresenter;
import com.ralladex.photographer.data.presenter.shootpoint.ShootPointByChannelPresenter;
import com.ralladex.photographer.data.view.circle.PraiseView;
import com.ralladex.photographer.data.view.common.ChannelView;
import com.ralladex.photographer.data.view.shootpoint.ShootPointSearchView;
import com.ralladex.photographer.entity.ShootPointsEntity;
import com.ralladex.photographer.entity.TagEntity;
import com.ralladex.photographer.system.App;
import com.ralladex.photographer.system.BaseActivity;
import com.ralladex.photographer.util.ScreenUtil;
import com.ralladex.photographer.util.ToastUtil;
import com.ralladex.photographer.widget.DividerItemDecoration;

import java.util.List;

public class ShootPointByChannelActivity extends BaseActivity implements ShootPointPositionListener, PraiseView, ChannelView, ShootPointSearchView {


    /**
     * The generated binder fills these package-private fields in onCreate and sets them back to
     * null on unbind.
     */
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.lv_list)
    RecyclerView lvList;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;

    //频道筛选PopupWindow数据
    private List<TagEntity> tagList = null;
    /**
     * Popup list adapter; it starts with the still-null tagList and only receives tags in
     * requestChannelSuccess.
     */
    private TagAdapter adapter;
    private ListPopupWindow listPopupWindow;
    /**
     * Kept from onCreateOptionsMenu so that requestChannelSuccess can show or hide the channel
     * item.
     */
    private Menu menu;
    /**
     * Looked up by tag in onResume rather than created here, so refresh, loadMore and channel
     * clicks use it only after the first onResume.
     */
    private ShootPointByChannelPresenter presenter;
    private ShootPointByChannelAdapter getShootPointListAdapter;
    /**
     * Starts from the intent extra and is replaced when another channel is picked; every search
     * request sends the current value.
     */
    private String channelId = "";  //频道id
    private String channelName;
    /**
     * Holds the latest search response. Null means nothing has loaded yet, which onResume uses to
     * start the first load. Every non-null response, including a load-more one, replaces it.
     */
    ShootPointsEntity shootPoints;
    /**
     * Row position of the last praise tap, read back in onPraise to choose which item to update.
     */
    private int improve;
    private PraisePresenter praisePresenter;
    private ChannelPresenter channelPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_by_shoot_point_layout);
        ButterKnife.bind(this);
        initViews();

    }

    private void initViews() {
        // Both extras come from whoever started this screen; channelName is used only as the
        // toolbar title.
        channelId = getIntent().getStringExtra("channelId");
        channelName = getIntent().getStringExtra("name");
        // The tags given here are the keys that onResume passes to getPresenter to get each
        // instance back.
        attachPresenters(
                new PresenterEntity(ShootPointByChannelPresenter.TAG, new ShootPointByChannelPresenter(), this),
                new PresenterEntity(ChannelPresenter.TAG, new ChannelPresenter(), this),
                new PresenterEntity(PraisePresenter.TAG, new PraisePresenter(), this));
        setupToolbar(toolbar, channelName);
        //频道筛选PopupWindow设置
        listPopupWindow = new ListPopupWindow(this);
        listPopupWindow.setDropDownGravity(Gravity.BOTTOM | Gravity.RIGHT);
        listPopupWindow.setAnchorView(toolbar);
        // tagList is still null at this point; the popup only shows entries after setTags runs.
        adapter = new TagAdapter(tagList);
        listPopupWindow.setWidth(350);
        // Offsetting by the screen width minus the popup width lines the popup's right edge up
        // with the screen's right edge; for example, a width of 1080 gives an offset of 730, so
        // the popup covers 730 to 1080.
        listPopupWindow.setHorizontalOffset(ScreenUtil.getScreenWidth(this) - 350);
        listPopupWindow.setAdapter(adapter);
        listPopupWindow.setOnItemClickListener(ChannelItemClickListener.create(this));
        // Modal, so a tap on the menu item while the list shows only closes it.
        listPopupWindow.setModal(true);
        // Starts with no data; setData fills it from search responses and from onPraise.
        getShootPointListAdapter = new ShootPointByChannelAdapter(null);
        getShootPointListAdapter.setOnItemClickListener(this);
        lvList.setLayoutManager(new LinearLayoutManager(this));
        lvList.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL, getResources().getDrawable(R.drawable.shape_circle_list_divider)));
        lvList.setAdapter(getShootPointListAdapter);
        //下拉刷新
        swipeRefresh.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light,
                android.R.color.holo_orange_light, android.R.color.holo_green_light);
        swipeRefresh.setOnRefreshListener(ByChannelRefreshListener.create(this));
        getShootPointListAdapter.setOnLoadMoreListener(ByChannelLoadMoreListener.create(this));
        getShootPointListAdapter.setListener(new ByChannelItemClickListener(this));
    }

    /**
     * position indexes tagList, which is the same list the popup adapter shows, so the picked row
     * and the tag match. The new id replaces channelId, so later refresh and load-more requests
     * stay on the picked channel.
     */
    void onChannelItemClick(AdapterView<?> parent, View view, int position, long id) {
        listPopupWindow.dismiss();
        toolbar.setTitle(tagList.get(position).name);
        swipeRefresh.setRefreshing(true);
        channelId = tagList.get(position).id;
        presenter.getShootPointBySearch(channelId, userId, tokenOrDefault, false);
    }

    /**
     * 下拉刷新
     */
    final void refresh() {
        // Reissues the current channel's search with the load-more flag false, as onResume and
        // channel clicks do.
        presenter.getShootPointBySearch(channelId, userId, tokenOrDefault, false);
    }

    /**
     * 加载更多
     */
    final void loadMore() {
        // Same search, but with the load-more flag true.
        presenter.getShootPointBySearch(channelId, userId, tokenOrDefault, true);
    }

    //加载菜单布局
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_shoot_point_by_channel, menu);
        // Stored for requestChannelSuccess, which toggles the channel item's visibility.
        this.menu = menu;
        return super.onCreateOptionsMenu(menu);
    }

    //点击菜单资源列表显示分类列表PopupWindow
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each tap alternates between the two popup calls, driven by whether the popup is showing.
        if (item.getItemId() == R.id.m_channel) {
            if (!listPopupWindow.isShowing()) {
                listPopupWindow.show();
            } else {
                listPopupWindow.dismiss();
            }
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Presenters are fetched again on every resume, which keeps these fields pointing at the
        // registered instances.
        channelPresenter = (ChannelPresenter) getPresenter(ChannelPresenter.TAG);
        presenter = (ShootPointByChannelPresenter) getPresenter(ShootPointByChannelPresenter.TAG);
        praisePresenter = (PraisePresenter) getPresenter(PraisePresenter.TAG);
        // Channels are requested only while none are held, so coming back to the screen does not
        // fetch them again after a non-empty reply.
        if (tagList == null || tagList.size() <= 0) {
            channelPresenter.getChannelByType(tokenOrDefault, 1);
        }
        // shootPoints stays null until the first non-null search response, so only the first
        // resume, or a resume after failed loads, starts a search.
        if (shootPoints == null) {
            swipeRefresh.setRefreshing(true);
            presenter.getShootPointBySearch(channelId, userId, tokenOrDefault, false);
        }
    }


    @Override
    public void requestChannelSuccess(List<TagEntity> response) {
        tagList = response;
        adapter.setTags(tagList);
        // The channel menu item is visible only when at least one tag arrived; a null or empty
        // reply hides it.
        if (tagList != null && tagList.size() > 0) {
            menu.findItem(R.id.m_channel).setVisible(true);
        } else {
            menu.findItem(R.id.m_channel).setVisible(false);
        }
    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onFailure(Throwable throwable) {
        // Stops the spinner but leaves shootPoints unchanged, so if nothing has loaded yet the
        // next onResume retries the search.
        swipeRefresh.setRefreshing(false);
        ToastUtil.showError(this, throwable.getMessage());
    }


    @Override
    public void onSearchShootPoint(ShootPointsEntity response) {
        // A null response keeps the previous data, so praise taps still index the earlier list.
        if (response != null) {
            shootPoints = response;
        }
        if (response == null || response.shootpoints == null) {
            ToastUtil.showWarning(this, "没有相关摄点");
        }
        // The footer offers load-more only when this page is non-empty and holds fewer items than
        // total; for example, 20 of 45 shows it, while 45 of 45 or an empty page hides it.
        getShootPointListAdapter.resetFooter();
        swipeRefresh.setRefreshing(false);
        if (response != null && response.shootpoints != null && response.shootpoints.size() > 0
                && response.shootpoints.size() < response.total) {
            getShootPointListAdapter.setHasFooter(true);
            getShootPointListAdapter.setFooterLoadMoreEnabled(true);
        } else {
            getShootPointListAdapter.setHasFooter(false);
            getShootPointListAdapter.setFooterLoadMoreEnabled(false);
        }
        if (response != null) {
            // A null response leaves the list as it was; a response whose shootpoints is null is
            // passed on as null.
            getShootPointListAdapter.setData(response.shootpoints);
        }
    }

    @Override
    public void onPositionSelected(int position) {
        // The position is recorded before the login check, even when no praise request follows.
        improve = position;
        if (!App.getInstance().isLoggedIn()) {
            ToastUtil.showWarning(context, "请先登录");
            startActivity(new Intent(context, LoginActivity.class));
        } else {
            // Reads the id from the latest response by row position, which relies on the adapter's
            // rows matching that list's order.
            praisePresenter.praise(token, userId, 2, shootPoints.shootpoints.get(position).id);
        }
    }

    @Override
    public void onPraise(boolean isPraise) {
        loadingDialog.dismiss();
        // Flips the flag and moves praise_number by one in the stored list, then pushes the whole
        // list back into the adapter to redraw the row.
        shootPoints.shootpoints.get(improve).isPraise = isPraise;
        if (isPraise) {
            shootPoints.shootpoints.get(improve).praise_number++;
            ToastUtil.showSuccess(context, "点赞成功");
        } else {
            shootPoints.shootpoints.get(improve).praise_number--;
            ToastUtil.showSuccess(context, "取消成功");
        }
        getShootPointListAdapter.setData(shootPoints.shootpoints);
    }
}
