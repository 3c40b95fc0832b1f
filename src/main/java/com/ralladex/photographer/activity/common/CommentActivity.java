package com.ralladex.photographer.activity.common;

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
import com.ralladex.photographer.adapter.common.CommentAdapter;
import com.ralladex.photographer.data.entity.PresenterEntity;
import com.ralladex.photographer.data.presenter.common.CommentPresenter;
import com.ralladex.photographer.data.view.common.CommentView;
import com.ralladex.photographer.entity.ShootPointCommentEntity;
import com.ralladex.photographer.system.App;
import com.ralladex.photographer.system.BaseActivity;
import com.ralladex.photographer.util.ToastUtil;

/**
 * Shows a paged, pull-to-refresh list of comments for one item, whose id, comment type and
 * optional title arrive as intent extras. initViews reads the extras, attaches a CommentPresenter
 * and wires the adapter and the refresh and load-more listeners. The presenter is fetched only in
 * onResume, so every request method needs onResume to have run first. Responses come back through
 * the CommentView callbacks, which store the result, fill the adapter and decide whether a
 * load-more footer is shown.
 */
public class CommentActivity extends BaseActivity implements CommentView{

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.rv_comment)
    RecyclerView rvComment;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;

    private CommentPresenter presenter;
    private CommentAdapter adapter;
    private String opusId;
    private int type;
    private String name;
    /**
     * Holds the last successful response; it stays null until the first load succeeds, and
     * onResume checks it.
     */
    private ShootPointCommentEntity commentEntity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        ButterKnife.bind(this);

        initViews();
    }

    /**
     * Missing extras leave opusId and name null and type 0, and an empty name falls back to the
     * default title.
     */
    private void initViews() {
        opusId = getIntent().getStringExtra("id");
        type = getIntent().getIntExtra("type",0);
        name = getIntent().getStringExtra("name");
        setupToolbar(toolbar,TextUtils.isEmpty(name) ? "评论" : name);

        // The presenter is only registered here and looked up again by its TAG in onResume.
        attachPresenter(new PresenterEntity(CommentPresenter.TAG,new CommentPresenter(),this));

        rvComment.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no data and is filled by requestCommentSuccess.
        adapter = new CommentAdapter(null);
        rvComment.setAdapter(adapter);
        swipeRefresh.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        swipeRefresh.setOnRefreshListener(CommentRefreshListener.create(this));

        adapter.setOnLoadMoreListener(CommentLoadMoreListener.create(this));
    }

    /**
     * The final false asks for a fresh first page, while loadMoreComments passes true for the next
     * one; both use the current app token.
     */
    final void fetchComments(){
        presenter.getCommentsByType(type,opusId, App.getInstance().getToken(),false);
    }

    final void loadMoreComments(){
        presenter.getCommentsByType(type,opusId, App.getInstance().getToken(),true);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The presenter is looked up on every resume, before any request method uses it.
        presenter = (CommentPresenter) getPresenter(CommentPresenter.TAG);
        if (commentEntity == null){
            // CommentRunnable is posted only while no response has been stored, so it runs once
            // the layout is attached, and later resumes keep the list already shown.
            swipeRefresh.post(CommentRunnable.create(this));
        }
    }

    /**
     * The spinner is turned on before the request so the user sees progress; both callbacks turn
     * it off.
     */
    final void refreshComments(){
        swipeRefresh.setRefreshing(true);
        presenter.getCommentsByType(type,opusId, App.getInstance().getToken(),false);
    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void requestCommentSuccess(ShootPointCommentEntity commentEntity) {
        loadingDialog.dismiss();
        this.commentEntity = commentEntity;
        // The stored response's list feeds the adapter, and the footer is reset before choosing
        // its new state.
        adapter.updateComments(this.commentEntity.list);
        swipeRefresh.setRefreshing(false);
        adapter.resetFooter();
        // The footer stays while fewer comments have arrived than the server total; with 20 of 35
        // loaded it is shown with load-more on, and at 35 of 35 it is hidden.
        if (this.commentEntity.list.size() < this.commentEntity.total)
        {
            adapter.setFooterLoadMoreEnabled(true);
            adapter.setHasFooter(true);
        }
        else {
            adapter.setFooterLoadMoreEnabled(false);
            adapter.setHasFooter(false);
        }
    }

    @Override
    public void onFailure(Throwable e) {
        // On failure the error message is shown, the dialog and spinner are closed and the footer
        // is reset, and any stored commentEntity is kept.
        ToastUtil.showError(this,e.getMessage());
        loadingDialog.dismiss();
        swipeRefresh.setRefreshing(false);
        adapter.resetFooter();
    }
}
