package com.ralladex.photographer.melists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ralladex.photographer.R;
import com.ralladex.photographer.ScreenTestBase;
import com.ralladex.photographer.activity.MainActivity;
import com.ralladex.photographer.data.entity.PublishActivityEntity;
import com.ralladex.photographer.data.entity.PublishShootPintEntity;
import com.ralladex.photographer.data.model.impl.activity.ActivityMImpl;
import com.ralladex.photographer.data.model.impl.circle.CircleMImpl;
import com.ralladex.photographer.data.model.impl.common.CollectionMImpl;
import com.ralladex.photographer.data.model.impl.shootpoint.ShootPointMImpl;
import com.ralladex.photographer.data.model.impl.user.UserMImpl;
import com.ralladex.photographer.entity.OrderInfor;
import com.ralladex.photographer.system.App;
import com.ralladex.photographer.system.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import rx.Observable;

/**
 * What the me area's list tests share: data put on the backend through the app's own model calls,
 * opening a screen from the me tab's row, following started screens and reading list rows.
 */
abstract class MeListsTestBase extends ScreenTestBase {

    /** Beijing, Dongcheng in the backend's address list: {province, city, district}. */
    static final String[] DONGCHENG = {"110000", "110100", "110101"};

    private static int names = 0;

    /** A name no record of this test run has yet. */
    static String uniqueName(String prefix) {
        return prefix + ++names;
    }

    /** Subscribes and runs the main looper until the call answers; fails on an error. */
    static <T> T await(String what, Observable<T> call) {
        Object[] answer = new Object[1];
        call.subscribe(value -> answer[0] = value, error -> fail(what + ": " + error.getMessage()));
        idleUntil(what, () -> answer[0] != null);
        @SuppressWarnings("unchecked")
        T value = (T) answer[0];
        return value;
    }

    static String userId() {
        return BaseActivity.getUserId(RuntimeEnvironment.getApplication());
    }

    static String token() {
        return App.getInstance().getToken();
    }

    /** A small PNG file in the app's cache, for the calls that upload images. */
    static String image(String name) {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(16, 12, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return file.getPath();
    }

    /**
     * Publishes, as the logged-in user, an activity three days ahead with this fee per person,
     * and answers its id (the newest of the user's published activities).
     */
    static String publishActivity(String name, long fee) {
        Calendar begin = Calendar.getInstance();
        begin.add(Calendar.DAY_OF_MONTH, 3);
        PublishActivityEntity data = new PublishActivityEntity();
        data.userId = userId();
        data.name = name;
        data.userAuthLeve = 1;
        data.begin_time = begin.getTime();
        data.end_time = new Date(begin.getTimeInMillis() + 3 * 3600_000L);
        data.provinceId = DONGCHENG[0];
        data.cityId = DONGCHENG[1];
        data.districtId = DONGCHENG[2];
        data.addressDetails = "长安街1号";
        data.image = Collections.singletonList(image("poster"));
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

    /** Joins the activity as the logged-in user, the way ApplyActviityDetailsActivity sends it. */
    static OrderInfor join(String activityId, int people) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token());
        map.put("user_id", userId());
        map.put("activity_id", activityId);
        map.put("phone", "13900000000");
        map.put("enroll_num", String.valueOf(people));
        return await("joining activity " + activityId, new ActivityMImpl().applyActivity(map));
    }

    /** Publishes a shoot point in the city channel as the logged-in user and answers its id. */
    static String publishShootPoint(String title) {
        PublishShootPintEntity point = new PublishShootPintEntity();
        point.userId = userId();
        point.title = title;
        point.details = title + "的详情";
        point.imagesPath = Collections.singletonList(image("point"));
        point.channelsId = "11";
        point.tags.add("日出");
        point.provinceId = DONGCHENG[0];
        point.cityId = DONGCHENG[1];
        point.countyId = DONGCHENG[2];
        point.detailAddress = "景山前街4号";
        await("publishing " + title, new ShootPointMImpl().publishShootPoint(point));
        return await("my shoot points", new UserMImpl().getMyShootPoint(userId(), token(), "1")).data.get(0).id;
    }

    /** Publishes a circle work with these images as the logged-in user. */
    static void publishWork(String description, String... images) {
        await("publishing " + description,
                new CircleMImpl().relaseWriting(userId(), token(), description, Arrays.asList(images)));
    }

    /** Uploads a work with these images to the activity, the way ActivityProductFragment sends it. */
    static void uploadActivityWork(String activityId, String... images) {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", userId());
        params.put("token", token());
        params.put("activity_id", activityId);
        await("uploading a work to " + activityId,
                new ActivityMImpl().applyActivityProduct(Arrays.asList(images), params));
    }

    /** Collects a shoot point (type 1) or an activity (type 2) as the logged-in user. */
    static void collect(int type, String id) {
        await("collecting " + id, new CollectionMImpl().addCollectionByType(userId(), type, id, token()));
    }

    /** Opens the main screen's me tab, taps the row and answers the intent it started. */
    static Intent meRow(int rowId) {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_me).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(rowId).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull("the me tab's row started no screen", next);
        return next;
    }

    /** The me tab row's screen, as a controller to pause and resume it (it reloads on resume). */
    static <T extends Activity> ActivityController<T> controllerFromMeTab(
            int rowId, Class<T> screen) {
        Intent next = meRow(rowId);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup();
    }

    /** The screen the me tab's row opens, checked to be this one and set up from its intent. */
    static <T extends Activity> T openFromMeTab(int rowId, Class<T> screen) {
        Intent next = meRow(rowId);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** The intent the activity last asked to start, checked to open this screen. */
    static Intent started(Activity from, Class<? extends Activity> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The row of the list that shows the text, or null. */
    static View rowWith(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The shown view with this id inside the row that shows the text. */
    static View inRow(RecyclerView list, String text, int id) {
        View row = rowWith(list, text);
        assertNotNull("no row shows " + text, row);
        return row.findViewById(id);
    }

    /** Scrolls the list to its last row: the load-more footer, when one is shown, then asks for more. */
    static void scrollToEnd(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
    }

    /**
     * What pulling the list down ends in: the refresh layout calls its refresh listener (a real
     * drag only starts the spinner's animation, which never ends without drawing).
     */
    static void pullToRefresh(View refreshLayout) {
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

    /** The text of the latest toast, plain (ToastUtil.show) or coloured (ToastUtil.showSuccess and the like). */
    static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() instanceof TextView) {
            return ((TextView) toast.getView()).getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** The list of the pager's page at this index (the pages are the FragmentTitleAdapter's fragments). */
    static RecyclerView page(ViewPager pager, int index, int listId) {
        return (RecyclerView) pageView(pager, index).findViewById(listId);
    }

    /** The view of the pager's page at this index. */
    static View pageView(ViewPager pager, int index) {
        Fragment fragment = ((FragmentPagerAdapter) pager.getAdapter()).getItem(index);
        assertNotNull("page " + index + " has no view", fragment.getView());
        return fragment.getView();
    }
}
