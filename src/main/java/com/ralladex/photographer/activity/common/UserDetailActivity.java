/*
 * Shows another user's profile: a collapsing header with avatar, name, level and follow counts
 * sits above three swipeable tabs for that user's works, activities and shooting spots. onCreate
 * binds the views and builds the tabs, pager and presenters, and onResume requests the profile.
 * The presenters then answer through onUserInfo, attentionSuccess, onRequestStart and onFailure.
 * The viewed user's id comes from the "userId" intent extra and goes to every tab fragment and
 * every request. After a follow or unfollow, the button and the loaded OtherUserInfoEntity are
 * updated locally instead of being fetched again.
 */
package com.ralladex.photographer.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralladex.photographer.R;
import com.ralladex.photographer.activity.register.LoginActivity;
import com.ralladex.photographer.adapter.FragmentListAdapter;
import com.ralladex.photographer.data.entity.PresenterEntity;
import com.ralladex.photographer.data.presenter.common.AttentionPresenter;
import com.ralladex.photographer.data.presenter.common.OtherUserInfoPresenter;
import com.ralladex.photographer.data.view.common.AttentionView;
import com.ralladex.photographer.data.view.common.OtherUserInfoView;
import com.ralladex.photographer.entity.OtherUserInfoEntity;
import com.ralladex.photographer.fragment.UserActivityFragment;
import com.ralladex.photographer.fragment.UserShootPointFragment;
import com.ralladex.photographer.fragment.UserWritingFragment;
import com.ralladex.photographer.system.App;
import com.ralladex.photographer.system.BaseActivity;
import com.ralladex.photographer.util.GlideUtils;
import com.ralladex.photographer.util.ToastUtil;
import com.ralladex.photographer.util.UrlHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户详情界面
 */
