/*
 * Lists the current user's fans, with pull-to-refresh, paged loading and a per-row action that
 * sends an attention request and updates that row's is_attention flag. onCreate binds the views,
 * and initView attaches two presenters and wires the adapter. onResume looks up the presenters by
 * tag and loads the first page when nothing is held. requestFanshiListSuccess, attentionSuccess
 * and onFailure share fanEntity, position and refreshing; refreshing keeps onRequestStart from
 * showing the loading dialog during list loads.
 */
package com.ralladex.photographer.activity.me;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralladex.photographer.R;
import com.ralladex.photographer.adapter.me.FanItemCallback;
import com.ralladex.photographer.adapter.me.MyFanShiAdapter;
import com.ralladex.photographer.data.entity.PresenterEntity;
import com.ralladex.photographer.data.presenter.common.AttentionPresenter;
import com.ralladex.photographer.data.presenter.my.MyFanShiPresenter;
import com.ralladex.photographer.data.view.common.AttentionView;
import com.ralladex.photographer.data.view.me.MyFanshiView;
import com.ralladex.photographer.entity.AttentionEntity;
import com.ralladex.photographer.system.BaseActivity;
import com.ralladex.photographer.util.ToastUtil;

public class MyFanshiActivity extends BaseActivity implements FanItemCallback, AttentionView, MyFanshiView {


    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.rv_list)
    RecyclerView rvList;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    MyFanShiAdapter fanAdapter;
    @Bind(R.id.tv_tips)
    TextView tvTips;

    MyFanShiPresenter fanPresenter;
    AttentionPresenter attentionPresenter;
    /**
     * Set before each list request and cleared on failure or on a non-empty result. An empty
     * result leaves it set, so the dialog stays suppressed for the next request.
     */
    private boolean refreshing = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_fanshi);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The presenters are only registered here; fanPresenter and attentionPresenter stay null
        // until onResume looks them up by tag.
        attachPresenters(new PresenterEntity(MyFanShiPresenter.TAG, new MyFanShiPresenter(), this),
                new PresenterEntity(AttentionPresenter.TAG, new AttentionPresenter(), this));
        setupToolbarTitleRes(toolbar, R.string.my_fanshi);
        tvTips.setText("您还没有粉丝哦");
        LinearLayoutManager manager = new LinearLayoutManager(context);
        fanAdapter = new MyFanShiAdapter(null);
        rvList.setLayoutManager(manager);
        rvList.setAdapter(fanAdapter);
        swipeRefresh.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        fanAdapter.setListener(this);
        fanAdapter.setListener(new MyFanshiItemClickListener(this));
        swipeRefresh.setOnRefreshListener(MyFanshiRefreshListener.create(this));
        fanAdapter.setOnLoadMoreListener(MyFanshiLoadMoreListener.create(this));
    }
    /**
     * Unlike loadMoreFans, this also turns on the swipe spinner. Passing false rather than true as
     * the last argument is the only difference in the presenter call.
     */
    final void refreshList(){
        refreshing=true;
        swipeRefresh.setRefreshing(true);
        fanPresenter.getFanShiList(userId,token,false);
    }
    final void loadMoreFans(){
        refreshing=true;
        fanPresenter.getFanShiList(userId,token,true);
    }
    @Override
    protected void onResume() {
        super.onResume();
        fanPresenter= (MyFanShiPresenter) getPresenter(MyFanShiPresenter.TAG);
        attentionPresenter= (AttentionPresenter) getPresenter(AttentionPresenter.TAG);
        // Fetches only when no rows are held, so coming back to the screen keeps an existing list.
        if(fanEntity==null||fanEntity.data.size()<=0){
            refreshing=true;
            swipeRefresh.setRefreshing(true);
            fanPresenter.getFanShiList(userId,token,false);
        }
    }

    @Override
    public void requestFanshiListSuccess(AttentionEntity attentionEntity) {
        // The stored entity is replaced outright, and the adapter is later given exactly its data.
        this.fanEntity=attentionEntity;
        tvTips.setVisibility(View.GONE);
        if(this.fanEntity==null||this.fanEntity.data.size()<=0){
            swipeRefresh.setVisibility(View.GONE);
            tvTips.setVisibility(View.VISIBLE);
            return;
        }
        if (this.fanEntity != null && this.fanEntity.data.size() > 0) {
            swipeRefresh.setVisibility(View.VISIBLE);
            fanAdapter.resetFooter();
            swipeRefresh.setRefreshing(false);
            // Load-more stays available while total exceeds the rows held. A total of 40 with 20
            // rows keeps the footer; a total of 20 with 20 rows removes it.
            if (this.fanEntity.total > this.fanEntity.data.size()) {
                fanAdapter.setFooterLoadMoreEnabled(true);
                fanAdapter.setHasFooter(true);
            } else {
                fanAdapter.setFooterLoadMoreEnabled(false);
                fanAdapter.setHasFooter(false);
            }
            refreshing = false;
            fanAdapter.setItems(this.fanEntity.data);
        }
    }


    @Override
    public void onRequestStart() {
        if(!refreshing)
            loadingDialog.show();
    }

    @Override
    public void onFailure(Throwable throwable) {
        loadingDialog.dismiss();
        swipeRefresh.setRefreshing(false);
        refreshing = false;
        ToastUtil.showError(this,throwable.getMessage());
    }
    /**
     * Holds the latest list result. It is null until the first success, and onItemAction and
     * attentionSuccess index into its data by position.
     */
    AttentionEntity fanEntity;

    @Override
    public void onItemAction(int position) {
        // Stores the index so attentionSuccess updates the same row, then sends the request with
        // the fixed value 1, that row's id and tokenOrDefault.
        this.position=position;
        attentionPresenter.attention(userId,1,fanEntity.data.get(position).id,tokenOrDefault);
    }
    private int position;

    @Override
    public void attentionSuccess(boolean is_attention) {
        loadingDialog.dismiss();
        // Updates the row in place with the returned state instead of reloading, picks the toast
        // text from is_attention, and finally hands the same list back to the adapter.
        fanEntity.data.get(position).is_attention = is_attention;
        loadingDialog.dismiss();
        if (is_attention)
            ToastUtil.showSuccess(context, "关注成功");
        else ToastUtil.showSuccess(context, "取消成功");
        fanAdapter.setItems(fanEntity.data);
    }
}
