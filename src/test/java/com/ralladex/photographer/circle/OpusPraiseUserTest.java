/*
 * Checks the list of users who praised a work. The list is reached either from the praise count on
 * the work's detail or opened straight from the work id. Its follow buttons refuse the viewer's
 * own row but follow anyone else. Praises are made by tapping, or through praise, which calls the
 * app's service directly and waits for the answer.
 */
package com.ralladex.photographer.circle;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.ralladex.photographer.R;
import com.ralladex.photographer.activity.MainActivity;
import com.ralladex.photographer.activity.circle.CircleDetailActivity;
import com.ralladex.photographer.activity.circle.OpusPraiseUserActivity;
import com.ralladex.photographer.data.http.EasyRequest;
import com.ralladex.photographer.system.App;

import org.junit.Test;
import org.robolectric.Robolectric;

public class OpusPraiseUserTest extends CircleScreens {

    @Test
    public void theLikeCountOfAWorkListsWhoPraisedIt() throws Exception {
        authorWithWork("海边礁石 praise1");
        String phone = newLoggedInUser();
        MainActivity main = startMain();
        row(circleList(main, "2"), "海边礁石 praise1").performClick();
        // The click only records an intent, so the detail is built from that intent and taken
        // through setup.
        CircleDetailActivity detail = Robolectric.buildActivity(CircleDetailActivity.class,
                nextStarted(main, CircleDetailActivity.class)).setup().get();
        RecyclerView list = (RecyclerView) detail.findViewById(R.id.rv_list);
        row(list, "海边礁石 praise1").findViewById(R.id.tv_praise).performClick();
        // On the detail row the praise count shows in tv_comment_number; one praise from this
        // fresh user makes it 1.
        idleUntil("the praise", () -> "1".equals(text(row(list, "海边礁石 praise1"), R.id.tv_comment_number)));

        row(list, "海边礁石 praise1").findViewById(R.id.tv_comment_number).performClick();
        OpusPraiseUserActivity praisers = Robolectric.buildActivity(OpusPraiseUserActivity.class,
                nextStarted(detail, OpusPraiseUserActivity.class)).setup().get();
        // A new user is listed as "user" plus the phone from its eighth character on, so an
        // eleven-digit number gives its last four digits.
        row((RecyclerView) praisers.findViewById(R.id.rv_list), "user" + phone.substring(7));
    }

    @Test
    public void aPraiserCanBeFollowedFromTheListButNotOneself() throws Exception {
        authorWithWork("瀑布 praise2");
        String work = workId("瀑布 praise2");
        // Two new users praise the same work in turn; me is the one still logged in when the list
        // opens.
        String other = newLoggedInUser();
        praise(work);
        String me = newLoggedInUser();
        praise(work);
        OpusPraiseUserActivity praisers = Robolectric.buildActivity(OpusPraiseUserActivity.class,
                new Intent().putExtra("id", work)).setup().get();
        RecyclerView list = (RecyclerView) praisers.findViewById(R.id.rv_list);

        row(list, "user" + me.substring(7)).findViewById(R.id.btn_attention).performClick();
        assertEquals("不能关注自己", latestToast());
        row(list, "user" + other.substring(7)).findViewById(R.id.btn_attention).performClick();
        idleUntil("the follow", () -> "取消关注".equals(text(row(list, "user" + other.substring(7)), R.id.btn_attention)));
    }

    /** The logged-in user praises the work through the app's service. */
    static void praise(String work) {
        // toBlocking().first() waits for the service's first answer, so the praise is stored
        // before the caller goes on.
        EasyRequest.getInstance().getService().praise(App.getInstance().getStoredUserId(),
                App.getInstance().getToken(), 1, work).toBlocking().first();
    }
}
