package com.ralladex.photographer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import backend.BackendServer;

import com.ralladex.photographer.activity.MainActivity;
import com.ralladex.photographer.data.entity.PublishActivityEntity;
import com.ralladex.photographer.data.entity.PublishShootPintEntity;
import com.ralladex.photographer.data.http.EasyRequest;
import com.ralladex.photographer.data.model.impl.activity.ActivityMImpl;
import com.ralladex.photographer.data.model.impl.circle.CircleMImpl;
import com.ralladex.photographer.data.model.impl.shootpoint.ShootPointMImpl;
import com.ralladex.photographer.data.model.impl.user.UserMImpl;
import com.ralladex.photographer.data.service.ApiService;
import com.ralladex.photographer.entity.LoginInfoEntity;
import com.ralladex.photographer.entity.OrderInfor;
import com.ralladex.photographer.system.App;
import com.ralladex.photographer.util.CommonUtils;
import com.ralladex.photographer.util.PreferenceUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import rx.Observable;
import rx.plugins.RxJavaPlugins;

/**
 * Runs the app under Robolectric against one backend stand-in for the whole test run; the app's
 * server setting points at it before the app starts. Holds what the tests of every area share:
 * accounts, data put on the backend through the app's own models, started screens and toasts.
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
    private static int words = 0;
    private static int pictures = 0;

    /** Beijing, Dongcheng in the backend's address list: {province, city, district}. */
    protected static final String[] DONGCHENG = {"110000", "110100", "110101"};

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

    /** A new author's account, logged in; returns its nick name. */
    protected static String newAuthor() {
        String phone = newPhone();
        String nick = "author" + phone.substring(7);
        signUp(phone, nick, "secret1");
        logIn(phone, "secret1");
        return nick;
    }

    /** A word no record of this test run holds yet, to find a test's own records by. */
    protected static String uniqueWord(String prefix) {
        return prefix + (System.nanoTime() / 1000 % 100000) + "n" + ++words;
    }

    protected static String userId() {
        return App.getInstance().getStoredUserId();
    }

    protected static String token() {
        return App.getInstance().getToken();
    }

    /** Forgets the stored login, as the app's exit-account dialog does. */
    protected static void logOut() {
        PreferenceUtils.putString(App.getInstance(), "token", null);
        PreferenceUtils.putString(App.getInstance(), "user_id", null);
    }

    /** Subscribes and runs the main looper until the call answers; fails on an error. */
    protected static <T> T await(String what, Observable<T> call) {
        Object[] answer = new Object[1];
        call.subscribe(value -> answer[0] = value, error -> fail(what + ": " + error.getMessage()));
        idleUntil(what, () -> answer[0] != null);
        @SuppressWarnings("unchecked")
        T value = (T) answer[0];
        return value;
    }

    /** A small picture file on the device, as the image picker hands over. */
    protected static String pictureFile() {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "pic" + (++pictures) + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(16, 12, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return file.getAbsolutePath();
    }

    /** Publishes a circle work with these pictures as the logged-in user. */
    protected static void publishWork(String description, String... pictures) {
        await("publishing " + description,
                new CircleMImpl().relaseWriting(userId(), token(), description, Arrays.asList(pictures)));
    }

    /**
     * Publishes, as the logged-in user, an activity three days ahead with this fee per person,
     * and answers its id (the newest of the user's published activities).
     */
    protected static String publishActivity(String name, long fee) {
        PublishActivityEntity data = new PublishActivityEntity();
        data.userId = userId();
        data.name = name;
        data.userAuthLeve = 1;
        data.begin_time = new Date(System.currentTimeMillis() + 72 * 3600_000L);
        data.end_time = new Date(data.begin_time.getTime() + 3 * 3600_000L);
        data.provinceId = DONGCHENG[0];
        data.cityId = DONGCHENG[1];
        data.districtId = DONGCHENG[2];
        data.addressDetails = "长安街1号";
        data.image = Collections.singletonList(pictureFile());
        data.fee = fee;
        data.number = 50;
        data.channelId = "1";
        data.tagters.add("外拍");
        data.activity_detail = name + "的介绍";
        data.disclaimer = "自愿参加";
        await("publishing " + name, new ActivityMImpl().publishActivity(data));
        return await("my published activities",
                new UserMImpl().getMyActivityList(userId(), token(), "1", "1")).data.get(0).id;
    }

    /** Publishes a shoot point in the city channel as the logged-in user and answers its id. */
    protected static String publishShootPoint(String title) {
        PublishShootPintEntity point = new PublishShootPintEntity();
        point.userId = userId();
        point.title = title;
        point.details = title + "的详情";
        point.imagesPath = Collections.singletonList(pictureFile());
        point.channelsId = "11";
        point.tags.add("日出");
        point.provinceId = DONGCHENG[0];
        point.cityId = DONGCHENG[1];
        point.countyId = DONGCHENG[2];
        point.detailAddress = "景山前街4号";
        await("publishing " + title, new ShootPointMImpl().publishShootPoint(point));
        return await("my shoot points", new UserMImpl().getMyShootPoint(userId(), token(), "1")).data.get(0).id;
    }

    /** Joins the activity as the logged-in user, the way ApplyActviityDetailsActivity sends it. */
    protected static OrderInfor join(String activityId, int people) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token());
        map.put("user_id", userId());
        map.put("activity_id", activityId);
        map.put("phone", "13900000000");
        map.put("enroll_num", String.valueOf(people));
        return await("joining activity " + activityId, new ActivityMImpl().applyActivity(map));
    }

    /** Uploads a work with these pictures to the activity, the way ActivityProductFragment sends it. */
    protected static void uploadActivityWork(String activityId, String... pictures) {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", userId());
        params.put("token", token());
        params.put("activity_id", activityId);
        await("uploading a work to " + activityId,
                new ActivityMImpl().applyActivityProduct(Arrays.asList(pictures), params));
    }

    /** The manifest's launcher activity, started as the launcher starts it. */
    protected static Activity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> start =
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        return Robolectric.buildActivity(start, launch).setup().get();
    }

    protected static MainActivity startMain() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The intent the activity last asked to start, checked to open this screen. */
    protected static Intent started(Activity from, Class<? extends Activity> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The screen the activity last asked to start, built from that intent and set up. */
    protected static <T extends Activity> ActivityController<T> startedController(Activity from, Class<T> screen) {
        return Robolectric.buildActivity(screen, started(from, screen)).setup();
    }

    protected static <T extends Activity> T follow(Activity from, Class<T> screen) {
        return startedController(from, screen).get();
    }

    /** Clicks the shown view once the main looper has run what is due, then runs what the click posted. */
    protected static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the view is not shown", view.isShown());
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(Activity screen, int fieldId, String text) {
        ((EditText) screen.findViewById(fieldId)).setText(text);
    }

    /** The text of the latest toast, plain or coloured (ToastUtil's own text view); null when none. */
    protected static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast.getView() instanceof TextView) {
            return ((TextView) toast.getView()).getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * What pulling the list down ends in: the refresh layout calls its refresh listener (a real
     * drag only starts the spinner's animation, which never ends without drawing).
     */
    protected static void pullToRefresh(View refreshLayout) {
        try {
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            SwipeRefreshLayout.OnRefreshListener onRefresh = (SwipeRefreshLayout.OnRefreshListener) listener.get(refreshLayout);
            assertNotNull("the list has no refresh listener", onRefresh);
            ((SwipeRefreshLayout) refreshLayout).setRefreshing(true);
            onRefresh.onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Scrolls the list to its last row: the load-more footer, when one is shown, then asks for more. */
    protected static void scrollToEnd(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    protected static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** The shown TextView under the root whose text is exactly this, or null. */
    protected static TextView textView(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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
