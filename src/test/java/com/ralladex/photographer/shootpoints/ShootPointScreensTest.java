/*
 * Checks each job of the shoot point screens end to end: the tab, the by-channel and by-group
 * lists, search, the detail and publishing. Every test reaches its screen through the app's own
 * navigation from the main screen after putting points on the backend with publishPoint, then
 * waits with idleUntil for the backend's answers. The paging tests publish 11 points, so the first
 * page shows 10 of them plus the paging footer and the second page brings the oldest.
 * texts(...).contains compares whole strings, so a title ending in 1 is not matched by one ending
 * in 11.
 */
package com.ralladex.photographer.shootpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.ralladex.photographer.R;
import com.ralladex.photographer.activity.MainActivity;
import com.ralladex.photographer.activity.register.LoginActivity;
import com.ralladex.photographer.activity.me.MyShootPointActivity;
import com.ralladex.photographer.activity.shootpoint.ByClassifyShootPointActivity;
import com.ralladex.photographer.activity.shootpoint.PublishShootPointActivtiy;
import com.ralladex.photographer.activity.shootpoint.ShootPointByChannelActivity;
import com.ralladex.photographer.activity.shootpoint.ShootPointDetailActivity;
import com.ralladex.photographer.activity.shootpoint.ShootPointSearchActivity;
import com.ralladex.photographer.widget.ImageBrowserActivity;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** One test per job of the shoot point screens, each reached through the app's own navigation. */
public class ShootPointScreensTest extends ShootPointFixtures {

    @Test
    public void theTabShowsChannelsAndGroupsAndSendsAGuestToLoginToPraise() {
        newLoggedInUser();
        String title = uniqueWord("sp");
        publishPoint(title, CITY);
        // The point is published by a logged-in user, then the tab is viewed as a guest.
        logOut();

        MainActivity main = shootPointTab();
        assertTrue(texts(main).containsAll(Arrays.asList("城市", "自然", "热门摄点")));
        // A guest's praise starts the login screen.
        tap(rowOf(newestGroup(main), title).findViewById(R.id.tv_praise));
        started(main, LoginActivity.class);

        RecyclerView lists = (RecyclerView) main.findViewById(R.id.tv_lists);
        // newestGroup scrolled to the end, so the channels' row is brought back before its channel
        // is tapped.
        lists.scrollToPosition(0);
        idleUntil("the channels again", () -> texts(main).contains("城市"));
        tap(rowOf(lists, "城市"));
        // The channel screen gets the tapped channel's id, CITY, as channelId.
        assertEquals(CITY, started(main, ShootPointByChannelActivity.class).getStringExtra("channelId"));
    }

    @Test
    public void byChannelRefreshesPagesSwitchesChannelFromTheMenuAndPraises() {
        newLoggedInUser();
        String word = uniqueWord("sp");
        // Eleven nature points plus one city point: the nature list needs two pages, and the city
        // point shows only after the channel switch.
        for (int i = 1; i <= 11; i++) {
            publishPoint(word + "n" + i, NATURE);
        }
        String inCity = uniqueWord("sp");
        publishPoint(inCity, CITY);
        MainActivity main = shootPointTab();
        tap(rowOf(main.findViewById(R.id.tv_lists), "自然"));
        ShootPointByChannelActivity screen = follow(main, ShootPointByChannelActivity.class);
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.lv_list);

        // The newest point, n11, heads the first page; scrolling to the end loads the second page
        // with n1.
        idleUntil("the first page", () -> texts(screen).contains(word + "n11"));
        assertEquals("10 shoot points and the paging footer", 11, list.getAdapter().getItemCount());
        scrollToEnd(list);
        idleUntil("the second page", () -> texts(screen).contains(word + "n1"));

        // A point published after the list loaded shows only after the pull to refresh, which is
        // made with the list back at its top.
        String fresh = uniqueWord("sp");
        publishPoint(fresh, NATURE);
        list.scrollToPosition(0);
        idleUntil("the top of the list", () -> texts(screen).contains(word + "n11"));
        pullToRefresh(screen.findViewById(R.id.swipe_refresh));
        idleUntil("the refreshed list", () -> texts(screen).contains(fresh));

