/*
 * Covers comments on an activity's detail screen and on the full comment list. One user publishes
 * an activity and ten comments through the service. A second user then opens the detail, writes a
 * comment with an expression from the face panel, and follows the last row's link to
 * CommentActivity, where paging and pull-to-refresh are checked. The second test checks how the
 * panel's delete key treats expression codes. Each activity is found by a unique title from
 * uniqueWord.
 */
package com.ralladex.photographer.joinpay;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.ralladex.photographer.R;
import com.ralladex.photographer.activity.activity.ActivityDetailActivity;
import com.ralladex.photographer.activity.common.CommentActivity;
import com.ralladex.photographer.data.http.EasyRequest;
import com.ralladex.photographer.system.App;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ActivityCommentsTest extends JoinPayScreens {

    @Test
    public void commentsTabListsAndAddsWithExpressionsAndTheFullListRefreshesAndPages() {
        newLoggedInUser();
        String title = uniqueWord("评论活动");
        String id = publish(title, 0, 20, 48);
        for (int i = 1; i <= 10; i++) {
            // Type 3 is the value the full list later receives as "type"; the texts 第1条 to 第10条
            // give the order, and 第1条 was posted first.
            EasyRequest.getInstance().getService().addCommentByType(App.getInstance().getToken(), userId(), 3,
                    "第" + i + "条", title, id).toBlocking().first();
        }
        newLoggedInUser();

        ActivityDetailActivity detail = openFromActivityTab(title);
        ((TabLayout) detail.findViewById(R.id.tabs)).getTabAt(2).select();
        // The third tab holds the comments, and its count label must reach 10 before the panel is
        // used.
        TextView count = (TextView) detail.findViewById(R.id.tv_comment_number);
        idleUntil("the comments", () -> "10".equals(count.getText().toString()));

        // the expression panel: the first cell of its first page puts [微笑] in as an image
        detail.findViewById(R.id.iv_emoj).performClick();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_face_container).getVisibility());
        ViewPager faces = (ViewPager) detail.findViewById(R.id.vPager);
        // The expressions fill two pages, and both page views must exist before a cell is clicked.
        assertEquals(2, faces.getAdapter().getCount());
        idleUntil("the expression pages", () -> faces.getChildCount() == 2);
        GridView firstPage = (GridView) faces.getChildAt(0).findViewById(R.id.gridview);
        // Cell 0 of the first page puts [微笑] into the box as text with one ImageSpan over it, so
        // appending 好活动 gives [微笑]好活动.
        firstPage.performItemClick(null, 0, 0);
        EditText box = (EditText) detail.findViewById(R.id.et_comment);
        box.append("好活动");
        assertEquals("[微笑]好活动", box.getText().toString());
        assertEquals(1, box.getText().getSpans(0, box.length(), ImageSpan.class).length);

        detail.findViewById(R.id.btn_comment).performClick();
        idleUntil("the new comment", () -> "11".equals(count.getText().toString()));
        RecyclerView list = (RecyclerView) detail.findViewById(R.id.rv_list);
        idleUntil("the new comment's row", () -> texts(list).contains("[微笑]好活动"));
        // The new comment is the top row, and its text keeps the expression as an image span.
        TextView first = (TextView) list.getChildAt(0).findViewById(R.id.tv_comment);
        assertEquals(1, ((Spanned) first.getText()).getSpans(0, first.length(), ImageSpan.class).length);

        // the last row's link opens the full list, which pages through all eleven
        list.scrollToPosition(10);
        idleUntil("the last comment", () -> texts(list).contains("第1条"));
        clickText(list, "查看更多评论");
        Intent all = started(detail, CommentActivity.class);
        // The full list is opened with the activity id and comment type 3.
        assertEquals(id, all.getStringExtra("id"));
        assertEquals(3, all.getIntExtra("type", 0));
        CommentActivity comments = Robolectric.buildActivity(CommentActivity.class, all).setup().get();
        RecyclerView rows = (RecyclerView) comments.findViewById(R.id.rv_comment);
        // The adapter is set only after loading, so it is checked for null before the count of
        // eleven.
        idleUntil("the first page", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 11);
        rows.scrollToPosition(10);
        idleUntil("the second page", () -> texts(rows).contains("第1条"));

        // pulling to refresh loads the list again from its first page
        EasyRequest.getInstance().getService().addCommentByType(App.getInstance().getToken(), userId(), 3,
                "刷新后的评论", title, id).toBlocking().first();
        // A twelfth comment was added on the server just before this refresh.
        rows.scrollToPosition(0);
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) comments.findViewById(R.id.swipe_refresh);
        // Calling the listener directly does what a pull would, without a drag gesture.
        refreshListener(swipe).onRefresh();
        idleUntil("the refreshed list", () -> texts(rows).contains("刷新后的评论"));
        // With twelve comments stored, the adapter holds 11 items again rather than 12, so the
        // refresh replaces the rows with a first page instead of appending to them.
        assertEquals(11, rows.getAdapter().getItemCount());
    }

    /** The panel's delete key takes a whole expression code before the cursor, else one letter. */
    @Test
    public void theDeleteKeyTakesAWholeExpressionOrOneLetter() {
        newLoggedInUser();
        String title = uniqueWord("表情活动");
        publish(title, 0, 20, 48);
        ActivityDetailActivity detail = openFromActivityTab(title);
        ((TabLayout) detail.findViewById(R.id.tabs)).getTabAt(2).select();
        detail.findViewById(R.id.iv_emoj).performClick();
        ViewPager faces = (ViewPager) detail.findViewById(R.id.vPager);
        idleUntil("the expression pages", () -> faces.getChildCount() == 2);
        GridView secondPage = (GridView) faces.getChildAt(1).findViewById(R.id.gridview);
        // The delete key is the last cell of the second page.
        int delete = secondPage.getAdapter().getCount() - 1;
        assertEquals("delete_expression", secondPage.getAdapter().getItem(delete));
        // Cell 14 of the second page puts [相机] in the box.
        secondPage.performItemClick(null, 14, 14);
        EditText box = (EditText) detail.findViewById(R.id.et_comment);
        assertEquals("[相机]", box.getText().toString());

        // With 好 before it and the cursor at the end, one delete removes all of [相机] and leaves 好.
        box.getText().insert(0, "好");
        box.setSelection(box.length());
        secondPage.performItemClick(null, delete, delete);
        assertEquals("好", box.getText().toString());
        // 好看] ends in ] but no whole code sits before the cursor, so delete takes only the ] and
        // leaves 好看.
        box.append("看]");
        secondPage.performItemClick(null, delete, delete);
        assertEquals("好看", box.getText().toString());
    }

    /** What a pull on the refresh layout calls: the listener the screen set on it. */
    private static SwipeRefreshLayout.OnRefreshListener refreshListener(SwipeRefreshLayout swipe) {
        // Reads the private mListener field of the support SwipeRefreshLayout; a missing field or
        // denied access becomes an IllegalStateException that fails the test.
        try {
            java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            return (SwipeRefreshLayout.OnRefreshListener) listener.get(swipe);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
