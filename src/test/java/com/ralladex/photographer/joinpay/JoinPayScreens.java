package com.ralladex.photographer.joinpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.ralladex.photographer.R;
import com.ralladex.photographer.ScreenTestBase;
import com.ralladex.photographer.activity.MainActivity;
import com.ralladex.photographer.activity.activity.ActivityDetailActivity;
import com.ralladex.photographer.data.entity.ResponseJsonObj;
import com.ralladex.photographer.data.http.EasyRequest;
import com.ralladex.photographer.data.http.MultipartUtil;
import com.ralladex.photographer.system.App;
import com.ralladex.photographer.system.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * What the tests of the activity detail, joining and paying share: activities put on the backend
 * through the app's own publish call, opening one from the activity tab and following the screens
 * the app starts.
 */
abstract class JoinPayScreens extends ScreenTestBase {

    static final long HOUR = 3600_000L;

    private static int words = 0;

    /** A title no activity of this test run has yet. */
    static String uniqueTitle(String prefix) {
        return prefix + (System.nanoTime() / 1000 % 100000) + "n" + ++words;
    }

    static String userId() {
        return BaseActivity.getUserId(RuntimeEnvironment.getApplication());
    }

    /**
     * Publishes, as the logged-in user, an activity in Beijing Dongcheng, channel 人像, that begins
     * the given hours from now and lasts three hours, through the app's own publish call (the
     * backend's activity/relase); returns its id.
     */
    static String publish(String title, long fee, int places, long beginInHours) {
        SimpleDateFormat minute = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT);
        Date begin = new Date(System.currentTimeMillis() + beginInHours * HOUR);
        Map<String, String> fields = new HashMap<>();
        fields.put("user_id", userId());
        fields.put("token", App.getInstance().getToken());
        fields.put("name", title);
        fields.put("begin_time", minute.format(begin));
        fields.put("end_time", minute.format(new Date(begin.getTime() + 3 * HOUR)));
        fields.put("provinceId", "110000");
        fields.put("cityId", "110100");
        fields.put("districtId", "110101");
        fields.put("detailAddress", "文化路8号");
        fields.put("fee", String.valueOf(fee));
        fields.put("number", String.valueOf(places));
        fields.put("channelId", "1");
        fields.put("tagters", "[\"外拍\",\"约拍\"]");
        fields.put("activity_detail", title + "的介绍");
        fields.put("disclaimer", "自愿参加");
        ResponseJsonObj done = EasyRequest.getInstance().getService().publishActivity(
                MultipartUtil.getFilesRequestBody(Collections.singletonList(image("poster")), fields, "image"))
                .toBlocking().first();
        assertEquals(done.ReasonText, 200, done.ReasonCode);
        ResponseJsonObj mine = EasyRequest.getInstance().getService()
                .myActivityList(userId(), App.getInstance().getToken(), "1", "1").toBlocking().first();
        return mine.ReasonBody.getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
    }

    /** A small PNG file in the app's cache. */
    static String image(String name) {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(16, 12, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return file.getPath();
    }

    /** Opens the activity tab of the main screen and taps the activity's row. */
    static ActivityDetailActivity openFromActivityTab(String title) {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_activity).performClick();
        idleUntil("the activity in the activity tab", () -> {
            RecyclerView home = (RecyclerView) main.findViewById(R.id.rv_home_activity);
            if (home == null) {
                return false;
            }
            home.scrollBy(0, 200);
            return texts(home).contains(title);
        });
        clickText(main.getWindow().getDecorView(), title);
        ActivityDetailActivity detail = follow(main, ActivityDetailActivity.class);
        idleUntil("the activity's details", () -> texts(detail).contains(title));
        return detail;
    }

    /** The screen the activity last asked to start, built from that intent. */
    static <T extends Activity> T follow(Activity from, Class<T> screen) {
        return Robolectric.buildActivity(screen, started(from, screen)).setup().get();
    }

    /** The intent the activity last asked to start, checked to open the screen. */
    static Intent started(Activity from, Class<? extends Activity> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Taps the view once the main looper has run what is due (ButterKnife's taps re-arm there). */
    static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    /** The text of the latest toast, plain or with the app's own text view; null when none. */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() instanceof TextView) {
            return ((TextView) toast.getView()).getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps the shown text: the nearest view around it that listens for clicks. */
    static void clickText(View root, String text) {
        View view = textView(root, text);
        assertNotNull("no shown text " + text, view);
        while (!view.hasOnClickListeners()) {
            if (!(view.getParent() instanceof View)) {
                fail("nothing to tap around " + text);
            }
            view = (View) view.getParent();
        }
        view.performClick();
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
}
