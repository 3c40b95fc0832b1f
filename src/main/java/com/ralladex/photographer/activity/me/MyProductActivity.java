/*
 * Shows the user's works in two tabs, MyPersonProductFragment and MyActivityProductFragment, paged
 * by vpMain and linked to the TabLayout, all set up in onCreate after the views are bound.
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
import com.ralladex.photographer.fragment.MyActivityProductFragment;
import com.ralladex.photographer.fragment.MyPersonProductFragment;
import com.ralladex.photographer.system.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MyProductActivity extends BaseActivity {


    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tabs)
    TabLayout tabs;
    @Bind(R.id.vp_main)
    ViewPager vpMain;
    FragmentTitleAdapter pagerAdapter;

    List<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> titles = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_product);
        ButterKnife.bind(this);
        setupToolbarTitleRes(toolbar, R.string.my_product);
        // titles and fragments are paired by index, so the first title labels
        // MyPersonProductFragment and the second labels MyActivityProductFragment; both lists must
        // be filled in the same order.
        titles.add("个人作品");
        titles.add("活动作品");
        fragments.add(new MyPersonProductFragment());
        fragments.add(new MyActivityProductFragment());
        // MODE_FIXED shows both tabs at once without horizontal scrolling. It is set before
        // setupWithViewPager builds the tabs from the adapter's pages.
        tabs.setTabMode(TabLayout.MODE_FIXED);
        pagerAdapter = new FragmentTitleAdapter(getSupportFragmentManager(), fragments, titles);
        vpMain.setAdapter(pagerAdapter);
        tabs.setupWithViewPager(vpMain);
    }
}
