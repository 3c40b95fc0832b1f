/*
 * Shows one user's activities in a refreshable grid, filtered by a tag picked from a drop-down
 * list. onCreate reads the user id and builds the four tags once per fragment instance.
 * onActivityCreated registers the presenter, and onResume fetches it back by tag and either
 * redraws the last result or asks for the first page. Results arrive in onUserActivity, which
 * sizes the grid, fills the adapter and decides whether a load-more footer is shown. The popup,
 * selectedTagIndex, activityType and popupShowing must change together so that the checked tag,
 * the request type and the open state agree.
 */
package com.ralladex.photographer.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.ListPopupWindow;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralladex.photographer.R;
import com.ralladex.photographer.adapter.common.TagAdapter;
import com.ralladex.photographer.adapter.common.UserActivityAdapter;
import com.ralladex.photographer.data.entity.PresenterEntity;
import com.ralladex.photographer.data.presenter.common.OtherUserActivityPresenter;
import com.ralladex.photographer.data.view.common.OtherUserActivityView;
import com.ralladex.photographer.entity.OtherUserActivityEntity;
import com.ralladex.photographer.entity.TagEntity;
import com.ralladex.photographer.system.BaseFragment;
import com.ralladex.photographer.util.ModeMapper;
import com.ralladex.photographer.util.ToastUtil;
import com.ralladex.photographer.widget.ListDividerDecoration;

import java.util.ArrayList;
import java.util.List;

public class UserActivityFragment extends BaseFragment implements OtherUserActivityView {
    @Bind(R.id.tv_screen)
    TextView tvScreen;
    @Bind(R.id.tv_writing_number)
    TextView tvWritingNumber;
    @Bind(R.id.rl_bar)
    RelativeLayout rlBar;
    @Bind(R.id.rv_list)
    RecyclerView rvList;
    @Bind(R.id.tv_tips)
    TextView tvTips;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;

    private UserActivityAdapter activityAdapter;
    OtherUserActivityPresenter presenter;
    /**
     * Last result received; unlike the bound views it survives onDestroyView, so a recreated view
     * can show it without a new request.
     */
    OtherUserActivityEntity activityEntity;
    /**
     * Nulled in onDestroyView so that the next result, or initViews, builds a manager for the new
     * RecyclerView.
     */
    GridLayoutManager layoutManager;
    String userId;

    private List<TagEntity> tagList = new ArrayList<>();
    private ListPopupWindow tagPopup;
    private TagAdapter tagAdapter;

    /**
     * Tracks whether tagPopup is open so that onScreenClicked can toggle it.
     */
    private boolean popupShowing = false;

    /**
     * Index into tagList of the checked tag; it starts at 0 to match the first tag, which onCreate
     * marks as chosen.
     */
    private int selectedTagIndex = 0;

