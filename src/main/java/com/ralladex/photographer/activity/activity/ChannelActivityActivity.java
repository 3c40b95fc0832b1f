/*
 * Shows a three-column grid of tags for channel "2", filled once by ActivityChannelPresenter.
 * onCreate binds the views, builds the adapter over tagList and registers the presenter under the
 * key "ApplyActivityPresenter". The first onResume looks the presenter up by that same key and
 * sends the request. The presenter answers through activityChannelList with the tags, or through
 * onFailure with an error.
 */
package com.ralladex.photographer.activity.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralladex.photographer.R;
import com.ralladex.photographer.adapter.activity.ActivityCannelAdapter;
import com.ralladex.photographer.data.entity.PresenterEntity;
import com.ralladex.photographer.data.presenter.activity.ActivityChannelPresenter;
import com.ralladex.photographer.data.view.activity.ActivityChannelView;
import com.ralladex.photographer.entity.TagEntity;
import com.ralladex.photographer.system.BaseActivity;
import com.ralladex.photographer.util.ToastUtil;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

public class ChannelActivityActivity extends BaseActivity implements ActivityChannelView {
	ActivityChannelPresenter presenter;
	@Bind(R.id.rl_activity_cannel) RecyclerView rlActivityCannel;
	@Bind(R.id.toolbar) Toolbar toolbar;
	ActivityCannelAdapter adapter;
	/**
	 * Passed to the adapter in onCreate; activityChannelList adds to this list and then notifies
	 * the adapter.
	 */
	List<TagEntity> tagList = new ArrayList<TagEntity>();
	String channelId = "2";
	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activitys_cannel);
		ButterKnife.bind(this);
		setupToolbarTitleRes(this.toolbar, R.string.activity_cannel);
		rlActivityCannel.setHasFixedSize(true);
		rlActivityCannel.setLayoutManager(new GridLayoutManager(this, 3));
		this.adapter = new ActivityCannelAdapter(this.context, this.tagList);
		rlActivityCannel.setAdapter(this.adapter);
		attachPresenter(new PresenterEntity("ApplyActivityPresenter", new ActivityChannelPresenter(), this));
	}
	@Override protected void onResume() {
		super.onResume();
		// presenter is null only until the first resume, so the lookup and the request happen
		// once; later resumes keep the loaded tags without fetching again.
		if (null == presenter) {
			this.presenter = (ActivityChannelPresenter) this.getPresenter("ApplyActivityPresenter");
			presenter.activityChannelList(channelId);
		}
	}
	@Override public void activityChannelList(List<TagEntity> result){
		// An empty result leaves the list untouched; a non-empty one is appended, not replaced.
		if (result.size() > 0) {
			this.tagList.addAll(result);
			this.adapter.notifyDataSetChanged();
		}
		loadingDialog.dismiss();
		KLog.i("textLog", "" + result.size());
	}
	@Override public void onRequestStart(){
		loadingDialog.dismiss();
	}
	@Override public void onFailure(Throwable e){
		this.loadingDialog.dismiss();
		ToastUtil.show(this.context, e.getMessage());
	}
}
