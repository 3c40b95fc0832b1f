/*
 * Checks the branches the shoot point screens take off the plain path: praises toggled on the tab,
 * guests sent to login, an author following himself, the emoji delete key, the link to all
 * comments, a search with no match and the publish screen's refusals. Each test first puts its
 * data on the backend through ShootPointFixtures, with titles from uniqueWord that the lookups by
 * title rely on. It then drives the screens by taps and waits with idleUntil for each asynchronous
 * answer before asserting.
 */
package com.ralladex.photographer.shootpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;

import com.ralladex.photographer.R;
import com.ralladex.photographer.activity.MainActivity;
import com.ralladex.photographer.activity.common.CommentActivity;
import com.ralladex.photographer.activity.register.LoginActivity;
import com.ralladex.photographer.activity.shootpoint.PublishShootPointActivtiy;
import com.ralladex.photographer.activity.shootpoint.ShootPointDetailActivity;
import com.ralladex.photographer.activity.shootpoint.ShootPointSearchActivity;
import com.ralladex.photographer.data.http.EasyRequest;
import com.ralladex.photographer.util.PreferenceUtils;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The rules, branches and error paths the shoot point screens rest on. */
public class ShootPointRulesTest extends ShootPointFixtures {

    @Test
    public void aPraiseOnTheTabCountsForTheTappedItemOfItsGroupAndASecondTakesItBack() {
        newLoggedInUser();
        String oldest = uniqueWord("sp");
        // Three points are published, so the newest group has other rows next to oldest and the
        // praise must land on the row that was tapped.
        publishPoint(oldest, CITY);
        publishPoint(uniqueWord("sp"), CITY);
        publishPoint(uniqueWord("sp"), CITY);
        MainActivity main = shootPointTab();
        RecyclerView groups = (RecyclerView) main.findViewById(R.id.tv_lists);
        View row = rowOf(newestGroup(main), oldest);

        tap(row.findViewById(R.id.tv_praise));
        // The row is looked up again on each check instead of reusing row, so the check reads
        // whichever view shows oldest once the list has rebound after the praise's answer.
        idleUntil("the praise", () -> "1".equals(praises(rowOf(rowOf(groups, "最新摄点"), oldest))));
        assertEquals("点赞成功", latestToast());
        // A second tap on the same row takes the praise back: the count goes from 1 back to 0 and
        // the toast changes.
        tap(rowOf(rowOf(groups, "最新摄点"), oldest).findViewById(R.id.tv_praise));
        idleUntil("the praise taken back", () -> "0".equals(praises(rowOf(rowOf(groups, "最新摄点"), oldest))));
        assertEquals("取消成功", latestToast());
    }

    @Test
    public void aGuestIsSentToLoginToCollectFollowOrComment() {
        newLoggedInUser();
        String title = uniqueWord("sp");
        publishPoint(title, CITY);
        // Logging out after publishing leaves the point on the backend while the detail is viewed
        // as a guest.
        logOut();
        ShootPointDetailActivity detail = openDetailFromTheTab(title);
        idleUntil("the detail", () -> texts(detail).contains(title));

        // For a guest, collecting, following and sending a comment each start the login screen.
        tap(detail.findViewById(R.id.tv_collect));
        started(detail, LoginActivity.class);
        tap(detail.findViewById(R.id.btn_attention));
        started(detail, LoginActivity.class);
        ((EditText) detail.findViewById(R.id.et_comment)).setText("好地方");
        tap(detail.findViewById(R.id.btn_comment));
        started(detail, LoginActivity.class);
    }

    @Test
    public void theAuthorCannotFollowHimself() {
        newLoggedInUser();
        String title = uniqueWord("sp");
        publishPoint(title, CITY);
        ShootPointDetailActivity detail = openDetailFromTheTab(title);
        idleUntil("the detail", () -> texts(detail).contains(title));

        // The publishing user is still logged in, so the viewer is the author: the follow is
        // refused with a toast and the button keeps its unfollowed label.
        tap(detail.findViewById(R.id.btn_attention));
        assertEquals("不能关注自己", latestToast());
        assertEquals("关注", ((Button) detail.findViewById(R.id.btn_attention)).getText().toString());
    }

    @Test
    public void theEmojiDeleteKeyRemovesAWholeSmileyThenOneCharacter() {
        newLoggedInUser();
        String title = uniqueWord("sp");
        publishPoint(title, CITY);
        ShootPointDetailActivity detail = openDetailFromTheTab(title);
        EditText comment = (EditText) detail.findViewById(R.id.et_comment);
        comment.setText("好");
        // The cursor goes after 好, so a face is inserted at the end of the text.
        comment.setSelection(1);
        tap(detail.findViewById(R.id.iv_emoj));
        GridView faces = first(detail.findViewById(R.id.vPager), GridView.class);

        // Item 1 of the face grid inserts its tag [大笑]; item 20 acts as the delete key, whose
        // first press removes the whole bracketed tag and whose second press removes the single 好.
        faces.performItemClick(faces.getChildAt(1), 1, 1);
        assertEquals("好[大笑]", comment.getText().toString());
        faces.performItemClick(faces.getChildAt(20), 20, 20);
        assertEquals("好", comment.getText().toString());
        faces.performItemClick(faces.getChildAt(20), 20, 20);
        assertEquals("", comment.getText().toString());
    }

