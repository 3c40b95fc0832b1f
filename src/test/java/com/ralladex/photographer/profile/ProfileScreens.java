package com.ralladex.photographer.profile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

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
        // Butter Knife's debounced listeners take clicks again once the main looper has run.
        tap(from.findViewById(viewId));
        return follow(from, screen);
    }

    /** Taps the save item of an edit screen's toolbar menu and delivers the broadcast it sends. */
    static void save(Activity editScreen) {
        shadowOf(editScreen).clickMenuItem(R.id.m_save);
        shadowOf(Looper.getMainLooper()).idle();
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
