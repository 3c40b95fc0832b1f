/*
 * Shows one user's works of type "2" in a refreshable grid and reports the count to its parent,
 * which must be a UserWritingFragment. onCreateView reads the user id and sets up the adapter.
 * onActivityCreated registers an OtherUserWritingPresenter under TAG plus "2", and onResume
 * fetches it back and either redraws the held result or requests the first page. Results arrive in
 * onUserWriting, which builds the grid once per view, fills the adapter, passes the count up and
 * decides on the load-more footer.
 */
package com.ralladex.photographer.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralladex.photographer.R;
import com.ralladex.photographer.adapter.common.UserProductAdapter;
import com.ralladex.photographer.data.entity.PresenterEntity;
import com.ralladex.photographer.data.presenter.common.OtherUserWritingPresenter;
import com.ralladex.photographer.data.view.common.OtherUserWritingView;
import com.ralladex.photographer.entity.OtherUserWritingEntity;
import com.ralladex.photographer.system.BaseFragment;
import com.ralladex.photographer.util.ModeMapper;
import com.ralladex.photographer.util.ToastUtil;
import com.ralladex.photographer.widget.ListDividerDecoration;
import com.socks.library.KLog;

public class UserActivityWritingFragment extends BaseFragment implements OtherUserWritingView {
    @Bind(R.id.rv_list)
    RecyclerView rvList;
    @Bind(R.id.tv_tips)
    TextView tvTips;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;

    /**
     * Nulled in onDestroyView so that onUserWriting builds a manager for the next RecyclerView.
     */
    GridLayoutManager layoutManager;
    UserProductAdapter adapter;
    OtherUserWritingPresenter presenter;
    /**
     * Last result; it is kept across onDestroyView so a new view can be filled in onResume without
     * a request.
     */
    OtherUserWritingEntity writingEntity;
    String userId;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_writings, container, false);
        ButterKnife.bind(this, view);
        // Read on every view creation; getArguments must be non-null here.
        userId = getArguments().getString("userId");
        initViews();
        return view;
    }

    @SuppressWarnings("ResourceType")
    private void initViews() {
        // The tips stay hidden until a result comes back empty.
        tvTips.setVisibility(View.GONE);
        adapter = new UserProductAdapter(null);
        rvList.addItemDecoration(new ListDividerDecoration(activity));
        swipeRefresh.setOnRefreshListener(UserActivityWritingRefreshListener.create(this));
        //加载更多
        adapter.setOnLoadMoreListener(UserActivityWritingLoadMoreListener.create(this));

        swipeRefresh.setColorSchemeResources(
                android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);

        adapter.setListener(new UserActivityWritingItemAdapter(this));


    }

    /**
     * The fixed type "2" is sent on every request; refresh and loadMore differ only in the final
     * flag, and neither is called within this class.
     */
    final void refresh() {
        presenter.getOtherUserWriting(userId, token, String.valueOf(2), false);
    }

    final void loadMore() {
        presenter.getOtherUserWriting(userId, token, String.valueOf(2), true);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The "2" suffix gives this fragment a presenter key different from the "1" key that
        // UserPrivateWritingFragment uses for the same presenter class; onResume must pass the
        // same key to getPresenter.
        attachPresenter(new PresenterEntity(OtherUserWritingPresenter.TAG + "2", new OtherUserWritingPresenter(), this));
    }

    @Override
    public void onResume() {
        super.onResume();
        KLog.i("onResume");
        tvTips.setVisibility(View.GONE);
        presenter = (OtherUserWritingPresenter) getPresenter(OtherUserWritingPresenter.TAG + "2");
        // With a held result, onResume builds a fresh GridLayoutManager on every call, sized by
        // ModeMapper from the item count, and reports that count up; the cast to
        // UserWritingFragment throws if the parent is of another type. With no result it starts
        // the spinner and requests with flag false.
        if (writingEntity != null && writingEntity.data.size() > 0) {
            if (writingEntity != null) {
                swipeRefresh.setVisibility(View.VISIBLE);
                int modeType = ModeMapper.resolveType(writingEntity.data.size());
                layoutManager = new GridLayoutManager(activity, modeType);
                rvList.setLayoutManager(layoutManager);
                rvList.setAdapter(adapter);
                adapter.setItems(writingEntity.data);
                //通知父fragment，自己的作品数量
                ((UserWritingFragment) getParentFragment()).updateWritingNumber(writingEntity.data.size());
            }
        } else {
            swipeRefresh.setRefreshing(true);
            presenter.getOtherUserWriting(userId, token, String.valueOf(2), false);
        }
    }

    /**
     * Shows or hides the root view according to the flag; before a view exists the call has no
     * effect.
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
        layoutManager = null;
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
            // On results the manager is built once per view, so its span count follows the first
            // non-empty result.
            if (layoutManager == null) {
                int modeType = ModeMapper.resolveType(this.writingEntity.data.size());
                layoutManager = new GridLayoutManager(activity, modeType);
                rvList.setLayoutManager(layoutManager);
                rvList.setAdapter(adapter);
            }
            //通知父fragment，自己的作品数量
            ((UserWritingFragment) getParentFragment()).updateWritingNumber(writingEntity.data.size());
            swipeRefresh.setRefreshing(false);
            adapter.setItems(writingEntity.data);
            adapter.resetFooter();
            // The load-more footer stays only while total exceeds the items held: total 25 with 10
            // items keeps it, and total 10 with 10 items removes it.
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
        loadingDialog.dismiss();
        swipeRefresh.setRefreshing(false);
        // Only the footer is reset here; the items already shown stay in the adapter.
        adapter.resetFooter();
        ToastUtil.show(activity, error.getMessage());
    }
}
