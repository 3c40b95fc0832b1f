/*
 * Shows one pull-to-refresh list of works filtered by the type string in the fragment arguments,
 * with like and follow actions on each row. type is read in onCreateView before onActivityCreated
 * builds the composite presenter tag from it, and onResume looks the presenter up under that same
 * tag. onOpusByType replaces the cached OpusEntity and footer state. Praise and follow results
 * patch the row whose index the click handler stored in position, and the loading flag keeps the
 * modal dialog hidden during list fetches.
 */
package com.ralladex.photographer.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralladex.photographer.R;
import com.ralladex.photographer.activity.register.LoginActivity;
import com.ralladex.photographer.adapter.circle.CircleItemActionListener;
import com.ralladex.photographer.adapter.circle.CircleListAdapter;
import com.ralladex.photographer.data.entity.PresenterEntity;
import com.ralladex.photographer.data.presenter.circle.CircleOpusByTypePresenter;
import com.ralladex.photographer.data.presenter.common.AttentionPresenter;
import com.ralladex.photographer.data.presenter.common.PraisePresenter;
import com.ralladex.photographer.data.view.circle.CircleOpusByTypeView;
import com.ralladex.photographer.data.view.circle.PraiseView;
import com.ralladex.photographer.data.view.common.AttentionView;
import com.ralladex.photographer.entity.OpusEntity;
import com.ralladex.photographer.system.App;
import com.ralladex.photographer.system.BaseFragment;
import com.ralladex.photographer.util.ToastUtil;
import com.ralladex.photographer.widget.DividerItemDecoration;

