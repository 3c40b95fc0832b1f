/*
 * Shows orders in four tabs, each an OrderFragment created with a different integer, inside a
 * ViewPager linked to a TabLayout. onCreate binds the views and initView builds the pages.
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
import com.ralladex.photographer.fragment.OrderFragment;
import com.ralladex.photographer.system.BaseActivity;

import java.util.ArrayList;

public class MyOrderActivity extends BaseActivity {


    @Bind(R.id.toolbar)
    Toolbar toolbar;
    private FragmentTitleAdapter pagerAdapter;
    @Bind(R.id.viewpager)
    ViewPager viewpager;
    @Bind(R.id.tabs)
    TabLayout tabs;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setupToolbar(toolbar, "我的订单");
        // Titles and fragments are parallel: the title at index i labels
        // OrderFragment.newInstance(i + 1), so "全部" pairs with 1 and "退款" with 4. Adding to one
        // list without the other misaligns the tabs.
        titles.add("全部");
        titles.add("待付款");
        titles.add("已付款");
        titles.add("退款");
        fragments.add(OrderFragment.newInstance(1));
        fragments.add(OrderFragment.newInstance(2));
        fragments.add(OrderFragment.newInstance(3));
        fragments.add(OrderFragment.newInstance(4));
        pagerAdapter = new FragmentTitleAdapter(getSupportFragmentManager(), fragments, titles);
        viewpager.setAdapter(pagerAdapter);
        tabs.setupWithViewPager(viewpager);
    }

    /**
     * These lists are initialized with the object, before onCreate runs, so initView can add to
     * them even though they are declared after it.
     */
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    private ArrayList<String> titles = new ArrayList<String>();
}
