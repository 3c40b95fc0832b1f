/*
 * Checks the lists on another user's page: the activities tab's filter popup, the works tab's
 * switch to activity works, row clicks that start detail screens, and paging with pull to refresh.
 * tab finds a fragment of the page by its type and returns its view, failing when no such fragment
 * was made. Each test first builds the backend data, using newAuthor or logIn to choose whose name
 * the next publish goes under. It then opens the page as a new logged-in user, from the work
 * published for that purpose.
 */
package com.ralladex.photographer.userpages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.ralladex.photographer.R;
import com.ralladex.photographer.activity.activity.ActivityDetailActivity;
import com.ralladex.photographer.activity.circle.CircleDetailActivity;
import com.ralladex.photographer.activity.common.UserDetailActivity;
import com.ralladex.photographer.fragment.UserActivityFragment;
import com.ralladex.photographer.fragment.UserWritingFragment;
import com.ralladex.photographer.widget.ImageBrowserActivity;

import org.junit.Test;

/** The lists on another user's page: their popups, rows and paging. */
public class UserTabsTest extends UserPagesTestBase {

    private static View tab(UserDetailActivity page, Class<? extends Fragment> type) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void theActivitiesPopupFiltersPublishedAndEnrolledOnesAndARowOpensItsDetail() {
        newAuthor();
        // The first author publishes an activity. The second author publishes the work that leads
        // to the page and an activity of their own, and enrols in the first author's activity. So
        // the page's list holds one published and one enrolled activity.
        String enrolledId = publishActivity("别人办的夜拍", 0);
        newAuthor();
        publishWork("筛选用的作品", pictureFile());
        publishActivity("自己办的早市", 0);
        join(enrolledId, 1);
        newLoggedInUser();
        UserDetailActivity page = openAuthorPageFromWork("筛选用的作品").get();
        View activities = tab(page, UserActivityFragment.class);
        idleUntil("all their activities", () -> texts(activities).contains("别人办的夜拍") && texts(activities).contains("自己办的早市"));

        activities.findViewById(R.id.tv_screen).performClick();
        // Popup rows 1, 2 and 3 are picked in turn. Row 1 must keep only the published activity,
        // row 2 only the enrolled one, and row 3 must show the empty-list text.
        pickFromPopup(1);
        idleUntil("the published ones", () -> !texts(activities).contains("别人办的夜拍"));
        assertTrue(texts(activities).contains("自己办的早市"));

        activities.findViewById(R.id.tv_screen).performClick();
        pickFromPopup(2);
        idleUntil("the enrolled ones", () -> !texts(activities).contains("自己办的早市"));
        rowWithText(activities, "别人办的夜拍").performClick();
        Intent detail = started(page, ActivityDetailActivity.class);
        // The detail screen must receive the enrolled activity's id as the extra "activityId".
        assertEquals(enrolledId, detail.getStringExtra("activityId"));

        activities.findViewById(R.id.tv_screen).performClick();
        pickFromPopup(3);
        idleUntil("no activity taken part in yet", () -> texts(activities).contains("这个人很懒,没有任何相关活动"));
    }

    @Test
    public void theWorksPopupSwitchesFromOwnWorksToActivityWorksWhichOpenInTheImageBrowser() {
        String author = newAuthor();
        publishWork("个人的一张", pictureFile());
        String activityId = publishActivity("拍完的活动", 0);
        // One upload of two pictures to the activity is expected to show as a single row labelled
        // "2张" once the works popup switches to activity works.
        uploadActivityWork(activityId, pictureFile(), pictureFile());
        newLoggedInUser();
        UserDetailActivity page = openAuthorPageFromWork("个人的一张").get();
        View works = tab(page, UserWritingFragment.class);
        idleUntil("their own works", () -> texts(works).contains("个人作品(1)") && texts(works).contains("个人的一张"));
        rowWithText(works, "个人的一张").performClick();
        Intent detail = started(page, CircleDetailActivity.class);
        // A row of the user's own works must open CircleDetailActivity with the author's name and
        // the work's id.
        assertEquals(author, detail.getStringExtra("userName"));
        assertNotNull(detail.getStringExtra("id"));

        works.findViewById(R.id.tv_screen).performClick();
        pickFromPopup(1);
        idleUntil("their activity works", () -> texts(works).contains("活动作品(1)") && texts(works).contains("2张"));
        assertFalse(texts(works).contains("个人的一张"));
        rowWithText(works, "2张").performClick();
        Intent browser = started(page, ImageBrowserActivity.class);
        // The activity work must open the browser with both photos, starting at the first.
        assertEquals(2, browser.getStringArrayListExtra("photos").size());
        assertEquals(0, browser.getIntExtra("position", -1));
    }

    @Test
    public void theFooterAppendsTheNextPageOfActivitiesAndAPullReloadsTheFirst() throws Exception {
        // Signing up and logging in directly, instead of calling newAuthor, keeps the phone and
        // password. The test later logs in as this author again to publish more.
        String phone = newPhone();
        signUp(phone, "活动很多的人", "secret1");
        logIn(phone, "secret1");
        publishWork("活动很多的人的作品", pictureFile());
        // Eleven activities make one more than fit on the first page, so a second page exists.
        for (int i = 1; i <= 11; i++) {
            publishActivity("第" + i + "场", 0);
        }
        newLoggedInUser();
        UserDetailActivity page = openAuthorPageFromWork("活动很多的人的作品").get();
        View activities = tab(page, UserActivityFragment.class);
        // ten on the first page; the footer at their end fetches the eleventh
        idleUntil("the second page", () -> texts(activities).contains("第1场") && texts(activities).contains("活动作品(11)"));

        // Logging in as the author again lets a twelfth activity be published under their name
        // while the page stays open.
        logIn(phone, "secret1");
        publishActivity("第12场", 0);
        pullToRefresh((SwipeRefreshLayout) activities.findViewById(R.id.swipe_refresh));
        // The pull must reload the list, so the new activity appears and the total in the header
        // reaches 12.
        idleUntil("the first page again, then the rest", () -> texts(activities).contains("第12场") && texts(activities).contains("活动作品(12)"));
    }
}
