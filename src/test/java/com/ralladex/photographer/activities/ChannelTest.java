/*
 * Robolectric tests drive the channel screen end to end. Each test publishes activities through
 * the base class's helpers, opens ChannelActivitiysActivity and waits with idleUntil for the
 * asynchronous loads before asserting. The first two tests reach the screen through
 * openStreetChannel, which goes from the main screen to the ChannelActivityActivity grid and then
 * into the 街拍 channel. Both switch channels only through the toolbar's R.id.m_channel popup. The
 * third test enters from a class row of the home list instead and expects that menu item to be
 * hidden.
 */
package com.ralladex.photographer.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.ralladex.photographer.R;
import com.ralladex.photographer.activity.activity.ChannelActivitiysActivity;
import com.ralladex.photographer.activity.activity.ChannelActivityActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ChannelTest extends ActivitiesTestBase {

    @Test
    public void channelListPagesRefreshesAndSwitchesChannelFromThePopup() {
        newLoggedInUser();
        String word = uniqueWord("街拍");
        List<String> mine = new ArrayList<>();
        // Eleven activities are published one after another. Inserting each title at index 0 makes
        // mine run newest first (word-10 down to word-0), which is the order the filtered list
        // must match after paging.
        for (int i = 0; i < 11; i++) {
            publish(word + "-" + i, "3", NANSHAN, inTwoDays());
            mine.add(0, word + "-" + i);
        }
        String landscapeName = uniqueWord("风光");
        // A single activity with a different place and type is published here; its title is looked
        // for later, after switching to 风光 from the popup.
        publish(landscapeName, "2", TIANHE, inTwoDays());

        ChannelActivitiysActivity screen = openStreetChannel();
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.recyclerView);
        idleUntil("the first page", () -> list.getAdapter().getItemCount() > 0);
        assertTrue(texts(screen).contains("街拍"));
        // The first page is expected to end in a footer row before any paging is done.
        assertTrue(hasFooter(list));
        scrollThroughAllPages(list);
        List<String> shown = titles(list);
        // Other activities may share the channel, so only titles starting with the unique word are
        // compared. This checks both that all eleven arrived across the pages and that they are in
        // newest-first order.
        assertEquals(mine, shown.stream().filter(t -> t.startsWith(word)).collect(Collectors.toList()));

        String late = word + "-late";
        publish(late, "3", NANSHAN, inTwoDays());
        // The list is put back at its top and given a frame to lay out before the pull gesture.
        list.scrollToPosition(0);
        nextFrame();
        pullToRefresh((SwipeRefreshLayout) screen.findViewById(R.id.swipe_refresh));
        // The wait ends only when the footer is back and the activity published after paging leads
        // the list, which shows the first page was loaded again.
        idleUntil("the refreshed first page", () -> hasFooter(list) && late.equals(titles(list).get(0)));

        // the toolbar's channel item shows the channels of the grid; picking one shows its list
        shadowOf(screen).clickMenuItem(R.id.m_channel);
        // The menu item opens the application's latest PopupWindow, and its content view is cast
        // to the ListView of channel names.
        ListView channelList = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The rows may fill in asynchronously, so the wait is for the 风光 row to exist. That row is
        // then clicked at its own adapter position.
        idleUntil("the popup's channels", () -> textView(channelList, "风光") != null);
        View landscape = textView(channelList, "风光");
        channelList.performItemClick(landscape, channelList.getPositionForView(landscape), 0);
        // The switch is complete once the screen shows the new channel name and the list holds the
        // activity published into it.
        idleUntil("the landscape channel", () -> texts(screen).contains("风光") && titles(list).contains(landscapeName));
    }

    /** A channel with no activities (nothing is published into 亲子) empties the list the last channel filled. */
    @Test
    public void switchingToAnEmptyChannelEmptiesTheList() {
        newLoggedInUser();
        String word = uniqueWord("街拍");
        publish(word, "3", NANSHAN, inTwoDays());
        ChannelActivitiysActivity screen = openStreetChannel();
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.recyclerView);
        idleUntil("the street channel", () -> titles(list).contains(word));

        shadowOf(screen).clickMenuItem(R.id.m_channel);
        ListView channelList = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // the popup shows three rows: 亲子, the last of the grid's channels, is scrolled to
        idleUntil("the popup's last channel", () -> {
            // The last position is selected again on every poll, which keeps up with rows added
            // while the channels load and brings the final row into the visible children.
            channelList.setSelection(channelList.getCount() - 1);
            return textView(channelList, "亲子") != null;
        });
        View family = textView(channelList, "亲子");
        channelList.performItemClick(family, channelList.getPositionForView(family), 0);
        idleUntil("the family channel", () -> texts(screen).contains("亲子"));
        // Nothing was published into this channel, so the titles from the street channel must be
        // gone and no footer may be shown.
        assertEquals(Collections.emptyList(), titles(list));
        assertFalse(hasFooter(list));
    }

    @Test
    public void aChannelOpenedFromTheHomeClassesOffersNoChannelSwitch() {
        // This test enters from a class row of the home list rather than from the grid. The
        // options menu still exists, but its channel item must not be visible.
        Activity main = openActivityTab();
        idleUntil("the activity classes", () -> texts(main).contains("人像"));
        clickRow(main.findViewById(R.id.rv_home_activity), "人像", R.id.rl_main);
        ChannelActivitiysActivity screen = follow(main, ChannelActivitiysActivity.class);
        idleUntil("the channel's name", () -> texts(screen).contains("人像"));
        assertFalse(shadowOf(screen).getOptionsMenu().findItem(R.id.m_channel).isVisible());
    }

    /** Opens the 街拍 channel from the activity tab's channel grid. */
    private ChannelActivitiysActivity openStreetChannel() {
        Activity main = openActivityTab();
        idleUntil("the activity classes", () -> texts(main).contains("人像"));
        main.findViewById(R.id.rl_activity_cannel).performClick();
        ChannelActivityActivity channels = follow(main, ChannelActivityActivity.class);
        idleUntil("the channels", () -> texts(channels).contains("街拍"));
        // The grid's text and its image share a parent view, so the click goes to the iv_cannel
        // found through that parent, not to the text.
        View street = textView(channels.findViewById(R.id.rl_activity_cannel), "街拍");
        ((View) street.getParent()).findViewById(R.id.iv_cannel).performClick();
        return follow(channels, ChannelActivitiysActivity.class);
    }
}
