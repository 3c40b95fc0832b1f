/*
 * Inflates the activity list layout and binds its title, image, top bar and RecyclerView through
 * ButterKnife; onCreate sets no adapter, data or listeners.
 */
package com.ralladex.photographer.activity.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralladex.photographer.R;
import com.ralladex.photographer.system.BaseActivity;

/**
 * @desc: 活动列表界面
 */
public class ActivityListActivity extends BaseActivity {


    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_share)
    ImageView ivSearch;
    @Bind(R.id.rl_top_bar)
    RelativeLayout rlTopBar;
    @Bind(R.id.rv_activitys)
    RecyclerView rvActivitys;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activitys_list);
        // Must follow setContentView, since the views are looked up in the content just inflated.
        ButterKnife.bind(this);
    }
}
