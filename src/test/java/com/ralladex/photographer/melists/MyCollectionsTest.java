/*
 * Collects one activity (type 2) and eleven shoot points (type 1) as a new user, then checks
 * MyCollectActivity's two pager pages. Activities pick up a new collection on pull-to-refresh and
 * open their detail. Shoot points page to the oldest, take a praise and open their detail. A
 * second test checks that the empty tip hides once a collection arrives and the screen resumes.
 */
package com.ralladex.photographer.melists;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ralladex.photographer.R;
import com.ralladex.photographer.activity.activity.ActivityDetailActivity;
import com.ralladex.photographer.activity.me.MyCollectActivity;
import com.ralladex.photographer.activity.shootpoint.ShootPointDetailActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/** My collections: collected activities and collected shoot points (with praise), refresh and paging. */
public class MyCollectionsTest extends MeListsTestBase {

    @Test
    public void collectedActivitiesAndShootPointsRefreshPageAndPraise() {
        newLoggedInUser();
        String activity = uniqueWord("收藏的活动");
        collect(2, publishActivity(activity, 0));
        String oldest = uniqueWord("最早收藏的摄点");
        collect(1, publishShootPoint(oldest));
        // Ends holding the last collected shoot point, which the test expects at the top of the
        // list.
        String newest = null;
        for (int i = 0; i < 10; i++) {
            newest = uniqueWord("收藏的摄点");
            collect(1, publishShootPoint(newest));
        }
        MyCollectActivity collections = openFromMeTab(R.id.tv_my_collect, MyCollectActivity.class);
        ViewPager pager = (ViewPager) collections.findViewById(R.id.viewpager);

        RecyclerView activities = page(pager, 0, R.id.rv_list);
        idleUntil("the collected activity", () -> texts(activities).contains(activity));
        String another = uniqueWord("又收藏的活动");
        // Collected after the page has loaded, so only the refresh can bring it in.
        collect(2, publishActivity(another, 0));
        pullToRefresh(pageView(pager, 0).findViewById(R.id.swipe_refresh));
        idleUntil("the refreshed activities", () -> texts(activities).contains(another));
        rowWith(activities, another).performClick();
        Intent detail = started(collections, ActivityDetailActivity.class);
        assertEquals(another, detail.getStringExtra("activityTitle"));

        pager.setCurrentItem(1);
        RecyclerView points = page(pager, 1, R.id.rv_list);
        // The oldest point plus the ten later ones.
        idleUntil("the first page", () -> points.getAdapter().getItemCount() == 11);
        scrollToEnd(points);
        idleUntil("the second page", () -> texts(points).contains(oldest));
        // Reaching the oldest by scrolling must not change the count of eleven.
        assertEquals(11, points.getAdapter().getItemCount());

        points.scrollToPosition(0);
        // A final copy of newest, so the lambdas below can use it.
        String top = newest;
        idleUntil("the top row", () -> rowWith(points, top) != null);
        TextView praise = (TextView) inRow(points, top, R.id.tv_praise);
        // A fresh shoot point starts at 0 praises, and one tap must make it 1 with the success
        // toast.
        assertEquals("0", praise.getText().toString());
        praise.performClick();
        idleUntil("the praise", () -> "1".equals(((TextView) inRow(points, top, R.id.tv_praise)).getText().toString()));
        assertEquals("点赞成功", latestToast());
        rowWith(points, top).performClick();
        Intent point = started(collections, ShootPointDetailActivity.class);
        // The shoot point detail gets the row's name as its name extra.
        assertEquals(top, point.getStringExtra("name"));
    }

    @Test
    public void theEmptyTipsGoOnceACollectedActivityArrives() {
        newLoggedInUser();
        ActivityController<MyCollectActivity> controller =
                controllerFromMeTab(R.id.tv_my_collect, MyCollectActivity.class);
        ViewPager pager = (ViewPager) controller.get().findViewById(R.id.viewpager);
        View first = pageView(pager, 0);
        // With nothing collected, the activities page shows its tip.
        idleUntil("the tips view", () -> first.findViewById(R.id.tv_tips).getVisibility() == View.VISIBLE);

        collect(2, publishActivity(uniqueWord("后来收藏的活动"), 0));
        // The page reloads on resume, so the pause and resume bring in the activity collected
        // after it opened.
        controller.pause().resume();
        RecyclerView activities = page(pager, 0, R.id.rv_list);
        idleUntil("the collected activity", () -> activities.getAdapter().getItemCount() == 1);
        // The tip must be hidden once the list has a row, not left over the list.
        assertEquals("the tips still show", View.GONE, first.findViewById(R.id.tv_tips).getVisibility());
    }
}
