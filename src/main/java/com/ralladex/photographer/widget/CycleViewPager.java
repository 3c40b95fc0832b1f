/*
 * A FrameLayout stacking an indicator view over a ViewPager. refresh hands a copy of the view list
 * to a new adapter and resets the indicator, and schedule posts nextPage on the view's Handler,
 * which advances one page and reschedules itself. Page-change callbacks keep the indicator on the
 * selected page, cancel the pending turn while a finger drags and restart the delay once scrolling
 * settles, while attach and detach start and stop the timer.
 */
package com.ralladex.photographer.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图：一组图片视图放进 ViewPager，底部居中是指示点。自动播放时每隔 interval 秒翻到下一张，
 * 最后一张之后回到第一张；手指拖动时暂停。设置好图片、指示点和间隔后调用 refresh 生效。
 */
public class CycleViewPager extends FrameLayout {
    private final ViewPager viewPager;
    private final IndicatorView indicatorView;
    /**
     * Bound to the looper of the thread that constructs the view, so nextPage runs on that thread.
     */
    private final Handler handler = new Handler();
    private final List<View> views = new ArrayList<>();
    private boolean autoPlay = true;
    /** Seconds between pages. */
    private int interval = 5;

    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            // Wraps past the last page: with 3 views, page 2 goes to 0, and that jump back is made
            // without animation.
            int next = (viewPager.getCurrentItem() + 1) % views.size();
            viewPager.setCurrentItem(next, next != 0);
            // schedule first removes any pending run, so rescheduling here and again from the idle
            // callback leaves just one pending turn.
            schedule();
        }
    };

    public CycleViewPager(Context context) {
        this(context, null);
    }

    public CycleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicatorView = new IndicatorView(context);
        LayoutParams indicatorParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // 8dp above the bottom edge; at density 2.0 that is 16 px.
        indicatorParams.bottomMargin = (int) (8 * getResources().getDisplayMetrics().density);
        addView(indicatorView, indicatorParams);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicatorView.setCurrent(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    // Stops the timer while the user drags, so no automatic turn happens during
                    // the gesture.
                    handler.removeCallbacks(nextPage);
                } else if (state == ViewPager.SCROLL_STATE_IDLE) {
                    schedule();
                }
            }
        });
    }

    public void setIndicatorDrawable(Drawable drawable) {
        indicatorView.setDrawable(drawable);
    }

    /**
     * 自动翻页的间隔，单位秒
     */
    public void setInterval(int seconds) {
        this.interval = seconds;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setImageViewList(List<? extends View> imageViews) {
        views.clear();
        views.addAll(imageViews);
    }

    /**
     * 按当前的图片与设置重建页面，从第一张开始
     */
    public void refresh() {
        viewPager.setAdapter(new ViewListAdapter(views));
        indicatorView.setCount(views.size());
        indicatorView.setCurrent(0);
        schedule();
    }

    private void schedule() {
        handler.removeCallbacks(nextPage);
        // No turn is queued with autoPlay off, with fewer than two pages, or while the view is
        // detached, since getWindowToken is null then.
        if (autoPlay && views.size() > 1 && getWindowToken() != null) {
            // Seconds are scaled to milliseconds in long arithmetic, e.g. 5 gives 5000.
            handler.postDelayed(nextPage, interval * 1000L);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Dropping the pending run stops page turns while off screen; onAttachedToWindow queues a
        // fresh one.
        handler.removeCallbacks(nextPage);
        super.onDetachedFromWindow();
    }

    /**
     * One page per view, the views themselves being the pages.
     */
    private static class ViewListAdapter extends PagerAdapter {
        private final List<View> views;

        ViewListAdapter(List<View> views) {
            // A copy, so later setImageViewList calls do not change the page count until refresh
            // builds a new adapter.
            this.views = new ArrayList<>(views);
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = views.get(position);
            // A view can have only one parent and addView throws otherwise, so it is detached from
            // any earlier container first.
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
