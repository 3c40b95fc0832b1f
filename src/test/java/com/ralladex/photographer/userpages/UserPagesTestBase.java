package com.ralladex.photographer.userpages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralladex.photographer.R;
import com.ralladex.photographer.ScreenTestBase;
import com.ralladex.photographer.activity.MainActivity;
import com.ralladex.photographer.activity.common.UserDetailActivity;
import com.ralladex.photographer.data.entity.HttpResult;
import com.ralladex.photographer.data.entity.PublishActivityEntity;
import com.ralladex.photographer.data.entity.PublishShootPintEntity;
import com.ralladex.photographer.data.model.impl.activity.ActivityMImpl;
import com.ralladex.photographer.data.model.impl.circle.CircleMImpl;
import com.ralladex.photographer.data.model.impl.common.OtherUserMImpl;
import com.ralladex.photographer.data.model.impl.shootpoint.ShootPointMImpl;
import com.ralladex.photographer.entity.OrderInfor;
import com.ralladex.photographer.system.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * What the user page tests share: an author's works, activities and shoot points put on the
 * backend through the app's own models, and the way the app reaches the author's page: the avatar
 * on the author's work in the main screen's circle list.
 */
abstract class UserPagesTestBase extends ScreenTestBase {

    private static int pictures = 0;

    /** A small picture file on the device, as the image picker hands over. */
    static String pictureFile() {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "userpages" + (++pictures) + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return file.getAbsolutePath();
    }

    static List<String> pictureFiles(int count) {
        List<String> files = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            files.add(pictureFile());
        }
        return files;
    }

    /** A new account, logged in; returns its nick name. */
    static String newAuthor() {
        String phone = newPhone();
        String nick = "author" + phone.substring(7);
        signUp(phone, nick, "secret1");
        logIn(phone, "secret1");
        return nick;
    }

    static String me() {
        return App.getInstance().getStoredUserId();
    }

    /** A circle work of the logged-in user with that many pictures. */
    static void publishWork(String description, int pictureCount) {
        new CircleMImpl().relaseWriting(me(), App.getInstance().getToken(), description, pictureFiles(pictureCount))
                .toBlocking().first();
    }

    /** An activity of the logged-in user, starting in two days; returns its id. */
    static String publishActivity(String name) {
        PublishActivityEntity data = new PublishActivityEntity();
        data.userId = me();
        data.name = name;
        data.userAuthLeve = 1;
        data.begin_time = new Date(System.currentTimeMillis() + 48 * 3600_000L);
        data.end_time = new Date(data.begin_time.getTime() + 3 * 3600_000L);
        data.provinceId = "110000";
        data.cityId = "110100";
        data.districtId = "110105";
        data.addressDetails = "建国路1号";
        data.image = Collections.singletonList(pictureFile());
        data.fee = 0L;
        data.number = 20;
        data.channelId = "1";
        data.tagters.add("外拍");
        data.activity_detail = name + "的介绍";
        data.disclaimer = "自愿参加";
        HttpResult[] done = new HttpResult[1];
        new ActivityMImpl().publishActivity(data).subscribe(r -> done[0] = r, e -> fail(e.getMessage()));
        idleUntil("publishing " + name, () -> done[0] != null);
        String[] id = new String[1];
        new OtherUserMImpl().getOtherUserActivity(me(), App.getInstance().getToken(), "1", 1)
                .subscribe(r -> id[0] = r.data.get(0).id, e -> fail(e.getMessage()));
        idleUntil("the new activity's id", () -> id[0] != null);
        return id[0];
    }

    /** The logged-in user enrols one person in the activity. */
    static void enrol(String activityId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", me());
        map.put("token", App.getInstance().getToken());
        map.put("activity_id", activityId);
        map.put("phone", "13900000000");
        map.put("enroll_num", "1");
        map.put("insurances", "[]");
        OrderInfor[] done = new OrderInfor[1];
        new ActivityMImpl().applyActivity(map).subscribe(r -> done[0] = r, e -> fail(e.getMessage()));
        idleUntil("the enrolment", () -> done[0] != null);
    }

    /** The logged-in user uploads pictures as a work of the activity. */
    static void uploadActivityWork(String activityId, int pictureCount) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", me());
        map.put("token", App.getInstance().getToken());
        map.put("activity_id", activityId);
        HttpResult[] done = new HttpResult[1];
        new ActivityMImpl().applyActivityProduct(pictureFiles(pictureCount), map)
                .subscribe(r -> done[0] = r, e -> fail(e.getMessage()));
        idleUntil("the upload", () -> done[0] != null);
    }

    /** A shoot point of the logged-in user. */
    static void publishShootPoint(String title) {
        PublishShootPintEntity entity = new PublishShootPintEntity();
        entity.userId = me();
        entity.title = title;
        entity.details = title + "的介绍";
        entity.imagesPath = Collections.singletonList(pictureFile());
        entity.channelsId = "11";
        entity.tags.add("日出");
        entity.provinceId = "110000";
        entity.cityId = "110100";
        entity.countyId = "110105";
        entity.detailAddress = "建国路2号";
        HttpResult[] done = new HttpResult[1];
        new ShootPointMImpl().publishShootPoint(entity).subscribe(r -> done[0] = r, e -> fail(e.getMessage()));
        idleUntil("publishing " + title, () -> done[0] != null);
    }

    /** The main screen: its circle tab lists the newest works. */
    static MainActivity startMain() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The shown row of a RecyclerView that holds a TextView with exactly this text, or null. */
    static View rowWithText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            View row = root;
            while (row.getParent() instanceof View && !(row.getParent() instanceof RecyclerView)) {
                row = (View) row.getParent();
            }
            return row.getParent() instanceof RecyclerView ? row : null;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View row = rowWithText(((ViewGroup) root).getChildAt(i), text);
                if (row != null) {
                    return row;
                }
            }
        }
        return null;
    }

    /** The page the avatar on the work in the main screen's circle list opens. */
    static ActivityController<UserDetailActivity> openAuthorPageFromWork(String description) {
        MainActivity main = startMain();
        View decor = main.getWindow().getDecorView();
        idleUntil("the work in the circle list", () -> rowWithText(decor, description) != null);
        rowWithText(decor, description).findViewById(R.id.iv_head_img).performClick();
        return startedController(main, UserDetailActivity.class);
    }

    /** The screen the activity asked to start, built from that intent and started. */
    static <T extends Activity> ActivityController<T> startedController(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup();
    }

    static <T extends Activity> T started(Activity from, Class<T> type) {
        return startedController(from, type).get();
    }

    /** Picks the row of the list popup shown last, as a tap on it does. */
    static void pickFromPopup(int position) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no popup shown", popup);
        idleUntil("the popup's rows", () -> popup.isShowing() && list(popup.getContentView()).getChildCount() > position);
        ListView list = list(popup.getContentView());
        list.performItemClick(list.getChildAt(position), position, position);
    }

    private static ListView list(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text of the toast shown last (the app's coloured toasts carry it in their view). */
    static String latestToast() {
        if (ShadowToast.getLatestToast() == null) {
            return null;
        }
        View view = ShadowToast.getLatestToast().getView();
        return view instanceof TextView ? ((TextView) view).getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** What a pull on the list does: the SwipeRefreshLayout calls its refresh listener. */
    static void pullToRefresh(SwipeRefreshLayout layout) throws Exception {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }
}
