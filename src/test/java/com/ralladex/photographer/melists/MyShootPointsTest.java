/*
 * Exercises the my-shoot-points screen for a fresh user. With nothing published, the screen shows
 * the tips view and hides the refreshable list. Once points exist, the list pages through them, a
 * pull reloads from the newest and a row opens its detail. The second test invalidates the session
 * by logging the same account in again, then checks that the refused first load stops the refresh
 * spinner.
 */
package com.ralladex.photographer.melists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralladex.photographer.R;
import com.ralladex.photographer.activity.MainActivity;
import com.ralladex.photographer.activity.me.MyShootPointActivity;
import com.ralladex.photographer.activity.shootpoint.ShootPointDetailActivity;
import com.ralladex.photographer.data.http.EasyRequest;
import com.ralladex.photographer.util.PreferenceUtils;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/** My shoot points: the empty tips view, then the list with refresh and paging. */
public class MyShootPointsTest extends MeListsTestBase {

    @Test
    public void emptyTipsThenTheListRefreshesAndPagesToTheEnd() {
        newLoggedInUser();
        ActivityController<MyShootPointActivity> controller =
                controllerFromMeTab(R.id.tv_my_shoot_point, MyShootPointActivity.class);
        MyShootPointActivity mine = controller.get();
        idleUntil("the tips view", () -> mine.findViewById(R.id.tv_tips).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, mine.findViewById(R.id.swipe_refresh).getVisibility());

        String oldest = uniqueWord("最早的摄点");
        // Twenty-one points are published, the oldest first. The newest are listed first, so the
        // oldest can only turn up on the last page.
        publishShootPoint(oldest);
        for (int i = 0; i < 20; i++) {
            publishShootPoint(uniqueWord("摄点"));
        }
        // Pausing and resuming the same screen makes it load again and pick up the new points
        // without the screen being opened anew.
        controller.pause().resume();
        RecyclerView list = (RecyclerView) mine.findViewById(R.id.rv_list);
        // Traced counts: 11 after the first load and 21 after the second. The third load shows the
        // oldest point while the count stays 21.
        idleUntil("the first page", () -> list.getAdapter().getItemCount() == 11);
        assertEquals(View.GONE, mine.findViewById(R.id.tv_tips).getVisibility());
        scrollToEnd(list);
        idleUntil("the second page", () -> list.getAdapter().getItemCount() == 21);
        scrollToEnd(list);
        idleUntil("the third page", () -> texts(list).contains(oldest));
        assertEquals(21, list.getAdapter().getItemCount());

        String last = uniqueWord("最后的摄点");
        publishShootPoint(last);
        // The list goes back to the top before the pull. After the pull the count falls back to
        // 11, and the newest point sits on the first page.
        list.scrollToPosition(0);
        pullToRefresh(mine.findViewById(R.id.swipe_refresh));
        idleUntil("the refreshed list", () -> list.getAdapter().getItemCount() == 11 && texts(list).contains(last));
        rowWith(list, last).performClick();
        Intent detail = started(mine, ShootPointDetailActivity.class);
        assertEquals(last, detail.getStringExtra("name"));
    }

    @Test
    public void aFirstLoadRefusedBecauseOfALoginElsewhereStopsTheSpinner() {
        String phone = newLoggedInUser();
        MainActivity main = startMain();
        main.findViewById(R.id.tv_me).performClick();
        String name = PreferenceUtils.getString(main, "user_name");
        idleUntil("the profile", () -> texts(main).contains(name));
        // a second login of the same account turns the stored token into a kicked-out one
        EasyRequest.getInstance().getService().login(phone, "secret1", "", "", "").toBlocking().first();
        // The login above blocks on toBlocking().first() until the server answers, so the stored
        // token is already stale when this tap opens the screen and its first load goes out.
        main.findViewById(R.id.tv_my_shoot_point).performClick();
        MyShootPointActivity mine = follow(main, MyShootPointActivity.class);
        idleUntil("the refusal", () -> "您的账号已在其他设备登录,请重新登录".equals(latestToast()));
        assertFalse("the spinner still spins", ((SwipeRefreshLayout) mine.findViewById(R.id.swipe_refresh)).isRefreshing());
    }
}
