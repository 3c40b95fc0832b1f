package com.ralladex.photographer.activities;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ralladex.photographer.R;
import com.ralladex.photographer.ScreenTestBase;
import com.ralladex.photographer.data.entity.PublishActivityEntity;
import com.ralladex.photographer.data.model.impl.activity.ActivityMImpl;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * What the activity screens' tests share: activities put on the backend through the app's own
 * publish call, the activity tab, following started screens and reading list rows.
 */
abstract class ActivitiesTestBase extends ScreenTestBase {

    /** Districts of the backend's address list: {province, city, district}. */
    static final String[] FUTIAN = {"440000", "440300", "440304"};
    static final String[] NANSHAN = {"440000", "440300", "440305"};
    static final String[] TIANHE = {"440000", "440100", "440106"};
    static final String[] XIHU = {"330000", "330100", "330106"};
    static final String[] SHANGCHENG = {"330000", "330100", "330102"};
    static final String[] HUANGPU = {"310000", "310100", "310101"};

    /** Two days from now: the app publishes only activities that begin over a day ahead. */
    static Date inTwoDays() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, 2);
        return c.getTime();
    }

    /** Publishes, as the logged-in user, a free activity lasting three hours from begin. */
    static void publish(String name, String channelId, String[] district, Date begin) {
        PublishActivityEntity data = new PublishActivityEntity();
        data.userId = userId();
        data.name = name;
        data.userAuthLeve = 1;
        data.begin_time = begin;
        data.end_time = new Date(begin.getTime() + 3 * 3600_000L);
        data.provinceId = district[0];
        data.cityId = district[1];
        data.districtId = district[2];
        data.addressDetails = "文化路8号";
        data.image = Collections.singletonList(pictureFile());
        data.fee = 0L;
        data.number = 20;
        data.channelId = channelId;
        data.tagters.add("外拍");
        data.activity_detail = name + "的介绍";
        data.disclaimer = "自愿参加";
        await("publishing " + name, new ActivityMImpl().publishActivity(data));
    }

    /** The main screen with the activity tab selected. */
    static Activity openActivityTab() {
        Activity main = startMain();
        main.findViewById(R.id.tv_activity).performClick();
        return main;
    }

    /** Clicks the view with this id that holds the text (a list row by its clickable layout). */
    static void clickRow(View root, String text, int rowId) {
        View view = textView(root, text);
        assertNotNull("no shown text " + text, view);
        while (view.getId() != rowId) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** Runs the main looper for one frame, so requested layouts happen. */
    static void nextFrame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Whether the list ends in the load-more footer. */
    static boolean hasFooter(RecyclerView list) {
        int count = list.getAdapter().getItemCount();
        return count > 0 && list.getAdapter().getItemViewType(count - 1) == Integer.MIN_VALUE;
    }

    /** Scrolls the list to its end, where the footer asks for the next page, until none is left. */
    static void scrollThroughAllPages(RecyclerView list) {
        idleUntil("the last page", () -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return !hasFooter(list);
        });
    }

    /** The titles (R.id.tv_theme) of all the list's rows, scrolling each into view. */
    static List<String> titles(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // the rows are counted again on each step: a page that arrives meanwhile changes them
        for (int i = 0; i < list.getAdapter().getItemCount() - (hasFooter(list) ? 1 : 0); i++) {
            View row = shownRow(list, i);
            if (row == null) {
                break;
            }
            out.add(((TextView) row.findViewById(R.id.tv_theme)).getText().toString());
        }
        return out;
    }

    /** The row at the position, scrolled into view and laid out; null once the list is shorter. */
    static View shownRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        RecyclerView.ViewHolder holder = null;
        for (int frame = 0; frame < 50 && holder == null && position < list.getAdapter().getItemCount(); frame++) {
            nextFrame();
            holder = list.findViewHolderForAdapterPosition(position);
        }
        if (position >= list.getAdapter().getItemCount()) {
            return null;
        }
        assertNotNull("no row at " + position, holder);
        return holder.itemView;
    }

    /** The row of the list whose title (R.id.tv_theme) is this, scrolled into view. */
    static View rowTitled(RecyclerView list, String title) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = shownRow(list, i);
            if (row == null) {
                break;
            }
            TextView shown = (TextView) row.findViewById(R.id.tv_theme);
            if (shown != null && title.equals(shown.getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no row titled " + title);
    }
}
