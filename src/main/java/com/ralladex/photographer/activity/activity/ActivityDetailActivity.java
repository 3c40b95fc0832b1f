/*
 * Shows one activity's detail screen: a collapsing app bar with banner and toolbar above three
 * tabbed fragments (details, works, comments), all keyed by the activity id taken from the
 * launching Intent, plus a toolbar item that collects or uncollects the activity. onCreate binds
 * views and calls initView, which attaches a CollectionPresenter, builds the pager and registers a
 * broadcast receiver that onDestroy unregisters. The presenter is fetched in onResume and called
 * when the collect item is tapped, and its results return through onRequestStart,
 * onCollectionSuccess and onFailure. The shared flags collected and collapsed decide which of
 * three icons the item shows, applied through setCollectionIcon whenever the bar offset or the
 * collection state changes.
 */
package com.ralladex.photographer.activity.activity;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralladex.photographer.R;
import com.ralladex.photographer.activity.register.LoginActivity;
import com.ralladex.photographer.adapter.FragmentTitleAdapter;
import com.ralladex.photographer.data.entity.PresenterEntity;
import com.ralladex.photographer.data.presenter.common.CollectionPresenter;
import com.ralladex.photographer.data.view.common.CollectionView;
import com.ralladex.photographer.fragment.ActivityProductFragment;
import com.ralladex.photographer.fragment.CommentActivityFragment;
import com.ralladex.photographer.fragment.DetailsActivityFragment;
import com.ralladex.photographer.system.App;
import com.ralladex.photographer.system.BaseActivity;
import com.ralladex.photographer.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc: 活动详情界面
 */
public class ActivityDetailActivity extends BaseActivity implements CollectionView {

