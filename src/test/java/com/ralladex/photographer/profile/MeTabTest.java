/*
 * Checks the me tab of the main screen for a new logged-in account and for a guest. With an
 * account, openMeTab waits until the header shows the nick name, then each row goes through open,
 * which clears the recorded activity starts, taps the row and follows the start, which must be of
 * the expected screen. Logged out, the me tab first starts the login screen, and the avatar still
 * opens a profile screen with no profile passed in.
 */
package com.ralladex.photographer.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ralladex.photographer.R;
import com.ralladex.photographer.activity.MainActivity;
import com.ralladex.photographer.activity.me.InsuranceOperationActivity;
import com.ralladex.photographer.activity.me.MyActivityActivity;
import com.ralladex.photographer.activity.me.MyAttenttionActivity;
import com.ralladex.photographer.activity.me.MyCollectActivity;
import com.ralladex.photographer.activity.me.MyFanshiActivity;
import com.ralladex.photographer.activity.me.MyOrderActivity;
import com.ralladex.photographer.activity.me.MyProductActivity;
import com.ralladex.photographer.activity.me.MyShootPointActivity;
import com.ralladex.photographer.activity.me.SettingActivity;
import com.ralladex.photographer.activity.me.UserInforActivity;
import com.ralladex.photographer.activity.register.LoginActivity;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

public class MeTabTest extends ProfileScreens {

    @Test
    public void theMeTabShowsTheProfileAndOpensEachScreenOfTheMeArea() {
        // nickOf turns this phone into the header's nick name: "user" plus the phone from index 7
        // on, which is the last four digits of an 11-digit number.
        String phone = newLoggedInUser();
        MainActivity main = openMeTab(nickOf(phone)).get();
        assertTrue(texts(main).containsAll(Arrays.asList("粉丝:0", "关注:0", "普通用户")));

        // A LinkedHashMap keeps the rows in insertion order, so they are tapped in the same order
        // on every run and a failure always names the same row first.
        Map<Integer, Class<? extends Activity>> rows = new LinkedHashMap<>();
        rows.put(R.id.rl_icon, UserInforActivity.class);
        rows.put(R.id.attention_people, MyAttenttionActivity.class);
        rows.put(R.id.my_fanshi, MyFanshiActivity.class);
        rows.put(R.id.tv_my_prodcut, MyProductActivity.class);
        rows.put(R.id.tv_my_activity, MyActivityActivity.class);
        rows.put(R.id.tv_my_shoot_point, MyShootPointActivity.class);
        rows.put(R.id.tv_my_collect, MyCollectActivity.class);
        rows.put(R.id.tv_my_order, MyOrderActivity.class);
        rows.put(R.id.tv_my_insurance_list, InsuranceOperationActivity.class);
        rows.put(R.id.tv_settings, SettingActivity.class);
        for (Map.Entry<Integer, Class<? extends Activity>> row : rows.entrySet()) {
            open(main, row.getKey(), row.getValue());
        }
    }

    @Test
    public void loggedOutTheAvatarOpensAnEmptyProfileScreen() {
        // no profile ever arrives, so the avatar opens the profile screen without one
        MainActivity main = startMain();
        main.findViewById(R.id.tv_me).performClick();
        // peekNextStartedActivity leaves the start recorded and is null until the tap's start has
        // been delivered, which is what the loop waits for.
        idleUntil("the login screen", () -> {
            Intent next = shadowOf(main).peekNextStartedActivity();
            return next != null && LoginActivity.class.getName().equals(next.getComponent().getClassName());
        });
        // open clears the recorded login start before tapping, so the start it follows is the
        // avatar's own.
        UserInforActivity profile = open(main, R.id.rl_icon, UserInforActivity.class);
        assertFalse(profile.getIntent().hasExtra("userInfor"));
        assertEquals("", text(profile, R.id.tv_nick_name));
        // With no profile passed in, the nick name is empty and the sex shows 男.
        assertEquals("男", text(profile, R.id.tv_sex));
    }
}
