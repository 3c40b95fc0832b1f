/*
 * Shows a pull-to-refresh list of works by users the current user follows, with like and follow
 * actions on each row. Three presenters are attached under their tags in onActivityCreated and
 * looked up by the same tags in onResume, which therefore depends on that attachment having
 * happened first. Results come back through onOpusByType, onPraise, attentionSuccess and
 * onFailure. The fetched OpusEntity is cached in opus and reused on later resumes, position
 * carries a clicked row index to the matching result callback, and loading decides whether
 * onRequestStart shows the modal dialog.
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
import com.ralladex.photographer.data.presenter.circle.CircleOpusByAttentionUserPresenter;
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

public class CircleAttentionListFragment extends BaseFragment implements
        CircleItemActionListener, CircleOpusByTypeView, PraiseView, AttentionView {

    private CircleListAdapter adapter;
    private CircleOpusByAttentionUserPresenter opusPresenter;
    private PraisePresenter praisePresenter;
    private AttentionPresenter attentionPresenter;
    /**
     * Latest fetched result; null until the first successful load or after a null result. Click
     * indices refer to its writing_list.
     */
    private OpusEntity opus;

    @Bind(R.id.rv_list)
    RecyclerView rvList;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    /**
     * True while a list fetch started here is in flight. It keeps the modal dialog hidden because
     * the swipe spinner already shows progress.
     */
    private boolean loading = false;
    /**
     * Row index saved by the latest like or follow click and read when that request's result
     * arrives. A second click before the first result returns overwrites it.
     */
    private int position=0;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Each presenter is registered under its TAG with this fragment as its view. onResume
        // retrieves them with the same tags.
        attachPresenters(
                new PresenterEntity(CircleOpusByAttentionUserPresenter.TAG, new CircleOpusByAttentionUserPresenter(), this),
                new PresenterEntity(PraisePresenter.TAG, new PraisePresenter(), this),
                new PresenterEntity(AttentionPresenter.TAG, new AttentionPresenter(), this)
        );
    }


    @Override
    public void onResume() {
        super.onResume();
        opusPresenter = (CircleOpusByAttentionUserPresenter) getPresenter(CircleOpusByAttentionUserPresenter.TAG);
        praisePresenter = (PraisePresenter) getPresenter(PraisePresenter.TAG);
        attentionPresenter = (AttentionPresenter) getPresenter(AttentionPresenter.TAG);
        // With nothing cached, this fetches with the spinner shown. Otherwise the cached list is
        // handed back to the freshly built adapter without a new request.
        if(opus==null) {
            swipeRefresh.setRefreshing(true);
            loading = true;
            // The final false matches refresh(), while loadMore() passes true.
            opusPresenter.getOpusByAttentionUser(tokenOrDefault, App.getInstance().getStoredUserId(), false);
        }else{
            adapter.setItems(opus.writing_list);
        }
    }



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_circle_list_layout, container, false);
        // Binding has to come before setupList, which dereferences rvList and swipeRefresh.
        ButterKnife.bind(this, view);
        setupList();
        return view;
    }

    private void setupList(){
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvList.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, getResources().getDrawable(R.drawable.shape_circle_list_divider)));
        // The adapter starts empty. Rows arrive through setItems once a fetch returns.
        adapter = new CircleListAdapter(null);
        adapter.setActionListener(this);
        rvList.setAdapter(adapter);
        adapter.setListener(new CircleAttentionItemAdapter(this));
        swipeRefresh.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        swipeRefresh.setOnRefreshListener(CircleAttentionRefreshListener.create(this));
        adapter.setListener(new CircleAttentionEmptyItemAdapter(this));
        adapter.setOnLoadMoreListener(CircleAttentionLoadMoreListener.create(CircleAttentionListFragment.this));


    }

    /**
     * Sends the same request as the initial load. The swipe layout shows its own spinner during a
     * pull, so only the flag is set here.
     */
    final void refresh() {
        loading = true;
        opusPresenter.getOpusByAttentionUser(tokenOrDefault, App.getInstance().getStoredUserId(), false);
    }

    /**
     * Identical to refresh except for the true flag. The response still replaces opus wholesale in
     * onOpusByType.
     */
    final void loadMore() {
        loading = true;
        opusPresenter.getOpusByAttentionUser(tokenOrDefault, App.getInstance().getStoredUserId(), true);
    }

    @Override
    public void onOpusByType(OpusEntity opus) {
        this.opus = opus;
        loading = false;
        loadingDialog.dismiss();
        swipeRefresh.setRefreshing(false);
        adapter.resetFooter();
        // The load-more footer appears only when some items are held and fewer than total. For
        // example, 20 of 45 shows it, while 45 of 45 or an empty list hides it.
        if(this.opus!=null&&this.opus.writing_list!=null&&this.opus.writing_list.size()>0&&this.opus.writing_list.size()<this.opus.total) {
            adapter.setHasFooter(true);
            adapter.setFooterLoadMoreEnabled(true);
        }else{
            adapter.setHasFooter(false);
            adapter.setFooterLoadMoreEnabled(false);
        }
        adapter.setItems(opus != null ? opus.writing_list : null);
        // A null result clears the list and shows an informational toast.
        if(opus==null){
            ToastUtil.showInfo(getActivity(),"你关注的用户还没发布作品哦");
        }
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
        opus.writing_list.get(position).is_attention = is_attention;
        loadingDialog.dismiss();

        if(is_attention) {
            ToastUtil.showInfo(activity, "关注成功");
        }else{
            ToastUtil.showInfo(activity, "取消成功");
        }
        adapter.setItems(opus != null ? opus.writing_list : null);
        opusPresenter.getOpusByAttentionUser(tokenOrDefault, App.getInstance().getStoredUserId(), false);
    }

    @Override
    public void onRequestStart() {
        // Only requests not begun by a list fetch, such as likes and follows, get the modal
        // dialog.
        if(!loading)loadingDialog.show();
    }

    @Override
    public void onFailure(Throwable t) {
        // Clears every progress indicator whichever request failed, then shows the throwable's
        // message.
        loadingDialog.dismiss();
        loading = false;
        swipeRefresh.setRefreshing(false);
        ToastUtil.showError(activity, t.getMessage());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the bound views are released. opus survives on the instance, so the next onResume
        // can redisplay it in the adapter rebuilt by onCreateView.
        ButterKnife.unbind(this);
    }

    @Override
    public void onAttentionClick(int position) {
        if(App.getInstance().isLoggedIn()){
            if(userId.equals(opus.writing_list.get(position).user_id)){
                ToastUtil.showWarning(activity,"不能关注自己");
            }else {
                this.position = position;
                attentionPresenter.attention(App.getInstance().getStoredUserId(), 1, opus.writing_list.get(position).user_id, App.getInstance().getToken());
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
