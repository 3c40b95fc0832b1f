/*
 * Runs a keyword search over circle works and keeps the result list in step with later praise and
 * follow actions. onCreate binds the views and attaches three presenters under their TAGs, and
 * onResume looks them up again into fields, so presenter calls only work after the first resume.
 * Each search result replaces opus and the adapter's items. Praise and follow replies edit the
 * item at the saved position inside opus.quanzi and hand that same list back to the adapter.
 */
package com.ralladex.photographer.activity.circle;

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

import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.ralladex.photographer.R;
import com.ralladex.photographer.activity.register.LoginActivity;
import com.ralladex.photographer.adapter.circle.CircleItemActionListener;
import com.ralladex.photographer.adapter.circle.CircleListAdapter;
import com.ralladex.photographer.data.entity.PresenterEntity;
import com.ralladex.photographer.data.presenter.circle.CircleOpusByKeywordsPresenter;
import com.ralladex.photographer.data.presenter.common.AttentionPresenter;
import com.ralladex.photographer.data.presenter.common.PraisePresenter;
import com.ralladex.photographer.data.view.circle.CircleOpusByKeywordsView;
import com.ralladex.photographer.data.view.circle.PraiseView;
import com.ralladex.photographer.data.view.common.AttentionView;
import com.ralladex.photographer.entity.OpusEntity;
import com.ralladex.photographer.system.App;
import com.ralladex.photographer.system.BaseActivity;
import com.ralladex.photographer.util.ToastUtil;
import com.ralladex.photographer.widget.DividerItemDecoration;

/**
 * Search screen for circle works. It sends the submitted keyword to the search presenter, pages
 * through the results, and lets logged-in users praise a work or follow its author.
 */
