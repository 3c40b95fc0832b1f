/*
 * Shows three MyActivityFragment pages in a swipeable pager with a tab strip. onCreate builds the
 * titles and fragments lists index by index and passes both to FragmentTitleAdapter. It then links
 * the tabs to the pager, so the tabs come from the adapter's pages.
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
import com.ralladex.photographer.fragment.MyActivityFragment;
import com.ralladex.photographer.system.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MyActivityActivity extends BaseActivity {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tabs)
    TabLayout tabs;
    @Bind(R.id.vp_main)
    ViewPager vpMain;
    /**
     * fragments and titles are parallel lists: entry i of one belongs with entry i of the other,
     * so both must be added in the same order.
     */
    List<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> titles = new ArrayList<>();
    FragmentTitleAdapter pagerAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_product);
        ButterKnife.bind(this);
        setupToolbar(toolbar, getResources().getString(R.string.my_activity));
        titles.add("已报名活动");
        titles.add("参与的活动");
        titles.add("发布的活动");
        MyActivityFragment myActivityFragment = new MyActivityFragment();
        Bundle booked = new Bundle();
        // The pages differ only in their "type" argument, which is 2, 3 and 1 in tab order.
        booked.putInt("type", 2);
        myActivityFragment.setArguments(booked);
        fragments.add(myActivityFragment);

        MyActivityFragment joinFragment = new MyActivityFragment();
        Bundle join = new Bundle();
        join.putInt("type", 3);
        joinFragment.setArguments(join);
        fragments.add(joinFragment);

        MyActivityFragment myActFragment = new MyActivityFragment();
        Bundle myAct = new Bundle();
        myAct.putInt("type", 1);
        myActFragment.setArguments(myAct);
        fragments.add(myActFragment);

        tabs.setTabMode(TabLayout.MODE_FIXED);

        pagerAdapter = new FragmentTitleAdapter(getSupportFragmentManager(), fragments, titles);
        // With a limit of 3 for three pages, every page stays alive while swiping instead of being
        // recreated.
        vpMain.setOffscreenPageLimit(titles.size());
        vpMain.setAdapter(pagerAdapter);
        // This call must follow setAdapter, because the tabs are built from the adapter the pager
        // holds at this point.
        tabs.setupWithViewPager(vpMain);


    }


}