        // The toolbar's 频道 item opens a popup window of channels; picking 城市 reloads the list for
        // that channel and retitles the screen.
        tap(textView(screen.findViewById(R.id.toolbar), "频道"));
        ListView channels = first(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), ListView.class);
        idleUntil("the channel list", () -> channels.getChildCount() > 0);
        View cityRow = rowOf(channels, "城市");
        channels.performItemClick(cityRow, channels.indexOfChild(cityRow), 0);
        idleUntil("the city channel's shoot points", () -> texts(screen).contains(inCity));
        assertEquals("城市", screen.getSupportActionBar().getTitle());

        // The praise count is read from the row looked up again, and tapping the row itself opens
        // its detail, which gets the title as name.
        tap(rowOf(list, inCity).findViewById(R.id.tv_praise));
        idleUntil("the praise", () -> "1".equals(praises(rowOf(list, inCity))));
        tap(rowOf(list, inCity));
        assertEquals(inCity, started(screen, ShootPointDetailActivity.class).getStringExtra("name"));
    }

    @Test
    public void byClassListsTheGroupsShootPointsWithRefreshPagingAndPraise() {
        newLoggedInUser();
        String word = uniqueWord("sp");
        for (int i = 1; i <= 11; i++) {
            publishPoint(word + "c" + i, CITY);
        }
        MainActivity main = shootPointTab();
        // Tapping the newest group's row itself, not one of its points, opens the group's screen,
        // titled with the group's name.
        tap(newestGroup(main));
        ByClassifyShootPointActivity screen = follow(main, ByClassifyShootPointActivity.class);
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.lv_list);
        assertEquals("最新摄点", screen.getSupportActionBar().getTitle());

        idleUntil("the first page", () -> texts(screen).contains(word + "c11"));
        assertEquals("10 shoot points and the paging footer", 11, list.getAdapter().getItemCount());
        scrollToEnd(list);
        idleUntil("the second page", () -> texts(screen).contains(word + "c1"));

        String fresh = uniqueWord("sp");
        // The fresh point is in another channel than the 11 city points, yet it still shows in
        // this group after the refresh.
        publishPoint(fresh, NATURE);
        list.scrollToPosition(0);
        pullToRefresh(screen.findViewById(R.id.swipe_refresh));
        idleUntil("the refreshed list", () -> texts(screen).contains(fresh));

        tap(rowOf(list, fresh).findViewById(R.id.tv_praise));
        idleUntil("the praise", () -> "1".equals(praises(rowOf(list, fresh))));
    }

    @Test
    public void searchFindsShootPointsByKeywordPagesAndPraises() {
        newLoggedInUser();
        String word = uniqueWord("sp");
        for (int i = 1; i <= 11; i++) {
            publishPoint(word + "s" + i, NATURE);
        }
        MainActivity main = shootPointTab();
        tap(main.findViewById(R.id.ib_search));
        ShootPointSearchActivity screen = follow(main, ShootPointSearchActivity.class);
        EditText box = first(screen.findViewById(R.id.search_view), EditText.class);
        idleUntil("the search box", box::isShown);
        // The word is part of all 11 titles, so the search answers with all of them over two
        // pages.
        box.setText(word);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.rv_list);

        idleUntil("the first page", () -> texts(screen).contains(word + "s11"));
        assertEquals("10 shoot points and the paging footer", 11, list.getAdapter().getItemCount());
        scrollToEnd(list);
        idleUntil("the second page", () -> texts(screen).contains(word + "s1"));
        // Once the second page has added n1, 11 items hold all 11 points, so the footer no longer
        // takes a row.
        assertEquals(11, list.getAdapter().getItemCount());

        tap(rowOf(list, word + "s1").findViewById(R.id.tv_praise));
        idleUntil("the praise", () -> "1".equals(praises(rowOf(list, word + "s1"))));
    }

    @Test
    public void detailShowsImagesCommentsAndRecommendationsAndCollectsFollowsAndComments() {
        // another author's shoot point, liked enough to be among the recommended ones
        String otherPhone = newLoggedInUser();
        String other = uniqueWord("sp");
        publishPoint(other, CITY);
        // other gets one like from each of three accounts: its own author, title's author and the
        // account that views the detail.
        like(pointId(other));
        String authorPhone = newLoggedInUser();
        like(pointId(other));
        String title = uniqueWord("sp");
        publishPoint(title, CITY, "星空");
        // This last account views the detail; it is not title's author, so collecting, following
        // and commenting go through.
        newLoggedInUser();
        like(pointId(other));
        ShootPointDetailActivity screen = openDetailFromTheTab(title);

        // The detail shows the author's nick name, the channel, and the region joined with the
        // detail address as publishPoint set it; the recommendations show other's author.
        idleUntil("the detail", () -> texts(screen).containsAll(Arrays.asList(title, "user" + authorPhone.substring(7),
                "城市", "北京市朝阳区建国路" + title, "user" + otherPhone.substring(7))));
        ViewPager images = first(screen.findViewById(R.id.viewpager), ViewPager.class);
        // The single image opens the browser at position 0 with one photo.
        tap(images.getChildAt(0));
        Intent browser = started(screen, ImageBrowserActivity.class);
        assertEquals(1, browser.getStringArrayListExtra("photos").size());
        assertEquals(0, browser.getIntExtra("position", -1));

        tap(screen.findViewById(R.id.tv_collect));
        idleUntil("the collection", () -> "收藏成功".equals(latestToast()));
        tap(screen.findViewById(R.id.btn_attention));
        idleUntil("the follow", () -> texts(screen).contains("取消关注"));

        tap(screen.findViewById(R.id.iv_emoj));
        assertTrue(screen.findViewById(R.id.ll_face_container).isShown());
        EditText comment = (EditText) screen.findViewById(R.id.et_comment);
        comment.setText("好地方");
        GridView faces = first(screen.findViewById(R.id.vPager), GridView.class);
        // Face 0 appends [微笑] to the typed text, and the sent comment raises the count to 1.
        faces.performItemClick(faces.getChildAt(0), 0, 0);
        tap(screen.findViewById(R.id.btn_comment));
        idleUntil("the new comment and the count", () -> texts(screen).containsAll(Arrays.asList("好地方[微笑]", "评论(1)")));

        // The recommended row is found by its author's nick name and opens that point's detail.
        View recommended = rowOf(screen.findViewById(R.id.rv_opus), "user" + otherPhone.substring(7));
        tap(recommended);
        assertEquals(other, started(screen, ShootPointDetailActivity.class).getStringExtra("name"));
    }

    @Test
    public void publishingFromTheMenuPutsTheShootPointInTheListsAndInMyShootPoints() {
        newLoggedInUser();
        MainActivity main = startMain();
        PublishShootPointActivtiy screen = openPublishFromTheMenu(main);
        String title = uniqueWord("sp");
        ((EditText) screen.findViewById(R.id.et_shoot_point_title)).setText(title);
        ((EditText) screen.findViewById(R.id.et_shoot_point_detail)).setText("看日落的好地方");

        // Two images, the 自然 channel, and tags 日出 and 星空, of which 日出 is deleted again, so the
        // detail shows only 星空.
        pickImages(screen, 2);
        tap(textView(screen.findViewById(R.id.fl_tags), "自然"));
        RecyclerView tags = openTags(screen);
        tap(textView(tags, "日出"));
        tap(textView(tags, "星空"));
        ViewGroup chosen = (ViewGroup) textView(screen.findViewById(R.id.ll_add_tag), "日出").getParent();
        tap(chosen.findViewById(R.id.iv_delete));
        pickChaoyang(screen);
        // The region picker's choice shows as the three names joined by tabs.
        assertEquals("北京市\t北京市\t朝阳区", ((TextView) screen.findViewById(R.id.btn_in_address)).getText().toString());
        ((EditText) screen.findViewById(R.id.et_detail_address)).setText("建国路1号");
        tap(screen.findViewById(R.id.btn_publish));
        // A successful publish finishes the screen, and the toast confirms it.
        idleUntil("the publishing", screen::isFinishing);
        assertEquals("发布摄点成功", latestToast());

        // Back on the tab, openDetail waits for the channels and groups before finding the new
        // point in the newest group.
        tap(main.findViewById(R.id.tv_shoot_point));
        ShootPointDetailActivity detail = openDetail(main, title);
        idleUntil("its detail", () -> texts(detail).containsAll(Arrays.asList(
                title, "自然", "星空\t", "北京市朝阳区建国路1号", "看日落的好地方")));
        // Both picked images reach the detail's pager.
        assertEquals(2, first(detail.findViewById(R.id.viewpager), ViewPager.class).getAdapter().getCount());

        tap(main.findViewById(R.id.tv_me));
        // The me tab's rows may not be in the view tree yet, hence the null check before isShown.
        idleUntil("the me tab", () -> main.findViewById(R.id.tv_my_shoot_point) != null
                && main.findViewById(R.id.tv_my_shoot_point).isShown());
        tap(main.findViewById(R.id.tv_my_shoot_point));
        MyShootPointActivity mine = follow(main, MyShootPointActivity.class);
        idleUntil("my shoot points", () -> texts(mine).contains(title));
    }
}
