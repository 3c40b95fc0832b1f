/*
 * Pages through a fixed list of ready-made views: instantiateItem adds the view at a position to
 * the ViewPager and returns that same view as the page key, destroyItem removes it, and
 * isViewFromObject matches by identity.
 */
package com.ralladex.photographer.adapter;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {
    private List<View> views;

    //构造方法，参数是我们的页卡，这样比较方便。
    public ViewPagerAdapter(List<View> views) {
        this.views = views;
    }

    //销毁页卡
    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView(views.get(position));

    }

    //获取当前窗体界面数
    @Override
    public int getCount() {
        return views.size();
    }

    //初始化position位置的界面
    @Override
    public Object instantiateItem(View container, int position) {
        ((ViewPager) container).addView(views.get(position));
        return views.get(position);
    }

    //判断是否由对象生成界面
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returned the view itself as the key.
        return view == object;
    }

}
