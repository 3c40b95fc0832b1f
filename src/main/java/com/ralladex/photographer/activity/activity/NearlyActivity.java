/*
 * Shows activities near the user's stored coordinates, with pull-to-refresh and a load-more
 * footer. onCreate binds the views, registers locationReceiver for the REVICE_START_LOCATION
 * action and attaches NearActivityPresenter. onResume looks the presenter up and either requests
 * the list with the Latitude and Longitude preferences, or, when either one is empty, starts a
 * LocationReporter with the same action string. Refresh and load-more call getNearActivityList
 * with false and true.
 */
package com.ralladex.photographer.activity.activity;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralladex.photographer.R;
import com.ralladex.photographer.adapter.activity.NearActivityAdapter;
import com.ralladex.photographer.data.entity.PresenterEntity;
import com.ralladex.photographer.data.presenter.activity.NearActivityPresenter;
import com.ralladex.photographer.data.view.activity.NearActivityView;
import com.ralladex.photographer.entity.NearActivityEntity;
import com.ralladex.photographer.location.LocationReporter;
import com.ralladex.photographer.system.BaseActivity;
import com.ralladex.photographer.util.PreferenceUtils;
import com.ralladex.photographer.util.ToastUtil;

public class NearlyActivity extends BaseActivity implements NearActivityView {

    @Bind(R.id.rv_activitys) RecyclerView rvActivitys;
    @Bind(R.id.toolbar) Toolbar toolbar;
    @Bind(R.id.swipe_refresh) SwipeRefreshLayout swipeRefresh;

    NearActivityPresenter presenter;
    NearActivityAdapter adapter;
    NearActivityEntity nearActivityEntity;
    /**
     * Empty strings mean no location is known; onResume overwrites both from preferences on every
     * resume.
     */
    String latitude = "";
    String longitude = "";

    /**
     * Built with a reference to this activity; registered in initViews and unregistered in
     * onDestroy.
     */
    private BroadcastReceiver locationReceiver = new LocationReceiver(this);

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activitys_near_activity);

        initViews();
        attachPresenter(new PresenterEntity("NearActivityPresenter",new NearActivityPresenter(),this));
    }

    @Override protected void onDestroy() {
        super.onDestroy();

        // Pairs with the registerReceiver call in initViews; unregistering a receiver that was
        // never registered throws, so the two calls must stay together.
        unregisterReceiver(locationReceiver);
    }

    @Override protected void onResume() {
        super.onResume();
        presenter = (NearActivityPresenter) getPresenter("NearActivityPresenter");
        latitude = PreferenceUtils.getString(context, "Latitude");
        longitude = PreferenceUtils.getString(context, "Longitude");

        // Both coordinates must be non-empty for a request; if either is missing, no request is
        // made on this resume.
        if (!latitude.equals("") && !longitude.equals("")) {
            presenter.getNearActivityList(latitude, longitude, false); // 用户经纬度不为空，直接请求数据
        }else{
            new LocationReporter(context,true,"REVICE_START_LOCATION"); // 为空则重新定位
        }
    }

    /**
     * Must run after setContentView, because ButterKnife.bind looks the views up in the content
     * view.
     */
    public void initViews(){
        ButterKnife.bind(this);

        setupToolbar(toolbar,"附近活动");
        registerReceiver(locationReceiver, new IntentFilter("REVICE_START_LOCATION"));

        rvActivitys.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NearActivityAdapter(context,null);
        rvActivitys.setAdapter(adapter);
        swipeRefresh.setOnRefreshListener(NearRefreshListener.create(this));
        adapter.setOnLoadMoreListener(NearLoadMoreListener.create(this));

    }

    /**
     * Both helpers reuse the latitude and longitude read on the last resume, and need the
     * presenter assigned in onResume.
     */
    final void refreshActivities() {
        presenter.getNearActivityList(latitude,longitude,false);
    }
    final void loadMoreActivities() {
        presenter.getNearActivityList(latitude, longitude, true);
    }


    @Override
    public void getNearActivity(NearActivityEntity result) {
        nearActivityEntity = result;
        swipeRefresh.setRefreshing(false);
        // A null result changes nothing else, including the footer.
        if (nearActivityEntity != null){
            adapter.resetFooter();
            // Worked case: 10 activities of a total of 25 keeps the footer with load-more; 25 of
            // 25 removes it.
            if (nearActivityEntity.getActivity().size() < nearActivityEntity.getTotal()) {
                adapter.setHasFooter(true);
                adapter.setFooterLoadMoreEnabled(true);
            }else {
                adapter.setHasFooter(false);
                adapter.setFooterLoadMoreEnabled(false);
            }
            adapter.setActivities(nearActivityEntity.getActivity());
        }
    }
    /**
     * Does nothing, so requests from this screen show no loading dialog.
     */
    @Override public void onRequestStart() {
    }
    /**
     * Every failure shows the same fixed message, not e's text, and stops the swipe indicator.
     */
    @Override public void onFailure(Throwable e) {
        ToastUtil.show(context, "获取数据失败!");
        swipeRefresh.setRefreshing(false);
        loadingDialog.dismiss();
    }



}
