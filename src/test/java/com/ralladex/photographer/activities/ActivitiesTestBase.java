package com.ralladex.photographer.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralladex.photographer.R;
import com.ralladex.photographer.ScreenTestBase;
import com.ralladex.photographer.activity.MainActivity;
import com.ralladex.photographer.data.entity.HttpResult;
import com.ralladex.photographer.data.entity.PublishActivityEntity;
import com.ralladex.photographer.data.model.impl.activity.ActivityMImpl;
import com.ralladex.photographer.system.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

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

    private static int words = 0;

    /** A word no activity of this test run holds yet, to find a test's own activities by. */
    static String uniqueWord(String prefix) {
        return prefix + (System.nanoTime() / 1000 % 100000) + "n" + ++words;
    }

    /** Two days from now: the app publishes only activities that begin over a day ahead. */
    static Date inTwoDays() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, 2);
        return c.getTime();
    }

    /** Publishes, as the logged-in user, a free activity lasting three hours from begin. */
    static void publish(String name, String channelId, String[] district, Date begin) {
        PublishActivityEntity data = new PublishActivityEntity();
        data.userId = BaseActivity.getUserId(RuntimeEnvironment.getApplication());
        data.name = name;
        data.userAuthLeve = 1;
        data.begin_time = begin;
        data.end_time = new Date(begin.getTime() + 3 * 3600_000L);
        data.provinceId = district[0];
        data.cityId = district[1];
        data.districtId = district[2];
        data.addressDetails = "文化路8号";
        data.image = Collections.singletonList(poster());
        data.fee = 0L;
        data.number = 20;
        data.channelId = channelId;
        data.tagters.add("外拍");
        data.activity_detail = name + "的介绍";
        data.disclaimer = "自愿参加";
        HttpResult[] done = new HttpResult[1];
        new ActivityMImpl().publishActivity(data).subscribe(
                result -> done[0] = result, error -> fail("publish: " + error.getMessage()));
        idleUntil("publishing " + name, () -> done[0] != null);
    }

    private static String poster() {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "poster.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(16, 12, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return file.getPath();
    }

    /** The main screen with the activity tab selected. */
    static Activity openActivityTab() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_activity).performClick();
        return main;
    }

    /** The screen the activity last asked to start, built from that intent. */
    static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** The intent the activity last asked to start, checked to open the screen. */
    static Intent started(Activity from, Class<? extends Activity> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The shown TextView under the root whose text is exactly this, or null. */
    static TextView textView(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = textView(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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

    /**
     * Pulls the list in the layout down by a finger, as far as a refresh needs, and lets go. The
     * spinner then moves to its place by a view animation; the refresh starts when the spinner
     * view is told that its animation ended, which Robolectric's animation runner leaves out (a
     * drawn frame would tell it): the test tells it once the animation has run.
     */
    static void pullToRefresh(SwipeRefreshLayout swipe) {
        long start = SystemClock.uptimeMillis();
        float x = swipe.getWidth() / 2f;
        swipe.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int i = 1; i <= 10; i++) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(start, start + 10 * i, MotionEvent.ACTION_MOVE, x, 10 + 60 * i, 0));
        }
        swipe.dispatchTouchEvent(MotionEvent.obtain(start, start + 110, MotionEvent.ACTION_UP, x, 610, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        try {
            Method ended = View.class.getDeclaredMethod("onAnimationEnd");
            ended.setAccessible(true);
            for (int i = 0; i < swipe.getChildCount(); i++) {
                if (swipe.getChildAt(i).getClass().getSimpleName().equals("CircleImageView")) {
                    ended.invoke(swipe.getChildAt(i));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
