/*
 * Robolectric tests drive CircleDetailActivity, the screen a circle work opens into. Works are
 * published through the CircleScreens helpers, a work is clicked in the circle tab's list of type
 * "2", and the started Intent is passed to Robolectric.buildActivity to create the screen. The
 * tests cover a logged-in user praising, following and commenting, a logged-out user sent to
 * LoginActivity, and a comment list that ends in a link to CommentActivity. Most checks poll with
 * row or idleUntil, because list content arrives asynchronously.
 */
package com.ralladex.photographer.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.ralladex.photographer.R;
import com.ralladex.photographer.activity.MainActivity;
import com.ralladex.photographer.activity.circle.CircleDetailActivity;
import com.ralladex.photographer.activity.common.CommentActivity;
import com.ralladex.photographer.activity.register.LoginActivity;
import com.ralladex.photographer.data.http.EasyRequest;
import com.ralladex.photographer.system.App;

import org.junit.Test;
import org.robolectric.Robolectric;

public class CircleDetailTest extends CircleScreens {

    @Test
    public void aWorkOpensWithItsPicturesRelatedWorksAndTakesPraiseFollowAndAComment() throws Exception {
        // The author publishes two works, and then a new user logs in, so the praise and the
        // follow come from someone other than the author.
        String author = authorWithWork("旧作 detail1");
        publishWork("山间小路 detail1", pictureFile());
        newLoggedInUser();
        MainActivity main = startMain();
        row(circleList(main, "2"), "山间小路 detail1").performClick();
        // The click does not start the next activity on its own here. The Intent it produced is
        // taken with nextStarted and built into a set-up CircleDetailActivity.
        CircleDetailActivity detail = Robolectric.buildActivity(CircleDetailActivity.class,
                nextStarted(main, CircleDetailActivity.class)).setup().get();
        RecyclerView list = (RecyclerView) detail.findViewById(R.id.rv_list);

        View head = row(list, "山间小路 detail1");
        assertEquals(author, text(head, R.id.tv_name));
        // One picture was published with the work, so its picture grid holds a single cell.
        assertEquals(1, ((GridView) head.findViewById(R.id.rv_imgs)).getAdapter().getCount());
        idleUntil("the related work", () -> {
            // The head row is looked up again on each poll because the list may rebind and replace
            // the view held in head. The related list's adapter may still be null, so it is
            // checked before its two entries are counted.
            RecyclerView related = (RecyclerView) row(list, "山间小路 detail1").findViewById(R.id.rv_opus);
            return related.getAdapter() != null && related.getAdapter().getItemCount() == 2;
        });

        head.findViewById(R.id.tv_praise).performClick();
        // Success shows in the row's own texts: the praise count reads 1 and the follow button
        // switches to 取消关注.
        idleUntil("the praise", () -> "1".equals(text(row(list, "山间小路 detail1"), R.id.tv_praise)));
        row(list, "山间小路 detail1").findViewById(R.id.btn_attention).performClick();
        idleUntil("the follow", () -> "取消关注".equals(text(row(list, "山间小路 detail1"), R.id.btn_attention)));

        ((EditText) detail.findViewById(R.id.et_comment)).setText("光线真好");
        detail.findViewById(R.id.btn_comment).performClick();
        // row waits until the sent comment shows in the list, and the comment box must then be
        // empty.
        row(list, "光线真好");
        assertTrue(((EditText) detail.findViewById(R.id.et_comment)).getText().toString().isEmpty());
    }

    @Test
    public void loggedOutTheDetailAsksForALoginBeforeAPraiseOrAComment() throws Exception {
        authorWithWork("古镇 detail2");
        logOut();
        CircleDetailActivity detail = openDetail("古镇 detail2");
        RecyclerView list = (RecyclerView) detail.findViewById(R.id.rv_list);
        // With no login, both the praise and the comment send show the same toast and start
        // LoginActivity. nextStarted takes each started Intent off the queue, so the second check
        // has to see a new one.
        row(list, "古镇 detail2").findViewById(R.id.tv_praise).performClick();
        assertEquals("请先登录", latestToast());
        nextStarted(detail, LoginActivity.class);
        ((EditText) detail.findViewById(R.id.et_comment)).setText("好看");
        detail.findViewById(R.id.btn_comment).performClick();
        assertEquals("请先登录", latestToast());
        nextStarted(detail, LoginActivity.class);
    }

    @Test
    public void moreCommentsThanAPageEndInALinkToAllOfThem() throws Exception {
        authorWithWork("星空 detail3");
        String work = workId("星空 detail3");
        for (int i = 1; i <= 11; i++) {
            // Eleven comments are posted straight to the backend with type 5 and the work's id,
            // blocking on each one so that all of them exist before the screen opens.
            EasyRequest.getInstance().getService().addCommentByType(App.getInstance().getToken(),
                    App.getInstance().getStoredUserId(), 5, "评论" + i, "星空 detail3", work).toBlocking().first();
        }
        CircleDetailActivity detail = openDetail("星空 detail3");
        RecyclerView list = (RecyclerView) detail.findViewById(R.id.rv_list);
        // Only 评论2's row has the more link visible, while 评论11's row has it hidden. That fits a
        // first page of ten, running newest first from 评论11 down to 评论2.
        assertEquals(View.GONE, row(list, "评论11").findViewById(R.id.tv_more).getVisibility());
        View more = row(list, "评论2").findViewById(R.id.tv_more);
        assertEquals(View.VISIBLE, more.getVisibility());
        more.performClick();
        Intent all = nextStarted(detail, CommentActivity.class);
        // The CommentActivity Intent must carry the work's id and the same type 5 that was used
        // when posting.
        assertEquals(work, all.getStringExtra("id"));
        assertEquals(5, all.getIntExtra("type", 0));
    }

    /** Opens the work from the newest list of the circle tab. */
    static CircleDetailActivity openDetail(String description) {
        MainActivity main = startMain();
        row(circleList(main, "2"), description).performClick();
        return Robolectric.buildActivity(CircleDetailActivity.class,
                nextStarted(main, CircleDetailActivity.class)).setup().get();
    }
}
