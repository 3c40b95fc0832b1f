/*
 * Lists one user's works of type "1" in a vertical refreshable list and reports the count to a
 * parent UserWritingFragment. initViews fixes the LinearLayoutManager and the adapter once per
 * view, so each result changes only the adapter's items and footer. onActivityCreated registers an
 * OtherUserWritingPresenter under TAG plus "1". onResume fetches it back and either redraws the
 * held result or requests the first page, and the answers arrive in onUserWriting or onFailure.
 */
package com.ralladex.photographer.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralladex.photographer.R;
import com.ralladex.photographer.adapter.common.UserPrivateWritingAdapter;
import com.ralladex.photographer.data.entity.PresenterEntity;
import com.ralladex.photographer.data.presenter.common.OtherUserWritingPresenter;
import com.ralladex.photographer.data.view.common.OtherUserWritingView;
import com.ralladex.photographer.entity.OtherUserWritingEntity;
import com.ralladex.photographer.system.BaseFragment;
import com.ralladex.photographer.util.ToastUtil;
import com.ralladex.photographer.widget.DividerItemDecoration;
import com.ralladex.photographer.widget.ListDividerDecoration;
import com.socks.library.KLog;

public class UserPrivateWritingFragment extends BaseFragment implements OtherUserWritingView {
    @Bind(R.id.rv_list)
    RecyclerView rvList;
    @Bind(R.id.tv_tips)
    TextView tvTips;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    UserPrivateWritingAdapter adapter;
    OtherUserWritingPresenter presenter;
    /**
     * Last result; it survives onDestroyView so onResume can refill a new view without a request.
     */
    OtherUserWritingEntity writingEntity;
    String userId;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_writings, container, false);
        ButterKnife.bind(this, view);
        // getArguments must be non-null; the id is read again on every view creation.
        userId = getArguments().getString("userId");
        initViews();
        return view;
    }

    @SuppressWarnings("ResourceType")
    private void initViews() {
        tvTips.setVisibility(View.GONE);
        adapter = new UserPrivateWritingAdapter(null);
        // The manager is set here rather than on the first result, so the list is ready before any
        // data arrives.
        rvList.setLayoutManager(new LinearLayoutManager(activity));
        // Two decorations are added, each built with the same divider drawable.
        rvList.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, getResources().getDrawable(R.drawable.shape_circle_list_divider)));
        rvList.addItemDecoration(
                new ListDividerDecoration(
                        getActivity(),
                        getResources().getDrawable(R.drawable.shape_circle_list_divider)
                ));

        rvList.setAdapter(adapter);
        swipeRefresh.setOnRefreshListener(UserPrivateWritingRefreshListener.create(this));
        //加载更多
        adapter.setOnLoadMoreListener(UserPrivateWritingLoadMoreListener.create(this));

        swipeRefresh.setColorSchemeResources(
                android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);

        adapter.setListener(new UserPrivateWritingItemAdapter(this));
    }

    /**
     * Sends the fixed type "1"; refresh and loadMore differ only in the last flag, and neither is
     * called in this class.
     */
    final void refresh() {
        presenter.getOtherUserWriting(userId, token, String.valueOf(1), false);
    }

    final void loadMore() {
        presenter.getOtherUserWriting(userId, token, String.valueOf(1), true);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The "1" suffix keeps this fragment's presenter key apart from the "2" used by
        // UserActivityWritingFragment; getPresenter in onResume uses the same key.
        attachPresenter(new PresenterEntity(OtherUserWritingPresenter.TAG + "1", new OtherUserWritingPresenter(), this));

    }

    @Override
    public void onResume() {
        super.onResume();
        KLog.i("onResume");
        tvTips.setVisibility(View.GONE);
        presenter = (OtherUserWritingPresenter) getPresenter(OtherUserWritingPresenter.TAG + "1");
        // A held non-empty result is redrawn and its count passed up, which needs a
        // UserWritingFragment parent or the cast throws; otherwise the spinner starts and a
        // request goes out with flag false.
        if (writingEntity != null && writingEntity.data.size() > 0) {
            swipeRefresh.setVisibility(View.VISIBLE);
            adapter.setItems(writingEntity.data);
            ((UserWritingFragment) getParentFragment()).updateWritingNumber(writingEntity.data.size());
        } else {
            swipeRefresh.setRefreshing(true);
            presenter.getOtherUserWriting(userId, token, String.valueOf(1), false);
        }
    }

    /**
     * Shows or hides the whole root view according to the visible flag; it does nothing when no
     * view exists yet.
     */
    @Override
    public void setMenuVisibility(final boolean visible) {
        if (this.getView() != null)
            this.getView().setVisibility(visible ? View.VISIBLE : View.GONE);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


    @Override
    public void onRequestStart() {

    }

    @Override
    public void onUserWriting(OtherUserWritingEntity writingEntity) {
        this.writingEntity = writingEntity;
        // A null entity and an empty list both hide the list and show the tips text.
        if (writingEntity != null && writingEntity.data.size() > 0) {
            swipeRefresh.setVisibility(View.VISIBLE);
            swipeRefresh.setRefreshing(false);
            //通知父fragment，自己的作品数量
            ((UserWritingFragment) getParentFragment()).updateWritingNumber(writingEntity.data.size());
            adapter.setItems(writingEntity.data);
            adapter.resetFooter();
            // The footer is shown with load-more on only while total exceeds the items held: total
            // 40 with 20 items keeps it, and total 20 with 20 items drops it.
            if (writingEntity.total > writingEntity.data.size()) {
                adapter.setHasFooter(true);
                adapter.setFooterLoadMoreEnabled(true);
            } else {
                adapter.setHasFooter(false);
                adapter.setFooterLoadMoreEnabled(false);
            }
        } else {
            swipeRefresh.setVisibility(View.GONE);
            tvTips.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFailure(Throwable error) {
        // Stops the loading dialog from BaseFragment and the spinner, then shows the error message
        // as a toast.
        loadingDialog.dismiss();
        swipeRefresh.setRefreshing(false);
        ToastUtil.show(activity, error.getMessage());
    }
}
