/*
 * Lists the activities of one type, given by the typeId and typeName extras, with pull-to-refresh
 * and a load-more footer. onCreate registers MainTypeActivityPresenter and wires the refresh and
 * load-more listeners. onResume fetches the presenter and either redisplays the cached result or
 * starts a first fetch. Each fetch passes false for a refresh and true for load-more, and the
 * answer comes back through getTypeActivity or onFailure.
 */
package com.ralladex.photographer.activity.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralladex.photographer.R;
import com.ralladex.photographer.adapter.activity.HomeTypeActivityAdapter;
import com.ralladex.photographer.data.entity.PresenterEntity;
import com.ralladex.photographer.data.presenter.activity.MainTypeActivityPresenter;
import com.ralladex.photographer.data.view.activity.MainTypeActivityView;
import com.ralladex.photographer.entity.HomeTypeActivityEntity;
import com.ralladex.photographer.system.BaseActivity;
import com.ralladex.photographer.util.ToastUtil;

public class MainTypeActivity extends BaseActivity implements MainTypeActivityView {
	@Bind (R.id.toolbar) Toolbar toolbar;
	@Bind (R.id.rv_activitys) RecyclerView rvActivitys;
	@Bind (R.id.swipe_refresh) SwipeRefreshLayout mSwipeRefreshLayout;
	MainTypeActivityPresenter presenter;
	HomeTypeActivityAdapter adapter;
	/**
	 * Defaults used when the launching intent lacks the extras; onCreate applies the same defaults
	 * again in that case.
	 */
	String typeId = "1";
	String typeName = "特色活动";
	HomeTypeActivityEntity typeActivityEntity;
	/**
	 * True from the start of a fetch in this class until either callback; while it is set,
	 * onRequestStart does not show loadingDialog.
	 */
	boolean loading = false;
	
	@Override protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activitys_type_activity);
		ButterKnife.bind(this);
		attachPresenter(new PresenterEntity("MainTypeActivityPresenter", new MainTypeActivityPresenter(), this));
		typeId = (getIntent().hasExtra("typeId") ? getIntent().getStringExtra("typeId") : "1");
		typeName = (getIntent().hasExtra("typeName") ? getIntent().getStringExtra("typeName") : "特色活动");
		setupToolbar(toolbar, typeName);
		adapter = new HomeTypeActivityAdapter(null);
		rvActivitys.setLayoutManager(new LinearLayoutManager(this));
		rvActivitys.setAdapter(adapter);
		mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light,
													android.R.color.holo_red_light,
													android.R.color.holo_orange_light,
													android.R.color.holo_green_light);
		
		mSwipeRefreshLayout.setOnRefreshListener(MainTypeRefreshListener.create(this));
		adapter.setOnLoadMoreListener(MainTypeLoadMoreListener.create(this));
	}
	/**
	 * Both helpers need presenter, which is assigned in onResume, not in onCreate.
	 */
	final void refreshActivities() {
		loading = true;
		presenter.getTypeActivity(tokenOrDefault, typeId, false);
	}
	final void loadMoreActivities() {
		loading = true;
		presenter.getTypeActivity(tokenOrDefault, typeId, true);
	}
	@Override protected void onResume() {
		super.onResume();
		presenter = (MainTypeActivityPresenter) getPresenter("MainTypeActivityPresenter");
		// A cached non-empty result goes back into the adapter without a request. Otherwise the
		// spinner is shown by hand, because setRefreshing(true) does not call the refresh
		// listener, and the first page is fetched.
		if (typeActivityEntity != null && typeActivityEntity.data != null && typeActivityEntity.data.size() > 0) {
			adapter.setItems(typeActivityEntity.data);
		} else {
			mSwipeRefreshLayout.setRefreshing(true);
			loading = true;
			presenter.getTypeActivity(tokenOrDefault, typeId, false);
		}
	}
	@Override public void getTypeActivity(HomeTypeActivityEntity result){
		this.typeActivityEntity = result;
		loading = false;
		mSwipeRefreshLayout.setRefreshing(false);
		adapter.resetFooter();
		// Footer and load-more stay on only while fewer items are held than total: 10 items of a
		// total of 25 keeps them; 25 of 25, an empty list or a null result turns them off.
		if (typeActivityEntity != null && typeActivityEntity.data != null && typeActivityEntity.data.size() > 0 && typeActivityEntity.data.size() < typeActivityEntity.total) {
			adapter.setHasFooter(true);
			adapter.setFooterLoadMoreEnabled(true);
		} else {
			adapter.setHasFooter(false);
			adapter.setFooterLoadMoreEnabled(false);
		}
		adapter.setItems(typeActivityEntity != null ? typeActivityEntity.data : null);
	}
	@Override public void onRequestStart(){
		if (!loading)
			loadingDialog.show();
	}
	@Override public void onFailure(Throwable e){
		loading = false;
		mSwipeRefreshLayout.setRefreshing(false);
		this.loadingDialog.dismiss();
		ToastUtil.show(this.context, e.getMessage());
	}
}
