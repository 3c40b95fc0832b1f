/*
 * Shows banners, activity classes and activities in one RecyclerView, whose adapter draws them
 * from three lists this fragment owns. Three presenters are attached by name in onActivityCreated
 * and then fetched in onResume, which starts all three requests. Results arrive through the view
 * callbacks, which append to the shared lists and refresh one adapter position. The loading dialog
 * is shown in onRequestStart and dismissed on failure and by the class and activity callbacks.
 */
package com.ralladex.photographer.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralladex.photographer.R;
import com.ralladex.photographer.adapter.activity.MainActivityDetailAdapter;
import com.ralladex.photographer.data.entity.PresenterEntity;
import com.ralladex.photographer.data.presenter.activity.HomeActivityPresenter;
import com.ralladex.photographer.data.presenter.activity.HomeClassActivityPresenter;
import com.ralladex.photographer.data.presenter.common.BannerPresenter;
import com.ralladex.photographer.data.view.activity.HomeActivityView;
import com.ralladex.photographer.data.view.activity.HomeClassActivityView;
import com.ralladex.photographer.data.view.common.BannerView;
import com.ralladex.photographer.entity.BannerEntity;
import com.ralladex.photographer.entity.HomeActivityEntity;
import com.ralladex.photographer.entity.HomeClassActivity;
import com.ralladex.photographer.system.BaseFragment;
import com.ralladex.photographer.util.LayoutUtil;
import com.ralladex.photographer.util.ToastUtil;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

public class ActivityFragment extends BaseFragment implements HomeActivityView, HomeClassActivityView, BannerView {

    @Bind(R.id.rv_home_activity)
    RecyclerView rvHomeActivity;
    @Bind(R.id.rl_content)
    RelativeLayout rlContent;
    MainActivityDetailAdapter adapter;
    /**
     * These lists are handed to the adapter once in onActivityCreated. After that they are only
     * appended to, never replaced or cleared.
     */
    List<BannerEntity> banners = new ArrayList<>();
    List<HomeClassActivity> homeClassList = new ArrayList<>();
    List<HomeActivityEntity> homeActivityList = new ArrayList<>();
    HomeClassActivityPresenter homeClassPresenter;
    HomeActivityPresenter homeActivityPresenter;
    BannerPresenter bannerPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_activity, container, false);
        // Views must be bound before adjustLayout receives rlContent.
        ButterKnife.bind(this, view);
        LayoutUtil.adjustLayout(rlContent);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The names given here must match the ones onResume passes to getPresenter.
        attachPresenters(
                new PresenterEntity("HomeActivityPresenter", new HomeActivityPresenter(), this),
                new PresenterEntity("HomeClassActivityPresenter", new HomeClassActivityPresenter(), this),
                new PresenterEntity(BannerPresenter.TAG, new BannerPresenter(), this));
        rvHomeActivity.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new MainActivityDetailAdapter(banners, homeClassList, homeActivityList);
        rvHomeActivity.setAdapter(adapter);
    }

    /**
     * Releases the views bound in onCreateView. The presenter fields and the lists stay on the
     * fragment.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter fields are null only until the first resume, so the three requests start
        // once. Later resumes find the fields set and fetch nothing.
        if (homeActivityPresenter == null || homeClassPresenter == null || bannerPresenter == null) {
            homeClassPresenter = (HomeClassActivityPresenter) getPresenter("HomeClassActivityPresenter");
            homeClassPresenter.activityHomeClassList();
            homeActivityPresenter = (HomeActivityPresenter) getPresenter("HomeActivityPresenter");
            homeActivityPresenter.homeActivityList();
            bannerPresenter = (BannerPresenter) getPresenter(BannerPresenter.TAG);
            bannerPresenter.getBannerByType(2);
        }
    }

    @Override
    public void onRequestStart() {
        loadingDialog.show();
    }

    @Override
    public void onFailure(Throwable e) {
        // Any failure hides the dialog and shows a toast; the lists keep whatever they already
        // held.
        loadingDialog.dismiss();
        ToastUtil.show(activity, "数据获取失败");
    }

    @Override
    public void homeActivityList(List<HomeActivityEntity> list) {
        loadingDialog.dismiss();
        KLog.i("textLog", "listActivity" + list.size());
        // The dialog is already dismissed at this point, so an empty result still hides it but
        // changes no data. A non-empty result refreshes adapter position 1.
        if (list.size() > 0) {
            homeActivityList.addAll(list);
            adapter.notifyItemChanged(1);
        }
    }

    @Override
    public void onBanner(List<BannerEntity> banners) {
        // Banners refresh position 0, the same position the class list refreshes. Unlike the other
        // two callbacks, this one leaves the loading dialog as it is.
        if (banners.size() > 0) {
            this.banners.addAll(banners);
            adapter.notifyItemChanged(0);
        }
    }

    @Override
    public void activityHomeClassList(List<HomeClassActivity> list) {
        KLog.i("textLog", "listHomeClass size" + list.size());
        loadingDialog.dismiss();
        if (list.size() > 0) {
            homeClassList.addAll(list);
            adapter.notifyItemChanged(0);
        }
    }
}
