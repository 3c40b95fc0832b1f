/*
 * Shows a month calendar that flips between the current month and the next two, with a list of
 * activities under it loaded through a presenter. initMonths fills monthValues, today's day and
 * the start year, which initViews then uses to build the first grid, so onCreate must call them in
 * that order. The first onResume fetches the presenter and loads activities for today's date;
 * later loads go through loadActivities with currentDate. showNextMonth and showPreviousMonth move
 * flipPosition within monthValues, build a fresh grid through createGridView, and swap it into the
 * flipper so that it holds one grid after each move.
 */
package com.ralladex.photographer.activity.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Display;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.ralladex.photographer.R;
import com.ralladex.photographer.adapter.activity.ActivityCalendarAdapter;
import com.ralladex.photographer.adapter.activity.CalendarAdapter;
import com.ralladex.photographer.data.entity.PresenterEntity;
import com.ralladex.photographer.data.presenter.activity.ActivityCalendarPresenter;
import com.ralladex.photographer.data.view.activity.ActivityCalendarView;
import com.ralladex.photographer.entity.ActivityEntity;
import com.ralladex.photographer.system.BaseActivity;
import com.ralladex.photographer.util.CalendarUtil;
import com.ralladex.photographer.util.DateFormatUtil;
import com.ralladex.photographer.util.ToastUtil;
import com.ralladex.photographer.widget.MyGridView;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

public class CalendarActivity extends BaseActivity implements ActivityCalendarView {

    /**
     * Index at which initViews adds the first grid to the emptied flipper.
     */
    private static final int VIEW_INDEX_PREVIOUS = 0;
    /**
     * 滑动日历控件
     */
    GestureDetector gestureDetector = null;
    /**
     * 日历适配器
     */
    CalendarAdapter gridAdapter = null;
    /**
     * 翻转视图
     */
    private ViewFlipper flipper = null;
    /**
     * 日历GridView
     */
    MyGridView gridView = null;
    /**
     * 所选的年月日，首次为当天
     */
    String currentDate = "";

    private int currentMonthIndex = 0;
    /**
     * 当前年份
     */
    private int calendarStartYear = CalendarUtil.getYear();
    /**
     * 从当前月份起的三个月份
     */
    private int[] monthValues = {0, 0, 0};

    /**
     * 选中的日期
     */
    int monthDays = 24;
    /**
     * 当前显示月份在monthValues中的下标
     */
    private int flipPosition = 0;