    @Bind(R.id.viewpager_banner)
    ImageView viewpagerBanner;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @Bind(R.id.tabs)
    TabLayout tabs;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.vp_main)
    ViewPager vpMain;
    @Bind(R.id.main_content)
    CoordinatorLayout mainContent;

    /**
     * titles and fragments are parallel lists: the title at index i labels the fragment at index i
     * in the pager.
     */
    FragmentTitleAdapter viewPagerAdapter;
    ArrayList<String> titles = new ArrayList<>();
    List<Fragment> fragments = new ArrayList<>();
    DetailsActivityFragment detailsFragment = new DetailsActivityFragment();
    ActivityProductFragment productFragment = new ActivityProductFragment();
    CommentActivityFragment commentFragment = new CommentActivityFragment();
    MenuItem collectionMenuItem;
    /**
     * Holds the icon last applied, starting with the expanded, not-collected icon, so
     * setCollectionIcon can skip repeats.
     */
    int collectionIcon = R.drawable.ic_activity_collection_normal;
    CollectionPresenter collectionPresenter;

    /**
     * Both start empty and are replaced in initView, with "0" when the Intent lacks the extra.
     */
    String activityId = "";
    String activityTitle = "";

    /**
     * True only while the app bar is fully scrolled away; onCollectionSuccess reads it to choose
     * the matching icon.
     */
    boolean collapsed = false;
    //是否收藏
    boolean collected = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activiity_details);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Registered under CollectionPresenter.TAG; the collectionPresenter field stays null until
        // onResume fetches it with that tag.
        attachPresenter(new PresenterEntity(CollectionPresenter.TAG, new CollectionPresenter(), this));
        setupToolbar(toolbar, "活动详情");
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_ab_back_icon);
        registerUploadReceiver();
        activityId = getIntent().hasExtra("activityId") ? getIntent().getStringExtra("activityId") : "0";
        activityTitle = getIntent().hasExtra("activityTitle") ? getIntent().getStringExtra("activityTitle") : "0";
        detailsFragment.setActivityId(activityId);
        fragments.add(detailsFragment);
        productFragment.setActivityId(activityId);
        fragments.add(productFragment);
        // The comment fragment receives the id as its target and the title as its point id.
        commentFragment.setTargetId(activityId);
        commentFragment.setPointId(activityTitle);
        fragments.add(commentFragment);

        titles.add("活动详情");
        titles.add("活动作品");
        titles.add("评论");

        // With a limit of 3 and only three pages, every fragment stays alive, so switching tabs
        // never recreates one.
        vpMain.setOffscreenPageLimit(titles.size());
        viewPagerAdapter = new FragmentTitleAdapter(getSupportFragmentManager(), fragments, titles);
        vpMain.setAdapter(viewPagerAdapter);
        tabs.setupWithViewPager(vpMain);
        // Disables the collapsing layout's own large title so only the toolbar's title is drawn.
        collapsingToolbar.setTitleEnabled(false);
        appbar.addOnOffsetChangedListener(ActivityDetailAppBarListener.create(this));
    }

    /**
     * verticalOffset is 0 when the bar is fully open and grows negative as it scrolls; for a total
     * scroll range of 400, an offset of -400 takes the collapsed branch (dark arrow and title),
     * while -399 still takes the expanded branch (white arrow and title). The collected icon is
     * the same in both states; only the not-collected icon differs.
     */
    void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

        if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);

            toolbar.setTitleTextColor(getResources().getColor(R.color.two_level_text_color));
            if (collected) {
                setCollectionIcon(R.drawable.ic_new2_collection_normal);
            } else {
                setCollectionIcon(R.drawable.ic_new_collection_normal);
            }
            collapsed = true;
        } else {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_ab_back_icon);
            toolbar.setTitleTextColor(getResources().getColor(R.color.white));
            collapsed = false;
            if (collectionMenuItem != null) {
                if (collected) {
                    setCollectionIcon(R.drawable.ic_new2_collection_normal);
                } else {
                    setCollectionIcon(R.drawable.ic_activity_collection_normal);
                }
            }
        }
    }


    /**
     * Sets the collection item's icon only when it changes: each set lays the bar out again, and
     * the offset listener runs on every layout of the bar.
     */
    void setCollectionIcon(int icon) {
        if (icon != collectionIcon && collectionMenuItem != null) {
            collectionIcon = icon;
            collectionMenuItem.setIcon(icon);
        }
    }

    /**
     * Until this runs collectionMenuItem is null, so earlier calls to setCollectionIcon change
     * nothing and collectionIcon keeps its default.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_activity_detail_menu, menu);
        collectionMenuItem = menu.findItem(R.id.menu_collection);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_collection:
                // Returning true here consumes the tap, so the presenter is not called for a user
                // who is not logged in.
                if (!App.getInstance().isLoggedIn()) {//未登录，弹出登录界面
                    ToastUtil.showWarning(context, "请先登录");
                    startActivity(new Intent(context, LoginActivity.class));
                    return true;
                }
                // userId and tokenOrDefault are inherited; after the request the switch breaks and
                // falls through to the superclass handler.
                collectionPresenter.collection(userId, 2, activityId, tokenOrDefault);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetched on every resume because initView keeps no reference to the presenter it
        // attaches.
        collectionPresenter = (CollectionPresenter) getPresenter(CollectionPresenter.TAG);
    }


    public void setCollected(boolean collected) {
        this.collected = collected;
    }


    /**
     * Called from initView and paired with unregisterReceiver in onDestroy; the receiver only sees
     * broadcasts with this exact action.
     */
    public void registerUploadReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("REVICE_UPLOAD_ACTIVITY_IMAGE");
        registerReceiver(uploadReceiver, intentFilter);
    }

    /**
     * Field initializers run when the object is constructed, before onCreate, so the receiver
     * already exists when registerUploadReceiver runs.
     */
    private BroadcastReceiver uploadReceiver = new UploadImageReceiver(this);

    @Override
    protected void onDestroy() {

        super.onDestroy();
        unregisterReceiver(uploadReceiver);
    }

    @Override
    public void onCollectionSuccess(boolean isCollection) {
        // Closes the dialog opened in onRequestStart. For example, uncollecting while collapsed
        // sets collected to false and shows ic_new_collection_normal with the "取消成功" toast.
        loadingDialog.dismiss();
        String msg = isCollection ? "收藏成功" : "取消成功";
        // The flag and the icon change together, matching the current app bar state.
        setCollected(isCollection);
        if (collected) {
            setCollectionIcon(R.drawable.ic_new2_collection_normal);
        } else {
            setCollectionIcon(collapsed ? R.drawable.ic_new_collection_normal : R.drawable.ic_activity_collection_normal);
        }
        ToastUtil.showSuccess(this, msg);
    }

    @Override
    public void onRequestStart() {
        loadingDialog.show();
    }

    @Override
    public void onFailure(Throwable e) {
        // The collected flag and the icon are left unchanged on failure; only the dialog and an
        // error toast with the exception message are handled.
        loadingDialog.dismiss();
        ToastUtil.showError(this, e.getMessage());
    }

}