    /**
     * Type sent with every request; the default 4 equals the id of the first tag, so the initial
     * list matches the checked tag.
     */
    private int activityType = 4;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments must return a bundle here or this call throws; a missing "userId" key just
        // leaves userId null.
        userId = getArguments().getString("userId");
        // The tags are built in onCreate rather than in initViews, so a recreated view does not
        // append them a second time; each tag's id is the type string that onTagItemSelected later
        // parses.
        tagList.add(new TagEntity("4", "全部活动"));
        tagList.add(new TagEntity("1", "发布活动"));
        tagList.add(new TagEntity("2", "报名活动"));
        tagList.add(new TagEntity("3", "参与活动"));
        tagList.get(0).isChoose = true;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_other_user_activity, container, false);
        ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        attachPresenter(new PresenterEntity(OtherUserActivityPresenter.TAG, new OtherUserActivityPresenter(), this));
    }

    @SuppressWarnings("ResourceType")
    private void initViews() {
        tvTips.setText("这个人很懒,没有任何相关活动");
        // The adapter starts with no items; they arrive through setItems once a result exists.
        activityAdapter = new UserActivityAdapter(null);
        rvList.addItemDecoration(new ListDividerDecoration(activity));
        swipeRefresh.setOnRefreshListener(UserActivityRefreshListener.create(this));
        //加载更多
        activityAdapter.setOnLoadMoreListener(UserActivityLoadMoreListener.create(this));
        swipeRefresh.setColorSchemeResources(
                android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);

        activityAdapter.setListener(new UserActivityItemAdapter(this));


        // This is true only when the fragment already holds a result from before its view was
        // recreated; the grid's span count comes from ModeMapper applied to the item count.
        if (activityEntity != null && activityEntity.data.size() > 0) {
            int modeType = ModeMapper.resolveType(activityEntity.data.size());
            layoutManager = new GridLayoutManager(activity, modeType);
            rvList.setLayoutManager(layoutManager);
            rvList.setAdapter(activityAdapter);
            activityAdapter.setItems(activityEntity.data);
        }

        tagPopup = new ListPopupWindow(activity);
        tagPopup.setDropDownGravity(Gravity.BOTTOM | android.view.Gravity.LEFT);
        tagPopup.setAnchorView(rlBar);
        tagAdapter = new TagAdapter(tagList);
        // ListPopupWindow takes this width in pixels, so it does not scale with screen density.
        tagPopup.setWidth(350);
        tagPopup.setAdapter(tagAdapter);
        tagPopup.setOnDismissListener(UserActivityDismissListener.create(this));
        tagPopup.setOnItemClickListener(UserActivityItemClickListener.create(this));

        tvScreen.setOnClickListener(UserActivityClickListener.create(this));
    }

    /**
     * Requests with the current activityType; refresh and loadMore differ only in the final flag
     * passed to the presenter, and neither is called within this class.
     */
    final void refresh() {
        presenter.getOtherUserActivity(userId, token, String.valueOf(activityType), false);
    }

    final void loadMore() {
        presenter.getOtherUserActivity(userId, token, String.valueOf(activityType), true);
    }

    /**
     * Clears popupShowing without touching the popup, so the next onScreenClicked shows the popup
     * instead of dismissing one that is already closed.
     */
    final void resetPopupState() {
        popupShowing = false;
    }


    final void onTagItemSelected(AdapterView<?> parent, View view, int position, long id) {
        tagPopup.dismiss();
        // The old tag is unchecked before the new one is checked, so exactly one tag stays chosen;
        // picking the same row unchecks it and then checks it again.
        tagList.get(selectedTagIndex).isChoose = false;
        selectedTagIndex = position;
        tagList.get(position).isChoose = true;
        tagAdapter.setTags(tagList);

        popupShowing = false;
        // The tag id becomes the type: choosing position 2 reads id "2", sets activityType to 2
        // and requests with "2" and flag false.
        activityType = Integer.parseInt(tagList.get(position).id);
        presenter.getOtherUserActivity(userId, token, String.valueOf(activityType), false);

    }

    /**
     * A click while popupShowing is true dismisses the popup; otherwise the flag is set and the
     * popup is shown.
     */
    final void onScreenClicked(View view) {
        if (popupShowing) {
            tagPopup.dismiss();
            popupShowing = false;
        } else {
            popupShowing = true;
            tagPopup.show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Looked up on every resume, after onActivityCreated has attached it under the same TAG.
        presenter = (OtherUserActivityPresenter) getPresenter(OtherUserActivityPresenter.TAG);
        // A held non-empty result is redrawn without a request; otherwise the spinner starts and a
        // request goes out with flag false.
        if (activityEntity != null && activityEntity.data.size() > 0) {
            activityAdapter.setItems(activityEntity.data);
        } else {
            swipeRefresh.setRefreshing(true);
            presenter.getOtherUserActivity(userId, token, String.valueOf(activityType), false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields, so any callback that arrives after this point finds
        // them null.
        ButterKnife.unbind(this);
        layoutManager = null;
    }

    @Override
    public void onUserActivity(OtherUserActivityEntity activityEntity) {
        this.activityEntity = activityEntity;
        // A null entity and an empty data list both hide the list and show the tips text instead.
        if (activityEntity != null && activityEntity.data.size() > 0) {
            tvTips.setVisibility(View.GONE);
            swipeRefresh.setVisibility(View.VISIBLE);
            // The manager is built once per view, so its span count follows the size of the first
            // non-empty result.
            if (layoutManager == null) {
                int modeType = ModeMapper.resolveType(activityEntity.data.size());
                layoutManager = new GridLayoutManager(activity, modeType);
                rvList.setLayoutManager(layoutManager);
                rvList.setAdapter(activityAdapter);
            }

            swipeRefresh.setRefreshing(false);
            // Shows the label with the item count in parentheses; 12 items gives the label
            // followed by "(12)".
            tvWritingNumber.setText("活动作品(");
            tvWritingNumber.append(String.valueOf(activityEntity.data.size()));
            tvWritingNumber.append(")");
            activityAdapter.setItems(activityEntity.data);
            // The footer appears with load-more enabled only while total exceeds the items held:
            // total 30 with 20 items enables it, and total 20 with 20 items removes it.
            activityAdapter.resetFooter();
            if (activityEntity.total > activityEntity.data.size()) {
                activityAdapter.setHasFooter(true);
                activityAdapter.setFooterLoadMoreEnabled(true);
            } else {
                activityAdapter.setHasFooter(false);
                activityAdapter.setFooterLoadMoreEnabled(false);
            }
        } else {
            swipeRefresh.setVisibility(View.GONE);
            tvTips.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onFailure(Throwable error) {
        // loadingDialog comes from BaseFragment; both it and the spinner are stopped before the
        // error message is shown as a toast.
        loadingDialog.dismiss();
        swipeRefresh.setRefreshing(false);
        ToastUtil.show(activity, error.getMessage());
    }
}
