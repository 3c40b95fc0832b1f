/*
 * Drives the circle tab of the main screen under Robolectric against the app's real service. Works
 * are made with authorWithWork, users with newLoggedInUser, and then the banner, the list
 * circleList returns for "2", the praise and follow buttons and the author avatar are clicked.
 * Results are checked by screen text, toasts and the intents of started screens. Each test uses
 * its own caption, so works left by other tests don't match, and rows are looked up again by that
 * caption each time instead of being kept.
 */
package com.ralladex.photographer.circle;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.ralladex.photographer.R;
import com.ralladex.photographer.activity.MainActivity;
import com.ralladex.photographer.activity.circle.CircleDetailActivity;
import com.ralladex.photographer.activity.common.UserDetailActivity;
import com.ralladex.photographer.activity.register.LoginActivity;

import org.junit.Test;

public class CircleTabTest extends CircleScreens {

    @Test
    public void theBannerAndARowOpenTheWorkAndTheRowPraisesFollowsAndOpensTheAuthor() throws Exception {
        // author keeps the name authorWithWork returns, which is later compared with the row's
        // tv_name.
        String author = authorWithWork("晨雾中的湖 tab1");
        newLoggedInUser();
        MainActivity main = startMain();
        ViewPager banners = (ViewPager) ((ViewGroup) main.findViewById(R.id.cycleViewPager)).getChildAt(0);
        // The banner pager fills in asynchronously, so the click waits for at least one page.
        idleUntil("the banners", () -> banners.getChildCount() > 0);
        banners.getChildAt(0).performClick();
        String bannerWork = nextStarted(main, CircleDetailActivity.class).getStringExtra("id");

        RecyclerView newest = circleList(main, "2");
        View row = row(newest, "晨雾中的湖 tab1");
        assertEquals(author, text(row, R.id.tv_name));
        row.performClick();
        Intent detail = nextStarted(main, CircleDetailActivity.class);
        // The banner's first page and the row open the same work id, so the work just made is the
        // one the banner shows first.
        assertEquals(bannerWork, detail.getStringExtra("id"));

        row.findViewById(R.id.tv_praise).performClick();
        // The row is found again on every poll instead of reusing row, so a view rebound after the
        // praise is still read; one praise from a fresh user takes the count from 0 to 1.
        idleUntil("the praise", () -> "1".equals(text(row(newest, "晨雾中的湖 tab1"), R.id.tv_praise)));
        row(newest, "晨雾中的湖 tab1").findViewById(R.id.btn_attention).performClick();
        // 取消关注 (unfollow) on the button shows the follow was accepted.
        idleUntil("the follow", () -> "取消关注".equals(text(row(newest, "晨雾中的湖 tab1"), R.id.btn_attention)));
        row(newest, "晨雾中的湖 tab1").findViewById(R.id.iv_head_img).performClick();
        // The avatar opens the author's page with the same userId the work's detail intent
        // carried.
        assertEquals(detail.getStringExtra("userId"),
                nextStarted(main, UserDetailActivity.class).getStringExtra("userId"));
    }

    @Test
    public void theFollowTabListsWorksOfFollowedAuthorsUntilTheyAreUnfollowed() throws Exception {
        authorWithWork("林间小鹿 tab2");
        newLoggedInUser();
        MainActivity main = startMain();
        RecyclerView newest = circleList(main, "2");
        row(newest, "林间小鹿 tab2").findViewById(R.id.btn_attention).performClick();
        idleUntil("the follow", () -> "取消关注".equals(text(row(newest, "林间小鹿 tab2"), R.id.btn_attention)));

        MainActivity again = startMain();
        // A logged-in user gets three tabs here, against two when logged out in the next test;
        // followFeed reads the extra one.
        assertEquals(3, ((TabLayout) again.findViewById(R.id.tabs)).getTabCount());
        RecyclerView feed = followFeed(again);
        row(feed, "林间小鹿 tab2").findViewById(R.id.btn_attention).performClick();
        // The new user follows only this author, who has one work, so unfollowing from the feed
        // empties it.
        idleUntil("the feed without the work", () -> feed.getAdapter().getItemCount() == 0);
    }

    @Test
    public void loggedOutTheTabHasNoFollowFeedAndAPraiseAsksForALogin() throws Exception {
        authorWithWork("远山 tab3");
        logOut();
        MainActivity main = startMain();
        // Logged out, only two tabs show, and a praise gives the 请先登录 (log in first) toast and
        // opens the login screen.
        assertEquals(2, ((TabLayout) main.findViewById(R.id.tabs)).getTabCount());
        row(circleList(main, "2"), "远山 tab3").findViewById(R.id.tv_praise).performClick();
        assertEquals("请先登录", latestToast());
        nextStarted(main, LoginActivity.class);
    }

    @Test
    public void onTheirOwnWorkAnAuthorCannotFollowAndASecondPraiseTakesTheFirstBack() throws Exception {
        // No newLoggedInUser call follows, so the session authorWithWork leaves is the one acting,
        // and the 不能关注自己 toast shows the work counts as this user's own.
        authorWithWork("自拍 tab4");
        MainActivity main = startMain();
        RecyclerView newest = circleList(main, "2");
        row(newest, "自拍 tab4").findViewById(R.id.btn_attention).performClick();
        assertEquals("不能关注自己", latestToast());

        row(newest, "自拍 tab4").findViewById(R.id.tv_praise).performClick();
        idleUntil("the praise", () -> "1".equals(text(row(newest, "自拍 tab4"), R.id.tv_praise)));
        row(newest, "自拍 tab4").findViewById(R.id.tv_praise).performClick();
        // A second praise withdraws the first: the count goes from 1 back to 0 with the 取消成功
        // toast.
        idleUntil("the praise taken back", () -> "0".equals(text(row(newest, "自拍 tab4"), R.id.tv_praise)));
        assertEquals("取消成功", latestToast());
    }
}
