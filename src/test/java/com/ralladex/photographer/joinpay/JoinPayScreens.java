package com.ralladex.photographer.joinpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralladex.photographer.R;
import com.ralladex.photographer.ScreenTestBase;
import com.ralladex.photographer.activity.activity.ActivityDetailActivity;
import com.ralladex.photographer.data.entity.ResponseJsonObj;
import com.ralladex.photographer.data.http.EasyRequest;
import com.ralladex.photographer.data.http.MultipartUtil;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * What the tests of the activity detail, joining and paying share: activities put on the backend
 * through the app's own publish call, opening one from the activity tab and following the screens
 * the app starts.
 */
abstract class JoinPayScreens extends ScreenTestBase {

    static final long HOUR = 3600_000L;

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
        fields.put("token", token());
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
                MultipartUtil.getFilesRequestBody(Collections.singletonList(pictureFile()), fields, "image"))
                .toBlocking().first();
        assertEquals(done.ReasonText, 200, done.ReasonCode);
        ResponseJsonObj mine = EasyRequest.getInstance().getService()
                .myActivityList(userId(), token(), "1", "1").toBlocking().first();
        return mine.ReasonBody.getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
    }

    /** Opens the activity tab of the main screen and taps the activity's row. */
    static ActivityDetailActivity openFromActivityTab(String title) {
        Activity main = startMain();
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
}
