/*
 * Checks another user's page as opened from the avatar on their work. The page must show the
 * author's name, level and zero counts, and one work, activity and shoot point in its tabs. The
 * tabs must switch, and the follow button must follow, unfollow or refuse. Each test makes its
 * data through newAuthor and the publish calls, then usually opens the page as a new logged-in
 * user. The last test opens it first as the author and then as a guest.
 */
package com.ralladex.photographer.userpages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.ralladex.photographer.R;
import com.ralladex.photographer.activity.common.UserDetailActivity;
import com.ralladex.photographer.activity.register.LoginActivity;
import com.ralladex.photographer.system.App;
import com.ralladex.photographer.util.PreferenceUtils;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Another user's page, opened from the avatar on their work in the circle list. */
public class UserDetailTest extends UserPagesTestBase {

    @Test
    public void aWorksAvatarOpensItsAuthorsPageWithTheirDataFollowAndTabs() {
        String author = newAuthor();
        publishWork("海边的日落", pictureFile());
        publishActivity("周末外拍", 0);
        publishShootPoint("老城墙");
        newLoggedInUser();

        UserDetailActivity page = openAuthorPageFromWork("海边的日落").get();
        // The follow and fan counts appear as number, tab, label, so they are matched as one text
        // such as "0\t粉丝".
        idleUntil("the author's data", () -> texts(page).containsAll(Arrays.asList(author, "普通用户", "0\t关注", "0\t粉丝")));
        idleUntil("the works, activities and shoot points tabs",
                () -> texts(page).containsAll(Arrays.asList("海边的日落", "周末外拍", "老城墙")));
        ((TabLayout) page.findViewById(R.id.tabs)).getTabAt(2).select();
        // Selecting the third tab must move the page's pager to index 2.
        assertEquals(2, ((ViewPager) page.findViewById(R.id.vp_main)).getCurrentItem());

        page.findViewById(R.id.ib_attention).performClick();
        idleUntil("the follow", () -> texts(page).contains("1\t粉丝"));
        // Following raises the author's fans to 1, while the author's own following count stays 0.
        assertEquals("关注成功", latestToast());
        assertTrue(texts(page).contains("0\t关注"));
    }

    @Test
    public void followingAgainUnfollows() {
        newAuthor();
        publishWork("雨后的街", pictureFile());
        newLoggedInUser();
        UserDetailActivity page = openAuthorPageFromWork("雨后的街").get();
        idleUntil("the author's data", () -> texts(page).contains("0\t粉丝"));

        page.findViewById(R.id.ib_attention).performClick();
        idleUntil("the follow", () -> texts(page).contains("1\t粉丝"));
        page.findViewById(R.id.ib_attention).performClick();
        // A second click on the same button removes the follow, so the fan count goes back to 0.
        idleUntil("the unfollow", () -> texts(page).contains("0\t粉丝"));
        assertEquals("取消成功", latestToast());
        assertTrue(texts(page).contains("0\t关注"));
    }

    @Test
    public void aGuestIsSentToLogInAndNobodyCanFollowThemselves() {
        String author = newAuthor();
        publishWork("我的第一张", pictureFile());

        // No other user is made first, so the page is opened by the author themselves, which the
        // follow button must refuse.
        UserDetailActivity own = openAuthorPageFromWork("我的第一张").get();
        idleUntil("the author's data", () -> texts(own).contains(author));
        own.findViewById(R.id.ib_attention).performClick();
        assertEquals("不能关注自己", latestToast());

        // Clearing the stored token and user id, and the App's token, makes the next page open as
        // a guest.
        PreferenceUtils.putString(RuntimeEnvironment.getApplication(), "token", null);
        PreferenceUtils.putString(RuntimeEnvironment.getApplication(), "user_id", null);
        App.getInstance().setToken("");
        UserDetailActivity guest = openAuthorPageFromWork("我的第一张").get();
        idleUntil("the author's data", () -> texts(guest).contains("0\t粉丝"));
        guest.findViewById(R.id.ib_attention).performClick();
        assertEquals("请先登录", latestToast());
        // The guest is sent to LoginActivity, and the fan count stays at 0.
        started(guest, LoginActivity.class);
        assertTrue(texts(guest).contains("0\t粉丝"));
    }
}
