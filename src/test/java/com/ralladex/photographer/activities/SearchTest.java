/*
 * Robolectric test drives the activity search screen. It types a unique keyword into the search
 * view, submits it with the editor's search action and pages through every match. It then submits
 * a word with no matches to reach the empty-state tip. searchBox walks the view tree depth-first
 * to find the EditText inside the view with id search_view.
 */
package com.ralladex.photographer.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.ralladex.photographer.R;
import com.ralladex.photographer.activity.activity.ActivitySearchActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class SearchTest extends ActivitiesTestBase {

    @Test
    public void keywordSearchPagesThroughTheMatchesAndAMissShowsTheEmptyState() {
        newLoggedInUser();
        String word = uniqueWord("夜拍");
        List<String> mine = new ArrayList<>();
        // Every title carries the unique word. Inserting each at index 0 builds mine newest first,
        // from word-10 down to word-0.
        for (int i = 0; i < 11; i++) {
            publish(word + "-" + i, "3", FUTIAN, inTwoDays());
            mine.add(0, word + "-" + i);
        }

        Activity main = openActivityTab();
        idleUntil("the activity classes", () -> texts(main).contains("人像"));
        main.findViewById(R.id.rv_home_activity).findViewById(R.id.iv_search).performClick();
        ActivitySearchActivity search = follow(main, ActivitySearchActivity.class);
        EditText box = searchBox(search.findViewById(R.id.search_view));
        idleUntil("the search box", box::isShown);

        box.setText(word);
        // The search is submitted through the editor action, as the keyboard's search key would
        // send it; setting the text comes first.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = (RecyclerView) search.findViewById(R.id.rv_list);
        idleUntil("the first page", () -> list.getAdapter().getItemCount() > 0);
        assertTrue(hasFooter(list));
        scrollThroughAllPages(list);
        // No filter is applied here, because the search is expected to answer only matches: the
        // whole list must equal mine, and the tip stays hidden while there are results.
        assertEquals(mine, titles(list));
        assertEquals(View.GONE, search.findViewById(R.id.tv_tips).getVisibility());

        // A fresh unique word that no activity holds should empty the same list and make tv_tips
        // appear.
        box.setText(uniqueWord("无此活动"));
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idleUntil("the empty state", () -> search.findViewById(R.id.tv_tips).isShown());
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /**
     * Returns the view itself if it is an EditText. Otherwise it returns the first EditText found
     * by a depth-first walk of the children in order, or null when the subtree holds none.
     */
    private static EditText searchBox(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = searchBox(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
