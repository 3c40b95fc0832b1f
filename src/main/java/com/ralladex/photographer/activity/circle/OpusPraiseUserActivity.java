/*
 * Shows the users who praised a work and lets the viewer follow them. The list loads on the first
 * resume and again through refresh and load-more, and each reply replaces praiseUsers and the
 * adapter's users. Follow requests save the clicked index, and attentionSuccess edits that entry
 * in place. The loading flag keeps list loads from opening the loading dialog, which
 * onRequestStart shows only while no list load is marked as running.
 */
package com.ralladex.photographer.activity.circle;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralladex.photographer.R;
import com.ralladex.photographer.activity.register.LoginActivity;
import com.ralladex.photographer.adapter.circle.PraiseOpusUserAdapter;
import com.ralladex.photographer.data.entity.PresenterEntity;
import com.ralladex.photographer.data.presenter.circle.CirclePraiseOpusUserPresenter;
import com.ralladex.photographer.data.presenter.common.AttentionPresenter;
import com.ralladex.photographer.data.view.circle.PraiseOpusUserByUserView;
import com.ralladex.photographer.data.view.common.AttentionView;
import com.ralladex.photographer.entity.AttentionUserEntity;
import com.ralladex.photographer.system.App;
import com.ralladex.photographer.system.BaseActivity;
import com.ralladex.photographer.util.ToastUtil;
import com.ralladex.photographer.widget.DividerItemDecoration;

/**
 * Lists the users who praised one work, given by the "id" extra, with paging and a follow button
 * per user.
 */
public class OpusPraiseUserActivity extends BaseActivity implements PraiseOpusUserByUserView, AttentionView {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @Bind(R.id.rv_list)
    RecyclerView rvList;
    private PraiseOpusUserAdapter adapter;
    private CirclePraiseOpusUserPresenter praiseUserPresenter;
    private AttentionPresenter attentionPresenter;
    /**
     * Taken once from the "id" extra in initViews. It is null if that extra is absent and is sent
     * unchanged with every list request.
     */
    private String opusId;
    /**
     * The latest response, holding every page loaded since the last refresh. Null until the first
     * one arrives.
     */
    private AttentionUserEntity praiseUsers;
    /**
     * Index of the user whose follow request is in flight.
     */
    private int attentionPosition;
    /**
     * True while a list load runs, so onRequestStart leaves the loading dialog to the follow
     * requests.
     */
    private boolean loading = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opus_praise_user);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        opusId = getIntent().getStringExtra("id");
        setupToolbar(toolbar, "点赞的人");
        // Both presenters get this activity as their view; onResume reads them back by the same
        // TAGs.
        attachPresenters(new PresenterEntity(CirclePraiseOpusUserPresenter.TAG, new CirclePraiseOpusUserPresenter(), this),
                new PresenterEntity(AttentionPresenter.TAG, new AttentionPresenter(), this));
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL, getResources().getDrawable(R.drawable.shape_circle_list_divider)));
        adapter = new PraiseOpusUserAdapter(null);
        adapter.setListener(new OpusPraiseItemClickListener(this));
        adapter.setOnLoadMoreListener(OpusPraiseLoadListener.create(this));
        rvList.setAdapter(adapter);
        swipeRefresh.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light,
                android.R.color.holo_orange_light, android.R.color.holo_green_light);
        swipeRefresh.setOnRefreshListener(OpusPraiseRefreshListener.create(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetched on every resume, so refresh, loadMore and attentionUser depend on onResume
        // having run.
        praiseUserPresenter = (CirclePraiseOpusUserPresenter) getPresenter(CirclePraiseOpusUserPresenter.TAG);
        attentionPresenter = (AttentionPresenter) getPresenter(AttentionPresenter.TAG);
        // Loads the first page only while nothing is held, so coming back keeps the list.
        if (praiseUsers == null) {
            swipeRefresh.setRefreshing(true);
            // Set before the request so onRequestStart skips the dialog; the spinner shows
            // progress instead.
            loading = true;
            praiseUserPresenter.getPraiseOpusUsers(tokenOrDefault, userId, opusId, false);
        }
    }

    final void refresh() {
        loading = true;
        praiseUserPresenter.getPraiseOpusUsers(tokenOrDefault, userId, opusId, false);
    }

    /**
     * Same request as refresh but with the last argument true. Both set loading first, so no
     * dialog appears.
     */
    final void loadMore() {
        loading = true;
        praiseUserPresenter.getPraiseOpusUsers(tokenOrDefault, userId, opusId, true);
    }

    /**
     * 关注点赞的用户
     */
    public void attentionUser(int position) {
        // Without a login the user is sent to LoginActivity and nothing is requested.
        if (!App.getInstance().isLoggedIn()) {
            ToastUtil.showWarning(this, "请先登录");
            startActivity(new Intent(this, LoginActivity.class));
        } else if (userId.equals(praiseUsers.user_list.get(position).user_id)) {
            ToastUtil.showWarning(this, "不能关注自己");
        } else {
            // Kept for attentionSuccess; a second follow before the reply replaces it.
            attentionPosition = position;
            attentionPresenter.attention(App.getInstance().getStoredUserId(), 1, praiseUsers.user_list.get(position).user_id, App.getInstance().getToken());
        }
    }

    /**
     * The footer stays only while 0 < loaded < total.
     */
    @Override
    public void onAttentionOpusUser(AttentionUserEntity attentionUserEntity) {
        praiseUsers = attentionUserEntity;
        // Clearing loading lets the next follow request show its dialog again.
        loading = false;
        swipeRefresh.setRefreshing(false);
        adapter.resetFooter();
        // For example, 20 loaded of total 45 gives a footer with load-more, while 45 of 45, an
        // empty list or a null list gives no footer.
        if (praiseUsers.user_list != null && praiseUsers.user_list.size() > 0 && praiseUsers.user_list.size() < praiseUsers.total) {
            adapter.setHasFooter(true);
            adapter.setFooterLoadMoreEnabled(true);
        } else {
            adapter.setHasFooter(false);
            adapter.setFooterLoadMoreEnabled(false);
        }
        // When the reply has no list, null is passed through as it is.
        adapter.setUsers(praiseUsers.user_list);
    }

    @Override
    public void attentionSuccess(boolean is_attention) {
        loadingDialog.dismiss();
        // Edits the saved entry in place, then hands the same list back to redraw it.
        praiseUsers.user_list.get(attentionPosition).is_attention = is_attention;
        if (is_attention) {
            ToastUtil.showSuccess(this, "关注成功");
        } else {
            ToastUtil.showSuccess(this, "取消成功");
        }
        adapter.setUsers(praiseUsers.user_list);
    }

    @Override
    public void onRequestStart() {
        // During a refresh, loading is true and nothing shows; for a follow request it is false
        // and the dialog opens.
        if (!loading) loadingDialog.show();
    }

    @Override
    public void onFailure(Throwable throwable) {
        // Reset here as well, or a failed list load would keep later follow requests from showing
        // the dialog.
        loading = false;
        swipeRefresh.setRefreshing(false);
        // A failure of any request, list or follow, clears the spinner, the footer state and the
        // dialog alike.
        adapter.resetFooter();
        loadingDialog.dismiss();
        ToastUtil.showError(this, throwable.getMessage());
    }
}
