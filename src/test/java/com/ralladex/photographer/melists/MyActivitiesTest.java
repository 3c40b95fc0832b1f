/*
 * Publishes eleven activities as one new user, joins the first, and checks MyActivityActivity's
 * three pager tabs. The joined tab shows just that activity and the taken-part tab shows its empty
 * tip. The published tab holds all eleven across a scroll to the end, picks up a twelfth on
 * pull-to-refresh, and starts the detail screen with the tapped row's title.
 */
package com.ralladex.photographer.melists;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralladex.photographer.R;
import com.ralladex.photographer.activity.activity.ActivityDetailActivity;
import com.ralladex.photographer.activity.me.MyActivityActivity;

import org.junit.Test;

/** My activities: the joined, taken part and published tabs, with refresh and paging. */
public class MyActivitiesTest extends MeListsTestBase {

    @Test
    public void theTabsListJoinedAndPublishedActivitiesThatRefreshAndPage() {
        newLoggedInUser();
        String first = uniqueWord("最早的活动");
        String joinedId = publishActivity(first, 0);
        for (int i = 0; i < 10; i++) {
            publishActivity(uniqueWord("发布的活动"), 0);
        }
        join(joinedId, 1);
        MyActivityActivity mine = openFromMeTab(R.id.tv_my_activity, MyActivityActivity.class);
        ViewPager pager = (ViewPager) mine.findViewById(R.id.vp_main);

        RecyclerView joined = page(pager, 0, R.id.rv_list);
        idleUntil("the joined activity", () -> texts(joined).contains(first));
        // Joining one activity out of eleven puts exactly one row in this tab.
        assertEquals(1, joined.getAdapter().getItemCount());
        View takenPart = pageView(pager, 1);
        idleUntil("the empty taken part tab", () -> takenPart.findViewById(R.id.tv_tips).getVisibility() == View.VISIBLE);

        pager.setCurrentItem(2);
        RecyclerView published = page(pager, 2, R.id.rv_list);
        // The first activity plus the ten others.
        idleUntil("the first page", () -> published.getAdapter().getItemCount() == 11);
        scrollToEnd(published);
        idleUntil("the second page", () -> texts(published).contains(first));
        // Scrolling to the end must bring the oldest row into view without the count changing, so
        // paging adds no duplicates.
        assertEquals(11, published.getAdapter().getItemCount());

        String fresh = uniqueWord("新发布的活动");
        publishActivity(fresh, 0);
        // Back at the top, where the freshest activity is expected once the list refreshes.
        published.scrollToPosition(0);
        pullToRefresh(pageView(pager, 2).findViewById(R.id.swipe_refresh));
        idleUntil("the refreshed list", () -> texts(published).contains(fresh));

        rowWith(published, fresh).performClick();
        Intent detail = started(mine, ActivityDetailActivity.class);
        // The detail is started with the row's title as activityTitle.
        assertEquals(fresh, detail.getStringExtra("activityTitle"));
    }
}
