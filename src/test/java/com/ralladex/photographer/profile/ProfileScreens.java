package com.ralladex.photographer.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.ralladex.photographer.R;
import com.ralladex.photographer.ScreenTestBase;
import com.ralladex.photographer.activity.MainActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Helpers of the profile tests: the me tab, following the app's own clicks, reading views. */
abstract class ProfileScreens extends ScreenTestBase {

    /** Starts the app and opens the me tab; waits until the profile header shows the nick name. */
    static ActivityController<MainActivity> openMeTab(String nickName) {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.tv_me).performClick();
        idleUntil("the me tab's profile", () -> texts(main.get()).contains(nickName));
        return main;
    }

    /** The nick name signUp gives the account of this phone (see ScreenTestBase.newLoggedInUser). */
    static String nickOf(String phone) {
        return "user" + phone.substring(7);
    }

    /** Clicks the view, then starts the screen that the click started, which must be of that class. */
    static <T extends Activity> T open(Activity from, int viewId, Class<T> screen) {
        shadowOf(from).clearNextStartedActivities();
        from.findViewById(viewId).performClick();
        // Butter Knife's debounced listeners take clicks again once the main looper has run.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the save item of an edit screen's toolbar menu and delivers the broadcast it sends. */
    static void save(Activity editScreen) {
        shadowOf(editScreen).clickMenuItem(R.id.m_save);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the latest toast, plain or with the app's own coloured view (ToastUtil). */
    static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast != null && toast.getView() instanceof TextView
                ? ((TextView) toast.getView()).getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    /** What the backend serves at this address. */
    static byte[] download(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
