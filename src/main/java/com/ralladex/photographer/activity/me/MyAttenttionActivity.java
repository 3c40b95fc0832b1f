/*
 * Shows the users the current user follows, with pull-to-refresh, paged loading and a per-row
 * action that sends an attention request and, on success, removes that row. onCreate binds the
 * views, and initView attaches two presenters and wires the adapter and listeners. onResume looks
 * up the presenters by tag and requests the first page when nothing is loaded. Results come back
 * through requestAttionListSuccess, attentionSuccess and onFailure, which share attentionEntity,
 * position and the refreshing flag.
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
import com.ralladex.photographer.adapter.me.ItemActionCallback;
import com.ralladex.photographer.adapter.me.MyAttionAdapter;
import com.ralladex.photographer.data.entity.PresenterEntity;
import com.ralladex.photographer.data.presenter.common.AttentionPresenter;
import com.ralladex.photographer.data.presenter.my.MyAttionPresenter;
import com.ralladex.photographer.data.view.common.AttentionView;
import com.ralladex.photographer.data.view.me.MyAttionView;
import com.ralladex.photographer.entity.AttentionEntity;
import com.ralladex.photographer.system.BaseActivity;
import com.ralladex.photographer.util.ToastUtil;
import com.ralladex.photographer.widget.DividerItemDecoration;

public class MyAttenttionActivity extends BaseActivity implements ItemActionCallback, AttentionView, MyAttionView {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.rv_list)
    RecyclerView rvList;
    MyAttionAdapter attentionAdapter;
    @Bind(R.id.tv_tips)
    TextView tvTips;

    MyAttionPresenter myAttentionPresenter;
    AttentionPresenter attentionPresenter;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    /**
     * Set before every list request and read by onRequestStart, which shows the modal loading
     * dialog only when it is false. It is cleared on failure or on a non-empty result, but an
     * empty result returns early and leaves it set.
     */
    private boolean refreshing = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_attention);
        ButterKnife.bind(this);
        initView();
    }
    private void initView() {
        // The presenters are only registered here; myAttentionPresenter and attentionPresenter
        // stay null until onResume fetches them by tag, so nothing that runs before onResume may
        // use those fields.
        attachPresenters(new PresenterEntity(MyAttionPresenter.TAG, new MyAttionPresenter(), this),
                new PresenterEntity(AttentionPresenter.TAG, new AttentionPresenter(), this)
        );
        swipeRefresh.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        tvTips.setText("您还没有关注任何用户哦");
        setupToolbarTitleRes(toolbar, R.string.my_attention);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        rvList.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        rvList.setLayoutManager(manager);
        // The adapter starts with no items; requestAttionListSuccess supplies them through
        // setItems.
        attentionAdapter = new MyAttionAdapter(null);
        rvList.setAdapter(attentionAdapter);
        attentionAdapter.setListener(this);
        attentionAdapter.setListener(new MyAttentionItemClickListener(this));
        swipeRefresh.setOnRefreshListener(MyAttentionRefreshListener.create(this));
        attentionAdapter.setOnLoadMoreListener(MyAttentionLoadMoreListener.create(this));
    }
    /**
     * Differs from loadMoreAttention only in passing false instead of true as the last argument of
     * getAttionList. Both set refreshing first so that onRequestStart keeps the loading dialog
     * hidden.
     */
    final void refreshList(){
        refreshing=true;
        myAttentionPresenter.getAttionList(userId,token,false);
    }
    final void loadMoreAttention(){
        refreshing=true;
        myAttentionPresenter.getAttionList(userId,token,true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The presenters are fetched on every resume, which makes them available before the first
        // list request below.
        myAttentionPresenter= (MyAttionPresenter) getPresenter(MyAttionPresenter.TAG);
        attentionPresenter= (AttentionPresenter) getPresenter(AttentionPresenter.TAG);
        // A request is made only when no rows are held, so returning to the screen keeps an
        // existing list. An earlier empty result triggers a new request on each resume.
        if(attentionEntity==null||attentionEntity.data.size()<=0){
            refreshing=true;
            swipeRefresh.setRefreshing(true);
            myAttentionPresenter.getAttionList(userId,token,false);
        }
    }

    @Override
    public void attentionSuccess(boolean is_attention) {
        // The row chosen in onAction is removed locally instead of reloading the list; for
        // example, with three rows and position 1, the list shrinks to rows 0 and 2. If position
        // is out of range or attentionEntity is null, the catch reloads the first page instead.
        loadingDialog.dismiss();
        try {
            attentionEntity.data.remove(position);
            attentionAdapter.setItems(attentionEntity.data);
        }catch (Exception e){
            myAttentionPresenter.getAttionList(userId,token,false);
            e.printStackTrace();
        }
    }
    /**
     * Holds the latest list result. It is null until the first success, and onAction and
     * attentionSuccess index into its data list by position.
     */
    AttentionEntity attentionEntity;
    @Override
    public void onRequestStart() {
        if(!refreshing)
            loadingDialog.show();
    }

    @Override
    public void onFailure(Throwable throwable) {
        loadingDialog.dismiss();
        refreshing=false;
        swipeRefresh.setRefreshing(false);
        ToastUtil.showError(this,throwable.getMessage());
    }

    @Override
    public void requestAttionListSuccess(AttentionEntity attentionEntity) {
        // The stored entity is replaced outright and the adapter is given exactly its data, so
        // what a load-more shows depends on the rows the presenter delivers.
        this.attentionEntity=attentionEntity;
        tvTips.setVisibility(View.GONE);
        // A null or empty result hides the list and shows the tip text, returning before the
        // spinner is stopped or refreshing is reset.
        if(this.attentionEntity==null||this.attentionEntity.data.size()<=0){
            swipeRefresh.setVisibility(View.GONE);
            tvTips.setVisibility(View.VISIBLE);
            return;
        }
        if (this.attentionEntity != null && this.attentionEntity.data.size() > 0) {
            attentionAdapter.setItems(this.attentionEntity.data);
            swipeRefresh.setVisibility(View.VISIBLE);
            swipeRefresh.setRefreshing(false);
            // Load-more stays enabled while the server total exceeds the rows held. A total of 25
            // with 20 rows keeps the footer; a total of 20 with 20 rows removes it.
            if (this.attentionEntity.total > this.attentionEntity.data.size()) {
                attentionAdapter.setFooterLoadMoreEnabled(true);
                attentionAdapter.setHasFooter(true);
            } else {
                attentionAdapter.setFooterLoadMoreEnabled(false);
                attentionAdapter.setHasFooter(false);
            }
            refreshing = false;
        }
    }
    private int position;
    @Override
    public void onAction(int position) {
        // Remembers the index for attentionSuccess, then sends the request with the fixed value 1,
        // that row's id and tokenOrDefault rather than token.
        this.position=position;
        attentionPresenter.attention(userId,1,attentionEntity.data.get(position).id,tokenOrDefault);
    }
}