public class CircleListFragment extends BaseFragment implements CircleItemActionListener,
        CircleOpusByTypeView, PraiseView, AttentionView {

    /**
     * Rebuilt in each onCreateView, while opus outlives the view and refills it on resume.
     */
    private CircleListAdapter adapter;
    private CircleOpusByTypePresenter opusPresenter;
    private PraisePresenter praisePresenter;
    private AttentionPresenter attentionPresenter;
    private OpusEntity opus;

    @Bind(R.id.rv_list)
    RecyclerView rvList;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    /**
     * True during a list fetch started here, so onRequestStart skips the modal dialog.
     */
    private boolean loading = false;
    /**
     * Index of the last liked or followed row. Result callbacks read it, so overlapping clicks
     * overwrite each other's target.
     */
    private int position=0;
    /**
     * Argument value, for example "1" or "2" as set by CircleFragment. It is null until
     * onCreateView runs.
     */
    private String type;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // the opus presenter is registered per list type so each tab keeps its own instance
        attachPresenters(
                new PresenterEntity(CircleOpusByTypePresenter.TAG + type, new CircleOpusByTypePresenter(), this),
                new PresenterEntity(PraisePresenter.TAG, new PraisePresenter(), this),
                new PresenterEntity(AttentionPresenter.TAG, new AttentionPresenter(), this)
        );
    }


    @Override
    public void onResume() {
        super.onResume();
        // Must match the TAG + type string used in attachPresenters, for example TAG + "1".
        // Otherwise this tab would miss its own presenter.
        opusPresenter = (CircleOpusByTypePresenter) getPresenter(CircleOpusByTypePresenter.TAG + type);
        praisePresenter = (PraisePresenter) getPresenter(PraisePresenter.TAG);
        attentionPresenter = (AttentionPresenter) getPresenter(AttentionPresenter.TAG);
        // With nothing cached, this fetches with the spinner shown. Later resumes redisplay the
        // cached list.
        if(opus==null) {
            swipeRefresh.setRefreshing(true);
            loading = true;
            opusPresenter.getCircleOpusByType(type, tokenOrDefault, App.getInstance().getStoredUserId(), false);
        }else{
            adapter.setItems(opus.writing_list);
        }
    }



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Read here because onCreateView runs before onActivityCreated, which needs type for the
        // tag. The fragment must be created with an arguments bundle, or getArguments() returns
        // null.
        type = getArguments().getString("type");
        View view = inflater.inflate(R.layout.fragment_circle_list_layout, container, false);
        ButterKnife.bind(this, view);
        setupList();
        return view;
    }

    private void setupList(){
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvList.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, getResources().getDrawable(R.drawable.shape_circle_list_divider)));
        // Starts empty. Rows arrive through setItems after the first fetch.
        adapter = new CircleListAdapter(null);
        adapter.setActionListener(this);
        rvList.setAdapter(adapter);
        swipeRefresh.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        swipeRefresh.setOnRefreshListener(CircleListRefreshListener.create(this));
        adapter.setOnLoadMoreListener(CircleListLoadMoreListener.create(CircleListFragment.this));


    }

    /**
     * Same request as the initial load. A user pull already shows the swipe spinner.
     */
    final void refresh() {
        loading = true;
        opusPresenter.getCircleOpusByType(type, tokenOrDefault, App.getInstance().getStoredUserId(), false);
    }

    /**
     * Passes true instead of false. The whole result still replaces opus in onOpusByType.
     */
    final void loadMore() {
        loading = true;
        opusPresenter.getCircleOpusByType(type, tokenOrDefault, App.getInstance().getStoredUserId(), true);
    }

    @Override
    public void onOpusByType(OpusEntity opus) {
        this.opus = opus;
        loading = false;
        swipeRefresh.setRefreshing(false);
        adapter.resetFooter();
        // The footer shows only when items exist and fewer than total are held. For example, 10 of
        // 30 shows it, while 30 of 30 hides it.
        if(this.opus!=null&&this.opus.writing_list!=null&&this.opus.writing_list.size()>0&&this.opus.writing_list.size()<this.opus.total) {
            adapter.setHasFooter(true);
            adapter.setFooterLoadMoreEnabled(true);
        }else{
            adapter.setHasFooter(false);
            adapter.setFooterLoadMoreEnabled(false);
        }
        // A null result clears the list and clears the cache, so the next resume fetches again.
        adapter.setItems(opus != null ? opus.writing_list : null);
    }

    @Override
    public void onPraise(boolean is_praise) {
        loadingDialog.dismiss();
        opus.writing_list.get(position).is_praise = is_praise;
        if(is_praise) {
            opus.writing_list.get(position).like_count++;
            ToastUtil.showInfo(activity, "点赞成功");
        }else{
            opus.writing_list.get(position).like_count--;
            ToastUtil.showInfo(activity, "取消成功");
        }
        adapter.setItems(opus != null ? opus.writing_list : null);
    }

    @Override
    public void attentionSuccess(boolean is_attention) {

        loadingDialog.dismiss();
        opus.writing_list.get(position).is_attention = is_attention;
        loadingDialog.dismiss();
        if(is_attention) {
            ToastUtil.showInfo(activity, "关注成功");
        }else{
            ToastUtil.showInfo(activity, "取消成功");
        }
        adapter.setItems(opus != null ? opus.writing_list : null);
    }

    @Override
    public void onRequestStart() {
        // Modal dialog only for requests outside a list fetch, such as likes and follows.
        if(!loading)loadingDialog.show();
    }

    @Override
    public void onFailure(Throwable t) {
        loading = false;
        swipeRefresh.setRefreshing(false);
        loadingDialog.dismiss();
        ToastUtil.showError(activity, t.getMessage());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onAttentionClick(int position) {
        if(App.getInstance().isLoggedIn()){
            if(userId.equals(opus.writing_list.get(position).user_id)){
                ToastUtil.showWarning(activity,"不能关注自己");
            }else {
                this.position = position;
                attentionPresenter.attention(App.getInstance().getStoredUserId(), 1, opus.writing_list.get(position).user_id, tokenOrDefault);
            }
        }else{
            ToastUtil.showWarning(activity,"请先登录");
            startActivity(new Intent(activity, LoginActivity.class));
        }

    }

    @Override
    public void onPraiseClick(int position) {
        if(App.getInstance().isLoggedIn()){
            this.position = position;
            praisePresenter.praise(token,userId,1,opus.writing_list.get(position).id);
        }else{
            ToastUtil.showWarning(activity,"请先登录");
            startActivity(new Intent(activity, LoginActivity.class));
        }

    }


}
