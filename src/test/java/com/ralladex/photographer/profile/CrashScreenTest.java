/*
 * Covers the crash screen of the CustomActivityOnCrash library. The first test checks that the
 * library's handler is the default uncaught-exception handler. It then opens the error screen for
 * a made-up exception and expects the details plus a restart button that finishes the screen and
 * starts MainActivity. The second test passes no restart class and expects a close button that
 * only finishes the screen.
 */
package com.ralladex.photographer.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;

import com.ralladex.photographer.R;
import com.ralladex.photographer.activity.MainActivity;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class CrashScreenTest extends ProfileScreens {

    @Test
    public void afterACrashTheErrorScreenShowsItAndRestartsTheApp() {
        // The app must already have installed the library's handler when the test starts; only the
        // package part of the class name is compared.
        assertTrue(Thread.getDefaultUncaughtExceptionHandler().getClass().getName()
                .startsWith("cat.ereza.customactivityoncrash"));
        Activity screen = crashScreen(new IllegalStateException("boom"), CustomActivityOnCrash.getRestartActivityClass());
        // printStackTrace writes the exception's toString first, which is why the details begin
        // with the class name and the message.
        assertTrue(text(screen, R.id.error_details).startsWith("java.lang.IllegalStateException: boom"));
        Button button = (Button) screen.findViewById(R.id.restart_button);
        assertEquals(screen.getString(R.string.restart_app), button.getText().toString());

        button.performClick();
        assertTrue(screen.isFinishing());
        // The restart class handed in is the library's configured restart activity, and the
        // started intent shows it to be MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutARestartScreenTheButtonOnlyCloses() {
        Activity screen = crashScreen(new IllegalStateException("boom"), null);
        Button button = (Button) screen.findViewById(R.id.restart_button);
        assertEquals(screen.getString(R.string.error_close), button.getText().toString());
        button.performClick();
        assertTrue(screen.isFinishing());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    /**
     * Starts the error screen App registered with the intent that CustomActivityOnCrash's
     * uncaught-exception handler builds (that handler ends the process, so it is not run here).
     */
    private static Activity crashScreen(Throwable error, Class<? extends Activity> restartScreen) {
        Context app = RuntimeEnvironment.getApplication();
        StringWriter trace = new StringWriter();
        error.printStackTrace(new PrintWriter(trace));
        // The extra keys are the library's own names. The restart class goes in through the
        // Serializable overload, which also takes the null the second test passes. The two flags
        // put the screen in a new task with any old one cleared.
        Intent intent = new Intent(app, CustomActivityOnCrash.getErrorActivityClass())
                .putExtra("cat.ereza.customactivityoncrash.EXTRA_STACK_TRACE", trace.toString())
                .putExtra("cat.ereza.customactivityoncrash.EXTRA_RESTART_ACTIVITY_CLASS", restartScreen)
                .putExtra("cat.ereza.customactivityoncrash.EXTRA_SHOW_ERROR_DETAILS", CustomActivityOnCrash.isShowErrorDetails())
                .putExtra("cat.ereza.customactivityoncrash.EXTRA_IMAGE_DRAWABLE_ID", CustomActivityOnCrash.getDefaultErrorActivityDrawable())
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return Robolectric.buildActivity(CustomActivityOnCrash.getErrorActivityClass(), intent).setup().get();
    }
}
