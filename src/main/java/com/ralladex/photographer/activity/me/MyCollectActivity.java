/*
 * Shows two tabs of saved items, one backed by MyActivityCollectionFragment and one by
 * MyShootPointCollectionFragment, in a ViewPager linked to a TabLayout. All setup happens in
 * onCreate after the views are bound.
 */
package com.ralladex.photographer.activity.me;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralladex.photographer.R;
import com.ralladex.photographer.adapter.FragmentTitleAdapter;
import com.ralladex.photographer.fragment.MyActivityCollectionFragment;
import com.ralladex.photographer.fragment.MyShootPointCollectionFragment;
import com.ralladex.photographer.system.BaseActivity;

import java.util.ArrayList;

public class MyCollectActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tabs)
    TabLayout tabs;
    @Bind(R.id.viewpager)
    ViewPager viewpager;
    private FragmentTitleAdapter pagerAdapter;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> titles = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collect);
        ButterKnife.bind(this);
        setupToolbarTitleRes(toolbar, R.string.my_collect);
        // titles and fragments are parallel lists: the title at index i labels the fragment at
        // index i, so both must be filled in the same order.
        titles.add("活动收藏");
        titles.add("摄点收藏");
        fragments.add(new MyActivityCollectionFragment());
        fragments.add(new MyShootPointCollectionFragment());
        pagerAdapter=new FragmentTitleAdapter(getSupportFragmentManager(),fragments,titles);
        viewpager.setAdapter(pagerAdapter);
        // setupWithViewPager runs after the adapter is set, so the tabs are built from the
        // adapter's pages.
        tabs.setupWithViewPager(viewpager);
    }
}
