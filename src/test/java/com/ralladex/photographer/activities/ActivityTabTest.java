package com.ralladex.photographer.activities;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.ralladex.photographer.R;
import com.ralladex.photographer.activity.activity.ActivityDetailActivity;
import com.ralladex.photographer.activity.activity.ChannelActivitiysActivity;
import com.ralladex.photographer.activity.activity.MainTypeActivity;

import org.junit.Test;

public class ActivityTabTest extends ActivitiesTestBase {

    @Test
    public void tabShowsBannersClassesAndGroupsAndOpensWhatIsTapped() {
        newLoggedInUser();
        String name = uniqueWord("外拍");
        publish(name, "1", NANSHAN, inTwoDays());

        Activity main = openActivityTab();
        idleUntil("the activity classes and banners", () -> texts(main).contains("人像") && bannerPages(main) == 3);
        // the header binds its banners during the list's layout; their pages come with the next one
        bannerPager(main).requestLayout();
        idleUntil("the banner pages", () -> bannerPager(main).getChildCount() > 0);
        RecyclerView home = (RecyclerView) main.findViewById(R.id.rv_home_activity);

        // the first banner opens the newest activity, the one just published
        bannerPager(main).getChildAt(0).performClick();
        // The banner's activityId is kept so the list row of the published activity can be matched
        // against it below.
        String newest = started(main, ActivityDetailActivity.class).getStringExtra("activityId");

        clickRow(home, "人像", R.id.rl_main);
        assertEquals("1", started(main, ChannelActivitiysActivity.class).getStringExtra("id"));

        // The list is scrolled 200 pixels per step until the row of the published activity has
        // been bound.
        idleUntil("the newest activities", () -> {
            home.scrollBy(0, 200);
            return texts(home).contains(name);
        });
        clickRow(home, name, R.id.ly_main);
        Intent detail = started(main, ActivityDetailActivity.class);
        assertEquals(name, detail.getStringExtra("activityTitle"));
        assertEquals(newest, detail.getStringExtra("activityId"));

        // Scrolling to the first group and laying out one frame makes the group header available
        // for a click.
        home.scrollToPosition(1);
        nextFrame();
        clickRow(home, "特色活动", R.id.rl_activity_type);
        Intent type = started(main, MainTypeActivity.class);
        assertEquals("1", type.getStringExtra("typeId"));
        assertEquals("特色活动", type.getStringExtra("typeName"));
    }

    @Test
    public void scrollingBackUpToTheBannersShowsEachBannerOnce() {
        newLoggedInUser();
        // four activities fill each of the home groups, making the tab some screens long
        for (int i = 0; i < 4; i++) {
            publish(uniqueWord("外拍"), "1", NANSHAN, inTwoDays());
        }
        Activity main = openActivityTab();
        idleUntil("the activity classes and banners", () -> texts(main).contains("人像") && bannerPages(main) == 3);
        RecyclerView home = (RecyclerView) main.findViewById(R.id.rv_home_activity);
        idleUntil("the activity groups", () -> home.getAdapter().getItemCount() > 1);
        for (int trip = 0; trip < 2; trip++) {
            // down past the header, which leaves its row to be bound again on the way back up
            idleUntil("the end of the list", () -> {
                home.scrollBy(0, 300);
                return !home.canScrollVertically(1);
            });
            idleUntil("the top of the list", () -> {
                home.scrollBy(0, -300);
                return !home.canScrollVertically(-1);
            });
        }
        // Binding the header again on the way back up must not add a second set of banner pages.
        assertEquals(3, bannerPages(main));
    }

    private static ViewPager bannerPager(Activity main) {
        ViewGroup head = (ViewGroup) main.findViewById(R.id.rv_home_activity).findViewById(R.id.cycleViewPager);
        // This returns null until the header row has been laid out.
        return head == null ? null : (ViewPager) head.getChildAt(0);
    }

    private static int bannerPages(Activity main) {
        ViewPager pager = bannerPager(main);
        return pager == null || pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
    }
}
