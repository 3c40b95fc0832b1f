/*
 * Checks the my-works screen. Page 0 lists the user's own works with paging and pull-to-refresh,
 * and page 1 lists works uploaded to an activity. Tapping a photo in either list opens the image
 * browser with that work's photos.
 */
package com.ralladex.photographer.melists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;

import com.ralladex.photographer.R;
import com.ralladex.photographer.activity.me.MyProductActivity;
import com.ralladex.photographer.widget.ImageBrowserActivity;

import java.util.ArrayList;

import org.junit.Test;

/** My works: personal works and works uploaded to activities; a photo opens the image browser. */
public class MyWorksTest extends MeListsTestBase {

    @Test
    public void personalAndActivityWorksRefreshPageAndOpenTheImageBrowser() {
        newLoggedInUser();
        String oldest = uniqueWord("最早的作品");
        publishWork(oldest, pictureFile());
        // Eleven works are published, the oldest first. The count reads 11 after the first load
        // and is still 11 once the second load brings in the oldest.
        for (int i = 0; i < 10; i++) {
            publishWork(uniqueWord("作品"), pictureFile());
        }
        String activity = uniqueWord("作品活动");
        uploadActivityWork(publishActivity(activity, 0), pictureFile(), pictureFile());
        MyProductActivity works = openFromMeTab(R.id.tv_my_prodcut, MyProductActivity.class);
        ViewPager pager = (ViewPager) works.findViewById(R.id.vp_main);

        RecyclerView personal = page(pager, 0, R.id.rv_list);
        idleUntil("the first page", () -> personal.getAdapter().getItemCount() == 11);
        scrollToEnd(personal);
        idleUntil("the second page", () -> texts(personal).contains(oldest));
        assertEquals(11, personal.getAdapter().getItemCount());
        String fresh = uniqueWord("新作品");
        // The fresh work carries two pictures, so its photo grid has two cells. Tapping index 1
        // sends the browser a list of two with position 1.
        publishWork(fresh, pictureFile(), pictureFile());
        personal.scrollToPosition(0);
        pullToRefresh(pageView(pager, 0).findViewById(R.id.swipe_refresh));
        idleUntil("the refreshed works", () -> texts(personal).contains(fresh));
        GridView photos = (GridView) inRow(personal, fresh, R.id.gv_prodcut);
        idleUntil("the work's photos", () -> photos.getChildCount() == 2);
        photos.getChildAt(1).performClick();
        Intent browser = started(works, ImageBrowserActivity.class);
        assertEquals(2, browser.getStringArrayListExtra("photos").size());
        assertEquals(1, browser.getIntExtra("position", -1));

        RecyclerView activityWorks = page(pager, 1, R.id.rv_list);
        // The activity work was uploaded with two pictures, which its row shows as "2张". The photo
        // paths the browser receives are server paths under "/uploads/".
        idleUntil("the activity's work", () -> texts(activityWorks).contains("2张"));
        activityWorks.getChildAt(0).performClick();
        ArrayList<String> shown = started(works, ImageBrowserActivity.class).getStringArrayListExtra("photos");
        assertEquals(2, shown.size());
        assertTrue(shown.get(0).startsWith("/uploads/"));
    }
}