    @Test
    public void theLastLoadedCommentLinksToAllCommentsWhenThereAreMore() {
        newLoggedInUser();
        String title = uniqueWord("sp");
        publishPoint(title, CITY);
        String id = pointId(title);
        // Eleven comments are added straight through the service with the stored token and user
        // id, one more than the detail loads at first.
        for (int i = 1; i <= 11; i++) {
            EasyRequest.getInstance().getService().addCommentByType(
                    PreferenceUtils.getString(RuntimeEnvironment.getApplication(), "token"),
                    PreferenceUtils.getString(RuntimeEnvironment.getApplication(), "user_id"),
                    2, "comment" + i, title, id).toBlocking().first();
        }
        ShootPointDetailActivity detail = openDetailFromTheTab(title);
        RecyclerView list = (RecyclerView) detail.findViewById(R.id.rv_list);
        // the recommendations come in a later answer and grow the header: the scroll waits for them
        idleUntil("the detail, 10 comments and the recommendations", () -> list.getAdapter().getItemCount() == 11
                && texts(detail).contains("推荐摄影师"));
        // Comments come newest first: position 1, the first after the header, shows comment11
        // together with the total count.
        list.scrollToPosition(1);
        idleUntil("the first comment with the count", () -> texts(detail).containsAll(Arrays.asList("评论(11)", "comment11")));
        // Position 10 holds the tenth loaded comment, comment2; comment1 is not loaded, and by now
        // the count row has scrolled off the screen.
        list.scrollToPosition(10);
        idleUntil("the last loaded comment", () -> texts(detail).contains("comment2"));
        assertFalse(texts(detail).contains("评论(11)"));

        tap(rowOf(list, "comment2").findViewById(R.id.tv_more));
        Intent all = started(detail, CommentActivity.class);
        // The comments screen gets the point's id, its title, and type 2, the same type the praise
        // and comment calls pass for shoot points.
        assertEquals(id, all.getStringExtra("id"));
        assertEquals(2, all.getIntExtra("type", 0));
        assertEquals(title, all.getStringExtra("name"));
    }

    @Test
    public void aSearchWithoutMatchesShowsTheTip() {
        MainActivity main = shootPointTab();
        tap(main.findViewById(R.id.ib_search));
        ShootPointSearchActivity search = follow(main, ShootPointSearchActivity.class);
        EditText box = first(search.findViewById(R.id.search_view), EditText.class);
        idleUntil("the search box", box::isShown);
        // A fresh unique word matches no shoot point, so the answer is empty.
        box.setText(uniqueWord("sp"));
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        idleUntil("the tip", () -> search.findViewById(R.id.tv_tips).isShown());
        // Besides the tip, the empty list and the stopped refresh show that the empty answer ended
        // the loading.
        assertEquals(0, ((RecyclerView) search.findViewById(R.id.rv_list)).getAdapter().getItemCount());
        assertFalse(((android.support.v4.widget.SwipeRefreshLayout) search.findViewById(R.id.swipe_refresh)).isRefreshing());
    }

    @Test
    public void publishingIsRefusedWithoutARegionADetailAddressOrATagAndAThirdTagIsRefused() {
        newLoggedInUser();
        PublishShootPointActivtiy publish = openPublishFromTheMenu(startMain());
        ((EditText) publish.findViewById(R.id.et_shoot_point_title)).setText(uniqueWord("sp"));
        ((EditText) publish.findViewById(R.id.et_shoot_point_detail)).setText("看日出");
        pickImages(publish, 1);
        tap(textView(publish.findViewById(R.id.fl_tags), "城市"));

        // The checks run in a fixed order: region, then detail address, then tags. Each publish
        // tap here fails on the next missing field while the earlier ones are filled.
        tap(publish.findViewById(R.id.btn_publish));
        idleUntil("the region refusal", () -> "请选择地区".equals(latestToast()));
        pickChaoyang(publish);
        tap(publish.findViewById(R.id.btn_publish));
        assertEquals("请输入详细地址", latestToast());
        ((EditText) publish.findViewById(R.id.et_detail_address)).setText("建国路2号");
        tap(publish.findViewById(R.id.btn_publish));
        idleUntil("the refusal", () -> "请为摄点添加一些标签".equals(latestToast()));
        assertFalse(publish.isFinishing());

        RecyclerView tags = openTags(publish);
        // Two taps on 日出 and one on 日落 still leave exactly two chosen tags; the third child of
        // ll_add_tag is its add button.
        tap(textView(tags, "日出"));
        tap(textView(tags, "日出"));
        tap(textView(tags, "日落"));
        ViewGroup chosen = (ViewGroup) publish.findViewById(R.id.ll_add_tag);
        assertEquals("the add button and two tags", 3, chosen.getChildCount());
        ShadowDialog.getLatestDialog().dismiss();
        // With two tags chosen, tapping add tag again only brings the refusal toast.
        tap(publish.findViewById(R.id.btn_add_tag));
        assertEquals("最多选择两个标签", latestToast());
    }
}
