/*
 * Lists the activities of one channel and lets the user switch channels from a popup anchored to
 * the toolbar. initViews reads the start channel id, the channel tags and the menu flag from the
 * intent, sets up the popup, and attaches the presenter. The first onResume fetches that presenter
 * and requests the start channel. Channel changes, pull-to-refresh and load-more each call the
 * presenter with currentChannelId, and activityChannelToActivityList replaces the shown list and
 * sets the footer from each response. The list object activityBeans is shared with the adapter and
 * refilled in place.
 */
package com.ralladex.photographer.activity.activity;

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
import com.ralladex.photographer.adapter.activity.ChannelActivityAdapter;
import com.ralladex.photographer.adapter.common.TagAdapter;
import com.ralladex.photographer.data.entity.PresenterEntity;
import com.ralladex.photographer.data.presenter.activity.ActivityListPresenter;
import com.ralladex.photographer.data.view.activity.ListActivityView;
import com.ralladex.photographer.entity.ChannelActivityEntity;
import com.ralladex.photographer.entity.TagEntity;
import com.ralladex.photographer.system.BaseActivity;
import com.ralladex.photographer.util.ScreenUtil;
import com.ralladex.photographer.util.ToastUtil;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

public class ChannelActivitiysActivity extends BaseActivity implements ListActivityView {

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    ActivityListPresenter presenter;
    ChannelActivityAdapter adapter;
    List<ChannelActivityEntity.ChannelActivityBean> activityBeans = new ArrayList<>();
    /**
     * Tracks whether this class last opened the popup. It can stay true after the popup closes by
     * itself, which is why onOptionsItemSelected also checks isShowing.
     */
    private boolean popupShowing = false;
    /**
     * 频道选择弹窗
     */
    private ListPopupWindow channelPopup;
    /**
     * 频道列表adapter
     */
    private TagAdapter popupAdapter;
    private Menu menu;
    /**
     * Start channel from the id extra, or "0" when the extra is absent; currentChannelId then
     * follows popup choices.
     */
    String channelId;
    /**
     * 当前页
     */
    int pageIndex = 0;
    ChannelActivityEntity channelEntity;
    /**
     * Popup rows by position; onChannelSelected reads the channel id from the tag at the tapped
     * position.
     */
    List<TagEntity> tags;
    String currentChannelId = "0";
    /**
     * From the isShowPopupWindow extra, false when absent. When true, the channel item is hidden
     * in the options menu.
     */
    boolean hideChannelItem = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.channel_activitys_activiity);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        setupToolbar(toolbar, "");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChannelActivityAdapter(context, activityBeans);
        recyclerView.setAdapter(adapter);
        // Attached before onResume, which fetches it by the same key.
        attachPresenter(new PresenterEntity("ActivityListPresenter", new ActivityListPresenter(), this));
        channelId = getIntent().hasExtra("id") ? getIntent().getStringExtra("id") : "0";
        // Falls back to an empty list so the popup adapter always has one.
        tags = getIntent().hasExtra("ListChanel") ? getIntent().getParcelableArrayListExtra("ListChanel") : new ArrayList<>();
        currentChannelId = channelId;
        hideChannelItem = getIntent().hasExtra("isShowPopupWindow") ? getIntent().getBooleanExtra("isShowPopupWindow", false)
                : false;
        KLog.i("textLog", "isShowPopupWindow is " + hideChannelItem);
        channelPopup = new ListPopupWindow(this);
        channelPopup.setDropDownGravity(Gravity.END | Gravity.BOTTOM);
        channelPopup.setAnchorView(toolbar);
        popupAdapter = new TagAdapter(tags);
        channelPopup.setWidth(350);
        channelPopup.setHeight(ScreenUtil.getScreenHeight(this) - 350);
        channelPopup.setAdapter(popupAdapter);
        channelPopup.setOnItemClickListener(ChannelItemClickListener.create(this));
        // Modal, so a tap on the menu item while the list shows only closes it.
        channelPopup.setModal(true);
        swipeRefresh.setOnRefreshListener(ChannelRefreshListener.create(this));
        adapter.setOnLoadMoreListener(ChannelLoadMoreListener.create(this));
    }

    /**
     * Closes the popup and requests with the false flag for the tapped tag's channel. It then
     * records that channel's id so that refresh and load-more use it.
     */
    void onChannelSelected(AdapterView parent, View view, int position, long id) {
        channelPopup.dismiss();
        popupShowing = false;
        presenter.activityCannelToActivityEntity(tags.get(position).id, false);
        currentChannelId = tags.get(position).id;
    }

    /**
     * 调用接口方法
     */
    final void refreshActivities() {
        // Refresh and channel changes pass false; only loadMore passes true.
        presenter.activityCannelToActivityEntity(currentChannelId, false);
    }

    final void loadMore() {
        presenter.activityCannelToActivityEntity(currentChannelId, true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_shoot_point_by_channel, menu);
        this.menu = menu;
        if (hideChannelItem) {
            menu.findItem(R.id.m_channel).setVisible(false);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // True marks the channel item as handled; other items are left to the base class.
        boolean flag = true;
        if (item.getItemId() == R.id.m_channel) {
            // A tap shows the popup unless it is showing, e.g. after an outside touch dismissed it.
            if (popupShowing == false || !channelPopup.isShowing()) {
                channelPopup.show();
                popupShowing = true;
            } else {
                channelPopup.dismiss();
                popupShowing = false;
            }
        } else {
            flag = super.onOptionsItemSelected(item);
        }
        return flag;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // presenter is null only before the first onResume, so the start channel is requested
        // once.
        if (presenter == null) {
            presenter = (ActivityListPresenter) getPresenter("ActivityListPresenter");
            presenter.activityCannelToActivityEntity(channelId, false);
        }
    }

    @Override
    public void activityChannelToActivityList(ChannelActivityEntity channelActivityEntity) {
        setupToolbar(toolbar, channelActivityEntity.getChannel_name());
        this.channelEntity = channelActivityEntity;
        // An empty response clears the shown list; either way the refresh indicator stops.
        swipeRefresh.setRefreshing(false);
        // When the response holds items, the load-more footer shows only while the response holds
        // fewer items than the total: 10 of 25 keeps it, and 25 of 25 drops it. With no items, the
        // list is emptied and the footer dropped.
        if (channelEntity != null && channelEntity.getChannel_activity().size() > 0) {
            adapter.resetFooter();
            KLog.i("textLog", "total is " + channelEntity.getTotal());
            if (channelActivityEntity.getChannel_activity().size() < channelEntity.getTotal()) {
                adapter.setFooterLoadMoreEnabled(true);
                adapter.setHasFooter(true);
            } else {
                adapter.setFooterLoadMoreEnabled(false);
                adapter.setHasFooter(false);
            }
            // Refilled in place because the adapter was built on this same list.
            activityBeans.clear();
            activityBeans.addAll(channelActivityEntity.getChannel_activity());
            adapter.notifyDataSetChanged();
        } else {
            activityBeans.clear();
            adapter.setFooterLoadMoreEnabled(false);
            adapter.setHasFooter(false);
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onRequestStart() {
        loadingDialog.dismiss();
    }

    @Override
    public void onFailure(Throwable e) {
        loadingDialog.dismiss();
        swipeRefresh.setRefreshing(false);
        ToastUtil.show(context, e.getMessage());
    }
}
