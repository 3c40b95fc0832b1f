/*
 * Checks what an activity's detail screen shows and does. A second user sees the tags, the free
 * price and an enabled 立即报名 button, follows the organiser, collects the activity, and opens the
 * map and channel screens. When the activity's places are filled, the apply button turns off, and
 * the organiser is refused a follow of himself.
 */
package com.ralladex.photographer.joinpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import com.ralladex.photographer.R;
import com.ralladex.photographer.activity.activity.ActivityDetailActivity;
import com.ralladex.photographer.activity.activity.ChannelActivitiysActivity;
import com.ralladex.photographer.activity.activity.ShowMapActivity;
import com.ralladex.photographer.data.http.EasyRequest;
import com.ralladex.photographer.system.App;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class ActivityDetailTest extends JoinPayScreens {

    @Test
    public void detailShowsTheActivityFollowsCollectsAndOpensMapAndChannel() {
        newLoggedInUser();
        String title = uniqueWord("人像外拍");
        publish(title, 0, 20, 48);
        // A second user views the activity, so following the organiser is allowed.
        newLoggedInUser();

        ActivityDetailActivity detail = openFromActivityTab(title);
        assertTrue(texts(detail).contains("#人像"));
        assertTrue(texts(detail).contains("#外拍#约拍"));
        assertTrue(texts(detail).contains("免费"));
        Button apply = (Button) detail.findViewById(R.id.btn_apply);
        assertEquals("立即报名", apply.getText().toString());
        assertTrue(apply.isEnabled());

        detail.findViewById(R.id.rl_opertion).performClick();
        TextView follow = (TextView) detail.findViewById(R.id.tv_opertion);
        // 已关注 (followed) on the label shows the server took the follow.
        idleUntil("following the organiser", () -> "已关注".equals(follow.getText().toString()));

        // clickMenuItem runs the options-menu handler for the collect item.
        shadowOf(detail).clickMenuItem(R.id.menu_collection);
        idleUntil("collecting", () -> "收藏成功".equals(latestToast()));

        detail.findViewById(R.id.rl_look_map).performClick();
        Intent map = started(detail, ShowMapActivity.class);
        // The map intent carries the latitude as a double, compared within 1e-6.
        assertEquals(39.9288, map.getDoubleExtra("lat", 0), 1e-6);
        assertEquals(title, map.getStringExtra("activityName"));

        detail.findViewById(R.id.rl_activity_cannel).performClick();
        // The channel screen gets the id "1" as a string extra.
        assertEquals("1", started(detail, ChannelActivitiysActivity.class).getStringExtra("id"));
    }

    /** ApplyButtonUtil turns the button off when no place is left; the organiser can't follow himself. */
    @Test
    public void aFullActivityCannotBeJoinedAndItsOrganiserCannotFollowHimself() {
        String phone = newLoggedInUser();
        String title = uniqueWord("满员活动");
        // Only the third publish argument differs from the other tests, 1 in place of 20, and one
        // enrolment with enroll_num 1 then leaves the button showing 名额已满 (full) and disabled.
        String id = publish(title, 0, 1, 48);
        Map<String, String> sign = new HashMap<>();
        sign.put("token", App.getInstance().getToken());
        sign.put("user_id", userId());
        sign.put("activity_id", id);
        sign.put("phone", phone);
        sign.put("enroll_num", "1");
        // The organiser enrols through the service, so the detail opened next is his own activity
        // with its place taken.
        EasyRequest.getInstance().getService().applyActivity(sign).toBlocking().first();

        ActivityDetailActivity detail = openFromActivityTab(title);
        Button apply = (Button) detail.findViewById(R.id.btn_apply);
        assertEquals("名额已满", apply.getText().toString());
        assertFalse(apply.isEnabled());
        detail.findViewById(R.id.rl_opertion).performClick();
        assertEquals("亲您不能关注自己哦！", latestToast());
        // The refused follow leaves the label at 未关注 (not followed).
        assertEquals("未关注", ((TextView) detail.findViewById(R.id.tv_opertion)).getText().toString());
    }
}