public class CircleSearchActivity extends BaseActivity implements CircleOpusByKeywordsView,
        CircleItemActionListener, PraiseView, AttentionView {

    /**
     * The last submitted keyword; refresh and load-more repeat the search for it.
     */
    String keyword = "";

    @Bind(R.id.rv_list)
    RecyclerView rvList;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @Bind(R.id.search_view)
    MaterialSearchView searchView;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_tips)
    TextView tvTips;
    CircleOpusByKeywordsPresenter opusPresenter;
    private PraisePresenter praisePresenter;
    private AttentionPresenter attentionPresenter;
    private CircleListAdapter adapter;
    /**
     * The latest result; its quanzi list is the one the adapter shows.
     */
    private OpusEntity opus;
    /**
     * Index of the work whose praise or follow request is in flight.
     */
    private int position;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_layout);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        setupToolbar(toolbar, "作品搜索");
        tvTips.setVisibility(View.GONE);
        // Each presenter gets this activity as its view. The TAGs used here are the keys onResume
        // reads back.
        attachPresenters(new PresenterEntity(CircleOpusByKeywordsPresenter.TAG, new CircleOpusByKeywordsPresenter(), this),
                new PresenterEntity(PraisePresenter.TAG, new PraisePresenter(), this),
                new PresenterEntity(AttentionPresenter.TAG, new AttentionPresenter(), this));

        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.addItemDecoration(new DividerItemDecoration(
                this, LinearLayoutManager.VERTICAL, getResources().getDrawable(R.drawable.shape_circle_list_divider)));
        // Starts with no items; setItems in the callbacks fills it.
        adapter = new CircleListAdapter(null);
        adapter.setActionListener(this);
        rvList.setAdapter(adapter);

        // Hidden at start, like the tip above.
        swipeRefresh.setVisibility(View.GONE);
        swipeRefresh.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light, android.R.color.holo_green_light);
        swipeRefresh.setOnRefreshListener(CircleSearchRefreshListener.create(this));
        // Load-more events from the adapter go to CircleSearchLoadListener, and pull-to-refresh
        // goes to CircleSearchRefreshListener.
        adapter.setOnLoadMoreListener(CircleSearchLoadListener.create(this));
        initSearchView();
    }

    private void initSearchView() {
        searchView.setVoiceSearch(false);
        searchView.setHint("输入关键字");
        searchView.setOnQueryTextListener(new CircleSearchQueryListener(this));
        // Runs CircleSearchTaskRunnable on the search view's queue 200 ms from now.
        searchView.postDelayed(CircleSearchTaskRunnable.create(this), 200L);
        // Closing the search view also finishes this activity.
        searchView.setOnSearchViewListener(new CircleSearchViewListener(this));
    }

    final void openSearch() {
        searchView.showSearch();
    }

    /**
     * Both requests send keyword with tokenOrDefault and userId. The last argument, false here and
     * true in loadMoreOpus, is their only difference.
     */
    final void refreshOpus() {
        opusPresenter.opusByKeywords(keyword, tokenOrDefault, userId, false);
    }

    final void loadMoreOpus() {
        opusPresenter.opusByKeywords(keyword, tokenOrDefault, userId, true);
    }

    /**
     * Clears the shown results before a new keyword is searched.
     */
    final void resetResults() {
        // Clearing opus, the footer state and the items leaves nothing from the previous keyword
        // in the list or the tip.
        opus = null;
        adapter.resetFooter();
        adapter.setHasFooter(false);
        adapter.setItems(null);
        tvTips.setVisibility(View.GONE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        // Ties searchView to the inflated search item through the base class; returning true shows
        // the menu.
        setupSearchView(searchView, menu.findItem(R.id.search));
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The casts rely on each TAG matching the presenter type attached in initViews. A wrong
        // pairing fails here with ClassCastException.
        opusPresenter = (CircleOpusByKeywordsPresenter) getPresenter(CircleOpusByKeywordsPresenter.TAG);
        praisePresenter = (PraisePresenter) getPresenter(PraisePresenter.TAG);
        attentionPresenter = (AttentionPresenter) getPresenter(AttentionPresenter.TAG);
    }

    @Override
    public void onOpusByKeywords(OpusEntity opusEntity) {
        opus = opusEntity;
        swipeRefresh.setRefreshing(false);
        // Footer state is reset on every result, before the paging test below decides it again.
        adapter.resetFooter();
        // Paging stays on while fewer works are loaded than the reported total.
        if (opus.quanzi.size() > 0 && opus.quanzi.size() < opus.total) {
            // quanzi must not be null, since its size is read without a check. For example, 10
            // loaded of total 25 gives a footer with load-more, while 25 of 25, or none at all,
            // gives no footer.
            adapter.setFooterLoadMoreEnabled(true);
            adapter.setHasFooter(true);
        } else {
            adapter.setFooterLoadMoreEnabled(false);
            adapter.setHasFooter(false);
        }
        // The adapter gets the entity's own list, which onPraise and attentionSuccess later change
        // in place.
        adapter.setItems(opus.quanzi);
        // The tip appears only when nothing was found.
        if (opus.quanzi.size() > 0)
            tvTips.setVisibility(View.GONE);
        else
            tvTips.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onFailure(Throwable throwable) {
        // Serves the search, praise and follow views alike, so it clears both the refresh spinner
        // and the loading dialog before showing the error.
        swipeRefresh.setRefreshing(false);
        loadingDialog.dismiss();
        ToastUtil.showError(this, throwable.getMessage());
    }

    @Override
    public void onPraise(boolean isPraise) {
        // Updates the item saved in position. True sets is_praise and raises like_count, and false
        // lowers it, so 4 likes become 5 or 3. setItems then redraws with the changed list.
        loadingDialog.dismiss();
        opus.quanzi.get(position).is_praise = isPraise;
        if (isPraise) {
            opus.quanzi.get(position).like_count++;
            ToastUtil.showSuccess(context, "点赞成功");
        } else {
            opus.quanzi.get(position).like_count--;
            ToastUtil.showSuccess(context, "取消成功");
        }
        adapter.setItems(opus.quanzi);
    }

    @Override
    public void attentionSuccess(boolean isAttention) {
        loadingDialog.dismiss();
        // Only the follow flag of the saved item changes; the list is then handed back to redraw
        // it.
        opus.quanzi.get(position).is_attention = isAttention;
        if (isAttention) {
            ToastUtil.showSuccess(context, "关注成功");
        } else {
            ToastUtil.showSuccess(context, "取消成功");
        }
        adapter.setItems(opus.quanzi);
    }

    /**
     * Follows the author of the clicked work, as in the circle lists.
     */
    @Override
    public void onAttentionClick(int position) {
        // A logged-out user is sent to LoginActivity and no request is made.
        if (!App.getInstance().isLoggedIn()) {
            ToastUtil.showWarning(context, "请先登录");
            startActivity(new Intent(context, LoginActivity.class));
        } else if (userId.equals(opus.quanzi.get(position).user_id)) {
            ToastUtil.showWarning(context, "不能关注自己");
        } else {
            // Saved for attentionSuccess, which updates whatever index is stored when the reply
            // arrives; a later click replaces it.
            this.position = position;
            // This request takes the user id and token from App, while praise uses the base-class
            // token and userId.
            attentionPresenter.attention(App.getInstance().getStoredUserId(), 1, opus.quanzi.get(position).user_id, App.getInstance().getToken());
        }
    }

    /**
     * Praises the clicked work, as in the circle lists.
     */
    @Override
    public void onPraiseClick(int position) {
        if (!App.getInstance().isLoggedIn()) {
            ToastUtil.showWarning(context, "请先登录");
            startActivity(new Intent(context, LoginActivity.class));
        } else {
            // Stored for onPraise in the same way as for following.
            this.position = position;
            praisePresenter.praise(token, userId, 1, opus.quanzi.get(position).id);
        }
    }
}