public class UserDetailActivity extends BaseActivity implements AttentionView, OtherUserInfoView {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.viewpager_banner)
    ImageView viewpagerBanner;
    @Bind(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @Bind(R.id.tabs)
    TabLayout tabs;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.vp_main)
    ViewPager vpMain;
    @Bind(R.id.ib_attention)
    ImageButton ibAttention;

    private FragmentListAdapter pagerAdapter;
    /**
     * Tab pages in tab order. Index 0, 1 and 2 must match the three tabs added in initViews,
     * because tab positions and pager items are exchanged directly.
     */
    List<Fragment> fragments = new ArrayList<>();
    @Bind(R.id.tv_attention_number)
    TextView tvAttentionNumber;
    @Bind(R.id.tv_fans_number)
    TextView tvFansNumber;
    @Bind(R.id.main_content)
    CoordinatorLayout mainContent;
    @Bind(R.id.ib_private_chat)
    ImageButton ibPrivateChat;
    @Bind(R.id.iv_head)
    ImageView ivHead;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_level)
    TextView tvLevel;
    /**
     * Name shown in the collapsed toolbar; it stays empty until onUserInfo fills it, so collapsing
     * the header before the profile arrives shows no title.
     */
    private String title = "";
    private AttentionPresenter attentionPresenter;
    /**
     * Id of the profile being viewed, read from the intent; onClick compares it with the logged-in
     * userId to block following oneself.
     */
    private String otherUserId;
    OtherUserInfoPresenter otherUserInfoPresenter;
    /**
     * Last profile received; it is null until onUserInfo runs, and attentionSuccess then edits its
     * fans and is_attention in place.
     */
    OtherUserInfoEntity userInfo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_details);
        // Binding must come after setContentView, since the views are looked up in the inflated
        // layout, and before initViews, which uses them.
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        setupToolbar(toolbar, "");
        otherUserId = getIntent().getStringExtra("userId");
        GlideUtils.displayResource(viewpagerBanner, R.drawable.bj_picture_normal);
        // Both presenters are registered under their TAG here and fetched back by the same TAG in
        // onResume; this activity is the view for both.
        attachPresenters(new PresenterEntity(AttentionPresenter.TAG, new AttentionPresenter(), this),
                new PresenterEntity(OtherUserInfoPresenter.TAG, new OtherUserInfoPresenter(), this));
        TabLayout.Tab tab1 = tabs.newTab();
        tab1.setText("作品");
        tab1.setIcon(R.drawable.selector_writing_tab_icon);
        TabLayout.Tab tab2 = tabs.newTab();
        tab2.setText("活动");
        tab2.setIcon(R.drawable.selector_activity_tab_icon);
        TabLayout.Tab tab3 = tabs.newTab();
        tab3.setText("摄点");
        tab3.setIcon(R.drawable.selector_shoot_point_tab_icon);
        // The tabs are added in the same order as the fragments below, so tab position i shows
        // fragment i.
        tabs.addTab(tab1);
        tabs.addTab(tab2);
        tabs.addTab(tab3);
        UserWritingFragment userWritingFragment = new UserWritingFragment();
        UserActivityFragment userActivityFragment = new UserActivityFragment();
        UserShootPointFragment userShootPointFragment = new UserShootPointFragment();
        // One Bundle is shared by all three fragments to hand each of them the viewed user's id.
        Bundle bundle = new Bundle();
        bundle.putString("userId", otherUserId);
        userWritingFragment.setArguments(bundle);
        userActivityFragment.setArguments(bundle);
        userShootPointFragment.setArguments(bundle);
        fragments.add(userWritingFragment);
        fragments.add(userActivityFragment);
        fragments.add(userShootPointFragment);
        // A limit equal to the page count (3) keeps every page alive offscreen, so switching tabs
        // does not recreate them.
        vpMain.setOffscreenPageLimit(fragments.size());
        pagerAdapter = new FragmentListAdapter(getSupportFragmentManager(), fragments);
        vpMain.setAdapter(pagerAdapter);
        // The tab listener and the page listener keep the tab strip and the pager in step in both
        // directions.
        tabs.setOnTabSelectedListener(new UserDetailTabListener(this));
        vpMain.addOnPageChangeListener(new UserDetailPageListener(this));
        appbar.addOnOffsetChangedListener(UserAppBarOffsetListener.create(this));

        // The "type" extra picks the starting tab: 2 opens activities (item 1), 3 opens shooting
        // spots (item 2), and any other value opens works, including a missing extra, which reads
        // as 0.
        int type = getIntent().getIntExtra("type", 0);
        if (type == 2) {
            vpMain.setCurrentItem(1);
        } else if (type == 3) {
            vpMain.setCurrentItem(2);
        } else {
            vpMain.setCurrentItem(0);
        }
    }

    //设置标题栏颜色
    void updateTitleBar(AppBarLayout layout, int verticalOffset) {
        // Fully collapsed only when the absolute offset equals the scroll range. For example, with
        // a range of 400, an offset of -400 gives the dark back arrow, the dark title color and
        // the user's name as title, while -399 restores the white style and hides the title.
        if (Math.abs(verticalOffset) == layout.getTotalScrollRange()) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
            toolbar.setTitleTextColor(getResources().getColor(R.color.two_level_text_color));
            collapsingToolbar.setTitle(title);
        } else {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_ab_back_icon);
            toolbar.setTitleTextColor(getResources().getColor(R.color.white));
            collapsingToolbar.setTitle("");
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Presenters are looked up and the profile is requested on every resume, so coming back to
        // this screen reloads the counts and the follow state.
        attentionPresenter = (AttentionPresenter) getPresenter(AttentionPresenter.TAG);
        otherUserInfoPresenter = (OtherUserInfoPresenter) getPresenter(OtherUserInfoPresenter.TAG);
        otherUserInfoPresenter.getOtherUesrInfo(otherUserId, userId, tokenOrDefault);
    }

    @Override
    public void onUserInfo(OtherUserInfoEntity info) {
        // Closes the dialog that onRequestStart opened for this request.
        loadingDialog.dismiss();
        this.userInfo = info;
        title = userInfo.name;
        GlideUtils.displayCircleImage(ivHead, UrlHelper.withBaseUrl(info.head_file));
        ibAttention.setClickable(true);
        // An is_attention value of 1 means the viewer already follows this user; any other value
        // shows the follow icon.
        if (info.is_attention == 1) {
            ibAttention.setImageResource(R.drawable.ic_has_been_focused_on_normal);
        } else {
            ibAttention.setImageResource(R.drawable.ic_focus_on_normal);
        }
        tvName.setText(info.name);
        tvLevel.setText(info.user_type);
        // Each count is joined to its label with a tab character.
        tvAttentionNumber.setText(info.attention + "\t关注");
        tvFansNumber.setText(info.fans + "\t粉丝");
    }

    @Override
    public void attentionSuccess(boolean attention) {
        loadingDialog.dismiss();
        // With no loaded profile there are no counts to adjust, so the result is only announced
        // and the profile is requested again.
        if (userInfo == null) {
            ToastUtil.showSuccess(context, attention ? "关注成功" : "取消成功");
            otherUserInfoPresenter.getOtherUesrInfo(otherUserId, userId, tokenOrDefault);
            return;
        }
        // The local copy is adjusted instead of refetched: a fans count of 10 becomes 11 on follow
        // or 9 on unfollow, and is_attention is set to match.
        if (attention) {
            userInfo.is_attention = 1;
            userInfo.fans++;
            ToastUtil.showSuccess(context, "关注成功");
        } else {
            ToastUtil.showSuccess(context, "取消成功");
            userInfo.fans--;
            userInfo.is_attention = 0;
        }
        tvFansNumber.setText(userInfo.fans + "\t粉丝");
        // The icon is picked from the updated flag by the same rule onUserInfo uses.
        if (userInfo.is_attention == 1) {
            ibAttention.setImageResource(R.drawable.ic_has_been_focused_on_normal);
        } else {
            ibAttention.setImageResource(R.drawable.ic_focus_on_normal);
        }
    }

    @Override
    public void onRequestStart() {
        loadingDialog.show();
    }

    @Override
    public void onFailure(Throwable throwable) {
        loadingDialog.dismiss();
        ToastUtil.showError(context, throwable.getMessage());
    }

    @OnClick({R.id.ib_attention})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_attention:
                // Guests are sent to login instead of triggering a request.
                if (!App.getInstance().isLoggedIn()) {
                    ToastUtil.showWarning(context, "请先登录");
                    startActivity(new Intent(context, LoginActivity.class));
                } else {
                    // Compares the viewed id with the logged-in userId, so a user cannot follow
                    // their own profile.
                    if (otherUserId.equals(userId)) {
                        ToastUtil.showWarning(context, "不能关注自己");
                        return;
                    }
                    // The presenter reports the outcome through attentionSuccess or onFailure, and
                    // onRequestStart shows the loading dialog meanwhile.
                    attentionPresenter.attention(App.getInstance().getStoredUserId(), 1, otherUserId, token);
                }
                break;
        }
    }
}
