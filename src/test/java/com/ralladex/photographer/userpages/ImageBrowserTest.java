/*
 * Checks the image browser from start to finish. An author publishes a work with three pictures,
 * and a new logged-in user opens the author's page from that work. A click on the middle picture
 * must start ImageBrowserActivity with three pages, showing the middle one. A synthetic left swipe
 * must move the pager to the last page. When that page's progress view is gone, a tap on its photo
 * must close the browser. The three helpers find the pager's pages, the work's pictures and build
 * the touch input.
 */
package com.ralladex.photographer.userpages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.ralladex.photographer.R;
import com.ralladex.photographer.activity.common.UserDetailActivity;
import com.ralladex.photographer.widget.ImageBrowserActivity;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;

/** The image browser, opened from a picture of a work on a user's page. */
public class ImageBrowserTest extends UserPagesTestBase {

    /** The pager's page of the position, once made. */
    private static View page(ViewPager pager, int position) {
        try {
            // The page index lives in a field of ViewPager.LayoutParams that the code cannot reach
            // directly, so it is read by reflection with setAccessible. Only pages the pager has
            // already made are children, so a page not made yet gives null, and the caller polls
            // until it appears.
            Field field = ViewPager.LayoutParams.class.getDeclaredField("position");
            field.setAccessible(true);
            for (int i = 0; i < pager.getChildCount(); i++) {
                if (field.getInt(pager.getChildAt(i).getLayoutParams()) == position) {
                    return pager.getChildAt(i);
                }
            }
            return null;
        } catch (ReflectiveOperationException e) {
            // A missing field becomes an unchecked exception, so the test fails at once instead of
            // searching on.
            throw new IllegalStateException(e);
        }
    }

    /** A finger moving from right to left across the pager. */
    private static void swipeLeft(View pager) {
        // The finger goes down at 90% of the width, at mid-height. It then makes eight moves of
        // 10% each, 10 ms apart, and lifts at 90 ms near 10%. That is a drag of 80% of the width,
        // which the test expects to turn the page.
        long start = SystemClock.uptimeMillis();
        float y = pager.getHeight() / 2f;
        float x = pager.getWidth() * 0.9f;
        pager.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 8; i++) {
            x -= pager.getWidth() * 0.1f;
            pager.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 10, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(start, start + 90, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Gives null while the work's row is not shown yet; callers poll on that.
     */
    private static ViewGroup pictures(UserDetailActivity page, String work) {
        View row = rowWithText(page.getWindow().getDecorView(), work);
        return row == null ? null : (ViewGroup) row.findViewById(R.id.rv_imgs);
    }

    @Test
    public void aWorksPictureOpensTheBrowserThereItSwipesOnAndATapCloses() {
        newAuthor();
        publishWork("三张街景", pictureFile(), pictureFile(), pictureFile());
        newLoggedInUser();
        UserDetailActivity page = openAuthorPageFromWork("三张街景").get();
        // The row and all three thumbnails have to be shown before one can be clicked, so the test
        // waits for the count to reach 3.
        idleUntil("the work's pictures", () -> pictures(page, "三张街景") != null
                && pictures(page, "三张街景").getChildCount() == 3);
        // The second thumbnail (index 1) is clicked, so the browser is expected to open at
        // position 1.
        pictures(page, "三张街景").getChildAt(1).performClick();

        ImageBrowserActivity browser = follow(page, ImageBrowserActivity.class);
        ViewPager pager = (ViewPager) browser.findViewById(R.id.viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        swipeLeft(pager);
        assertEquals(2, pager.getCurrentItem());
        // The third page is waited for until it exists and its circular progress view is GONE,
        // because the photo is tapped only after that.
        idleUntil("the third picture", () -> page(pager, 2) != null
                && page(pager, 2).findViewById(R.id.progress_pv_circular).getVisibility() == View.GONE);

        View photo = page(pager, 2).findViewById(R.id.photoview);
        long now = SystemClock.uptimeMillis();
        float x = photo.getWidth() / 2f;
        float y = photo.getHeight() / 2f;
        // A down and an up 50 ms apart at the photo's centre make one tap.
        photo.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        photo.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // a single tap counts once the double-tap time has passed
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(browser.isFinishing());
    }
}
