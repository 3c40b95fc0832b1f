package com.ralladex.photographer.userpages;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralladex.photographer.R;
import com.ralladex.photographer.ScreenTestBase;
import com.ralladex.photographer.activity.MainActivity;
import com.ralladex.photographer.activity.common.UserDetailActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * What the user page tests share: an author's works, activities and shoot points put on the
 * backend through the app's own models, and the way the app reaches the author's page: the avatar
 * on the author's work in the main screen's circle list.
 */
abstract class UserPagesTestBase extends ScreenTestBase {

    /** The shown row of a RecyclerView that holds a TextView with exactly this text, or null. */
    static View rowWithText(View root, String text) {
        View row = textView(root, text);
        while (row != null && !(row.getParent() instanceof RecyclerView)) {
            row = row.getParent() instanceof View ? (View) row.getParent() : null;
        }
        return row;
    }

    /** The page the avatar on the work in the main screen's circle list opens. */
    static ActivityController<UserDetailActivity> openAuthorPageFromWork(String description) {
        MainActivity main = startMain();
        View decor = main.getWindow().getDecorView();
        idleUntil("the work in the circle list", () -> rowWithText(decor, description) != null);
        rowWithText(decor, description).findViewById(R.id.iv_head_img).performClick();
        return startedController(main, UserDetailActivity.class);
    }

    /** Picks the row of the list popup shown last, as a tap on it does. */
    static void pickFromPopup(int position) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no popup shown", popup);
        idleUntil("the popup's rows", () -> popup.isShowing() && list(popup.getContentView()).getChildCount() > position);
        ListView list = list(popup.getContentView());
        list.performItemClick(list.getChildAt(position), position, position);
    }

    private static ListView list(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