    ActivityCalendarAdapter adapter;
    List<ActivityEntity> activities = new ArrayList<>();
    /**
     * 显示月份
     */
    TextView dateText;
    RecyclerView recyclerView;
    Toolbar toolbar;
    ActivityCalendarPresenter presenter;
    /**
     * True until the first onResume, which is the only one that fetches the presenter and loads
     * data.
     */
    boolean firstResume = true;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar);
        initMonths();
        initViews();
        attachPresenter(new PresenterEntity("ActivityCalendarPresenter", new ActivityCalendarPresenter(), this));
    }

    public void initMonths() {
        /*
        获取当前月份的相邻三个月
         */
        int month = CalendarUtil.getMonth();
        // Counts up from this month and wraps 13 back to 1. A start month of 11 gives {11, 12, 1},
        // and 12 gives {12, 1, 2}.
        for (int x = 0; x < 3; x++) {
            if (month == 13) month = 1;
            monthValues[x] = month++;
        }
        //当前日
        monthDays = CalendarUtil.getDay();
        //当前的年份
        calendarStartYear = CalendarUtil.getYear();
    }

    public void initViews() {
        gestureDetector = new GestureDetector(this, new CalendarGestureListener(this));
        flipper = (ViewFlipper) findViewById(R.id.flipper);
        // Emptied first so that the flipper holds only the generated grid.
        flipper.removeAllViews();
        // The first grid shows monthValues[0] with today's day selected; grids built on a flip
        // pass 1 instead.
        gridAdapter = new CalendarAdapter(this, this.getResources(), calendarStartYear,
                monthValues[0], monthDays);
        createGridView();
        gridView.setAdapter(gridAdapter);
        gridAdapter.setSelectedDay(monthDays);
        flipper.addView(gridView, VIEW_INDEX_PREVIOUS);
        recyclerView = (RecyclerView) findViewById(R.id.rv_activitys);
        dateText = (TextView) findViewById(R.id.tv_currentdate);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setupToolbarTitleRes(toolbar, R.string.activity_calendar);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ActivityCalendarAdapter(context, activities);
        recyclerView.setAdapter(adapter);
        // getMonthName must return a numeric string, because showMonthTitle parses it with
        // Integer.valueOf.
        showMonthTitle(gridAdapter.getMonthName());
        adapter.setOnLoadMoreListener(CalendarLoadMoreListener.create(this));
    }

    /*
     * 加载数据*/
    final void loadActivities() {
        presenter.activityChannelList(currentDate);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (firstResume) {
            presenter = (ActivityCalendarPresenter) getPresenter("ActivityCalendarPresenter");
            currentDate = CalendarUtil.getCurrentDate();
            presenter.activityChannelList(currentDate);
            // Set to false so that later resumes, such as returning from another screen, keep the
            // loaded list.
            firstResume = !firstResume;
        }

    }

    @Override
    public void activityCalendarList(List<ActivityEntity> activityCalendarEntity) {
        // Ends the loading dialog that onRequestStart showed.
        loadingDialog.dismiss();
        KLog.i("textLog", "" + activityCalendarEntity.size());
        // The list is refilled in place because the adapter was built on this same list object. An
        // empty result empties the list, and the rows shown go with it.
        activities.clear();
        activities.addAll(activityCalendarEntity);
        adapter.setActivities(activities);
    }

    @Override
    public void onRequestStart() {
        loadingDialog.show();
    }

    @Override
    public void onFailure(Throwable e) {
        loadingDialog.dismiss();
        ToastUtil.show(context, e.getMessage());
    }

    /**
     * 显示下一个月
     *
     */
    void showNextMonth(int curViewIndex) {
        createGridView();
        if (flipPosition != monthValues.length - 1) {
            flipPosition += 1;
            // A month after December (a wrapped month) falls in the next year.
            gridAdapter = new CalendarAdapter(this, this.getResources(),
                    monthValues[flipPosition] < monthValues[0] ? calendarStartYear + 1 : calendarStartYear,
                    monthValues[flipPosition], 1);
            gridView.setAdapter(gridAdapter);
            showMonthTitle(this.gridAdapter.getMonthName());
            flipper.addView(gridView, curViewIndex + 1);
            flipper.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.push_left_in));
            flipper.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.push_left_out));
            flipper.showNext();
            flipper.removeViewAt(0);
        }
    }

    /**
     * 显示上一个月
     */
    void showPreviousMonth(int curViewIndex) {
        createGridView();
        flipPosition -= 1;
        if (flipPosition < 0) flipPosition = 0;
        else {
            // A month after December (a wrapped month) falls in the next year.
            gridAdapter = new CalendarAdapter(this, this.getResources(),
                    monthValues[flipPosition] < monthValues[0] ? calendarStartYear + 1 : calendarStartYear,
                    monthValues[flipPosition], 1);
            gridView.setAdapter(gridAdapter);
            showMonthTitle(this.gridAdapter.getMonthName());
            flipper.addView(gridView, curViewIndex + 1);
            flipper.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.push_right_in));
            flipper.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.push_right_out));
            flipper.showPrevious();
            flipper.removeViewAt(0);
        }
    }

    /**
     * 显示月份标题
     */
    public void showMonthTitle(String mMonth) {
        // Integer.valueOf throws NumberFormatException when mMonth is not numeric.
        int month = Integer.valueOf(mMonth);
        dateText.setText("以下是" + DateFormatUtil.formatMonth(month) + "月内活动信息");
    }

    /**
     * 创建日历控件
     */
    private void createGridView() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        Display display = getWindowManager().getDefaultDisplay();
        int displayWidth = display.getWidth();
        int displayHeight = display.getHeight();
        gridView = new MyGridView(this);
        gridView.setNumColumns(7);
        gridView.setColumnWidth(40);
        if (displayWidth == 720 && displayHeight == 1280)
            gridView.setColumnWidth(40);
        gridView.setGravity(Gravity.CENTER_VERTICAL);
        gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gridView.setVerticalSpacing(10);
        gridView.setOnTouchListener(new CalendarTouchListener(this));
        gridView.setOnItemClickListener(new CalendarItemClickListener(this));
        gridView.setLayoutParams(params);
    }
}
