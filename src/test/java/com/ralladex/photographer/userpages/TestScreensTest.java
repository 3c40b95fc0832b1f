/*
 * Starts the two developer screens directly with Robolectric. The first,
 * activity.activity.TestActivity, must show an update dialog holding the release-note text. After
 * that dialog is dismissed, its three buttons must start no activity and show no other dialog. The
 * second, activity.TestActivity, must show the enrolment layout with its name field and the submit
 * text.
 */
package com.ralladex.photographer.userpages;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;

import com.ralladex.photographer.R;
import com.ralladex.photographer.ScreenTestBase;
import com.ralladex.photographer.activity.TestActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The two developer test screens; no screen of the app opens them, so they are started directly. */
public class TestScreensTest extends ScreenTestBase {

    @Test
    public void theVersionTestScreenOffersTheServersNewerVersionAndItsButtonsCallNothingElse() {
        // The fully qualified name is needed because the other TestActivity, in package activity,
        // is the one imported.
        Activity screen = Robolectric.buildActivity(
                com.ralladex.photographer.activity.activity.TestActivity.class).setup().get();
        // the backend offers version 2, the app is version 1
        idleUntil("the update offer", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(texts(offer.getWindow().getDecorView()).contains("修复已知问题"));
        offer.dismiss();

        // After each click the test idles once, so that anything the button schedules has run
        // before the checks below.
        for (int button : new int[]{R.id.btn_upgrade, R.id.btn_download, R.id.btn_upload}) {
            screen.findViewById(button).performClick();
            idleUntil("the click to pass", () -> true);
        }
        assertNull(shadowOf(screen).getNextStartedActivity());
        // The latest dialog is still the dismissed offer, which shows that none of the buttons
        // opened a dialog of its own.
        assertTrue(ShadowDialog.getLatestDialog() == offer && !offer.isShowing());
    }

    @Test
    public void theOtherTestScreenShowsTheEnrolmentDetailsLayout() {
        Activity screen = Robolectric.buildActivity(TestActivity.class).setup().get();
        assertNotNull(screen.findViewById(R.id.tv_activity_name));
        assertTrue(texts(screen).contains("提交报名"));
    }
}
