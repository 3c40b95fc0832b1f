/*
 * Robolectric test opens the 最新活动 group from the home list of the activity tab and checks paging
 * and pull-to-refresh on its list. Eleven activities carrying a unique title word are published
 * first. This lets the test pick its own rows out of a shared backend and check their order, that
 * none is missing and that none is repeated.
 */
package com.ralladex.photographer.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.ralladex.photographer.R;
import com.ralladex.photographer.activity.activity.MainTypeActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

public class TypeListTest extends ActivitiesTestBase {

    @Test
    public void newestGroupPagesToTheEndAndPullingRefreshesTheFirstPage() {
        newLoggedInUser();
        String word = uniqueWord("约拍");
        List<String> mine = new ArrayList<>();
        for (int i = 0; i < 11; i++) {
            publish(word + "-" + i, "2", FUTIAN, inTwoDays());
            mine.add(0, word + "-" + i);
        }

        Activity main = openActivityTab();
        idleUntil("the activity classes", () -> texts(main).contains("人像"));
        RecyclerView home = (RecyclerView) main.findViewById(R.id.rv_home_activity);
        // The home list must hold four rows before anything is clicked. It is scrolled to position
        // 2 and given a frame so that the 最新活动 row can be found and clicked.
        idleUntil("the activity groups", () -> home.getAdapter().getItemCount() == 4);
        home.scrollToPosition(2);
        nextFrame();
        clickRow(home, "最新活动", R.id.rl_activity_type);
        MainTypeActivity screen = follow(main, MainTypeActivity.class);
        assertTrue(texts(screen).contains("最新活动"));

        RecyclerView list = (RecyclerView) screen.findViewById(R.id.rv_activitys);
        idleUntil("the first page", () -> list.getAdapter().getItemCount() > 0);
        // The first page is expected to hold exactly eleven items and still end in a footer.
        assertEquals(11, list.getAdapter().getItemCount());
        assertTrue(hasFooter(list));

        scrollThroughAllPages(list);
        List<String> shown = titles(list);
        assertEquals(mine, shown.stream().filter(t -> t.startsWith(word)).collect(Collectors.toList()));
        // A set of the titles must be as large as the list itself, which shows that no row was
        // added twice across the pages.
        assertEquals(shown.size(), new HashSet<>(shown).size());

        String late = word + "-late";
        publish(late, "2", FUTIAN, inTwoDays());
        list.scrollToPosition(0);
        nextFrame();
        pullToRefresh((SwipeRefreshLayout) screen.findViewById(R.id.swipe_refresh));
        // After the pull, the list must be back to eleven items, led by the activity published
        // after paging. This shows the earlier pages were replaced rather than added to.
        idleUntil("the refreshed first page", () -> list.getAdapter().getItemCount() == 11
                && late.equals(titles(list).get(0)));
    }
}
