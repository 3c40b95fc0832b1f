package com.ralladex.photographer.melists;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralladex.photographer.R;
import com.ralladex.photographer.ScreenTestBase;
import com.ralladex.photographer.data.model.impl.common.CollectionMImpl;

import org.robolectric.android.controller.ActivityController;

/**
 * What the me area's list tests share: data put on the backend through the app's own model calls,
 * opening a screen from the me tab's row, following started screens and reading list rows.
 */
abstract class MeListsTestBase extends ScreenTestBase {

    /** Collects a shoot point (type 1) or an activity (type 2) as the logged-in user. */
    static void collect(int type, String id) {
        await("collecting " + id, new CollectionMImpl().addCollectionByType(userId(), type, id, token()));
    }

    /** The me tab row's screen, as a controller to pause and resume it (it reloads on resume). */
    static <T extends Activity> ActivityController<T> controllerFromMeTab(int rowId, Class<T> screen) {
        Activity main = startMain();
        main.findViewById(R.id.tv_me).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(rowId).performClick();
        return startedController(main, screen);
    }

    /** The screen the me tab's row opens, checked to be this one and set up from its intent. */
    static <T extends Activity> T openFromMeTab(int rowId, Class<T> screen) {
        return controllerFromMeTab(rowId, screen).get();
    }

    /** The row of the list that shows the text, or null. */
    static View rowWith(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The shown view with this id inside the row that shows the text. */
    static View inRow(RecyclerView list, String text, int id) {
        View row = rowWith(list, text);
        assertNotNull("no row shows " + text, row);
        return row.findViewById(id);
    }

    /** The list of the pager's page at this index (the pages are the FragmentTitleAdapter's fragments). */
    static RecyclerView page(ViewPager pager, int index, int listId) {
        return (RecyclerView) pageView(pager, index).findViewById(listId);
    }

    /** The view of the pager's page at this index. */
    static View pageView(ViewPager pager, int index) {
        Fragment fragment = ((FragmentPagerAdapter) pager.getAdapter()).getItem(index);
        assertNotNull("page " + index + " has no view", fragment.getView());
        return fragment.getView();
    }
}
