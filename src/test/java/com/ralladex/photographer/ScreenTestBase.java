package com.ralladex.photographer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendServer;

import com.ralladex.photographer.data.http.EasyRequest;
import com.ralladex.photographer.data.model.impl.user.UserMImpl;
import com.ralladex.photographer.data.service.ApiService;
import com.ralladex.photographer.entity.LoginInfoEntity;
import com.ralladex.photographer.util.CommonUtils;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rx.plugins.RxJavaPlugins;

/**
 * Runs the app under Robolectric against one backend stand-in for the whole test run; the app's
 * server setting points at it before the app starts.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTestBase {

    protected static final BackendServer BACKEND = startBackend();

    private static BackendServer startBackend() {
        try {
            BackendServer server = BackendServer.start(0);
            System.setProperty("photographer.server", server.baseUrl());
            return server;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Before
    public void forgetLastClick() throws Exception {
        // The app's double-click guard keeps the last click of the whole process, in real time.
        Field last = CommonUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
    }

    @After
    public void resetRx() {
        // ButterKnife's debounced clicks come back on through a posted task.
        shadowOf(Looper.getMainLooper()).idle();
        // App.onCreate registers its error handler once per application object.
        RxJavaPlugins.getInstance().reset();
    }

    private static int phones = 0;

    /** A phone number no test has used yet in this run. */
    protected static String newPhone() {
        return String.format("139%08d", ++phones);
    }

    /** Makes an account on the backend through its own calls: an SMS code, then users/create. */
    protected static void signUp(String phone, String nickName, String password) {
        ApiService api = EasyRequest.getInstance().getService();
        api.getVerificationCode(phone).toBlocking().first();
        api.register(phone, nickName, password, BACKEND.smsCode(phone)).toBlocking().first();
    }

    /** Logs in through the app's own model, which stores the token and user id; returns the id. */
    protected static String logIn(String phone, String password) {
        LoginInfoEntity[] login = new LoginInfoEntity[1];
        new UserMImpl().login(phone, password, "0", "0", "").subscribe(
                entity -> login[0] = entity, error -> fail(error.getMessage()));
        idleUntil("the login", () -> login[0] != null);
        return login[0].user_id;
    }

    /** A new account, logged in; returns its phone number. */
    protected static String newLoggedInUser() {
        String phone = newPhone();
        signUp(phone, "user" + phone.substring(7), "secret1");
        logIn(phone, "secret1");
        return phone;
    }

    /** Runs the main looper until the condition holds (answers arrive from the backend's threads). */
    protected static void idleUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }

    /** The texts of all shown TextViews under the view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    protected static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
