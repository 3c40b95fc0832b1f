/*
 * Walks the enrolment flow for an activity. The detail's apply button leads to
 * ApplyActviityActivity, where role, head count, phone and WeChat id are set. Next comes the
 * MustBuyDialog insurance notice, then InsuranceChooseDateActivity to choose one insured person
 * per head. ApplyActviityDetailsActivity confirms, and the flow returns to the activity's detail
 * with the enrolled count. Insured people are stored first through the service for the enrolling
 * user, and each next screen is built from the intent the one before started. A second test checks
 * the bounds on the head count and on the insured that may be chosen.
 */
package com.ralladex.photographer.joinpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.ralladex.photographer.R;
import com.ralladex.photographer.activity.activity.ActivityDetailActivity;
import com.ralladex.photographer.activity.activity.ApplyActviityActivity;
import com.ralladex.photographer.activity.activity.ApplyActviityDetailsActivity;
import com.ralladex.photographer.activity.activity.InsuranceChooseDateActivity;
import com.ralladex.photographer.activity.me.InsuranceInforActivity;
import com.ralladex.photographer.data.http.EasyRequest;
import com.ralladex.photographer.system.App;
import com.ralladex.photographer.widget.MustBuyDialog;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class JoinActivityTest extends JoinPayScreens {

    @Test
    public void joiningWithInsuranceTakesAsManyInsuredAsPeopleAndAFreeActivityReturnsToItsDetail() {
        newLoggedInUser();
        String title = uniqueWord("亲子活动");
        String id = publish(title, 0, 20, 48);
        String phone = newLoggedInUser();
        // The enrolling user has one insured person stored, so the chooser first offers only 张三.
        EasyRequest.getInstance().getService().addInsuraceInfor(userId(), App.getInstance().getToken(),
                "张三", "13900000001", "110101199001011237").toBlocking().first();

        ActivityDetailActivity detail = openFromActivityTab(title);
        detail.findViewById(R.id.btn_apply).performClick();
        ApplyActviityActivity apply = follow(detail, ApplyActviityActivity.class);
        assertTrue(texts(apply).contains(title));
        // Choosing the photographer row sets the role the confirmation later shows as 摄影师.
        apply.findViewById(R.id.rl_photographer).performClick();
        // One press of add takes the head count from 1人 to 2人.
        apply.findViewById(R.id.rl_add).performClick();
        assertEquals("2人", ((TextView) apply.findViewById(R.id.ed_number)).getText().toString());
        apply.findViewById(R.id.tv_chuange).performClick();
        ((EditText) apply.findViewById(R.id.ed_phone)).setText(phone);
        ((EditText) apply.findViewById(R.id.ed_weichat)).setText("wx_join");

        // the first submit shows the insurance notice; ticking it leads to choosing the insured
        apply.findViewById(R.id.btn_sumbit).performClick();
        // The first submit does not move on but shows MustBuyDialog; the notice is ticked and
        // confirmed, then submit is pressed again to reach the chooser.
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice instanceof MustBuyDialog && notice.isShowing());
        notice.findViewById(R.id.rl_tick).performClick();
        notice.findViewById(R.id.btn_ok).performClick();
        apply.findViewById(R.id.btn_sumbit).performClick();
        // The chooser is kept as a controller so its lifecycle can be stepped when the add screen
        // returns.
        ActivityController<InsuranceChooseDateActivity> chooser = Robolectric.buildActivity(
                InsuranceChooseDateActivity.class, started(apply, InsuranceChooseDateActivity.class)).setup();
        InsuranceChooseDateActivity choose = chooser.get();
        RecyclerView people = (RecyclerView) choose.findViewById(R.id.rv_date);
        idleUntil("the insured people", () -> texts(people).contains("张三"));

        // one insured for two people is refused
        clickText(people, "张三");
        tap(choose.findViewById(R.id.btn_sumbit));
        // Two heads need two insured people, so choosing one gives 请选择2位保单好友信息 and the flow stays
        // on the chooser.
        assertEquals("请选择2位保单好友信息", latestToast());

        // adding a second insured person, then both are taken
        tap(choose.findViewById(R.id.rl_add_infor));
        InsuranceInforActivity add = follow(choose, InsuranceInforActivity.class);
        ((EditText) add.findViewById(R.id.ed_name)).setText("李四");
        ((EditText) add.findViewById(R.id.ed_identity_card)).setText("110101199202022346");
        tap(add.findViewById(R.id.btn_opertion));
        // The add screen finishes once the new person is saved.
        idleUntil("the added person", add::isFinishing);
        // The chooser is stepped through stop and back to resume, as a return from the add screen
        // would do, so it loads the list again and 李四 shows.
        chooser.pause().stop().restart().start().resume();
        idleUntil("the two insured people", () -> texts(people).contains("李四"));
        clickText(people, "张三");
        clickText(people, "李四");
        tap(choose.findViewById(R.id.btn_sumbit));

        ApplyActviityDetailsActivity details = follow(choose, ApplyActviityDetailsActivity.class);
        // The confirmation lists the title, 2人, the free price, the role, the phone and the WeChat
        // id as entered.
        assertTrue(texts(details).containsAll(Arrays.asList(title, "2人", "免费", "摄影师", phone, "wx_join")));
        tap(details.findViewById(R.id.rl_sumbit_apply_infor));
        idleUntil("the enrolment", () -> "活动报名成功".equals(latestToast()));
        // After 活动报名成功 the confirmation starts the activity's detail again, passing the id as
        // activityId.
        Intent back = started(details, ActivityDetailActivity.class);
        assertEquals(id, back.getStringExtra("activityId"));
        ActivityDetailActivity again = Robolectric.buildActivity(ActivityDetailActivity.class, back).setup().get();
        TextView enrolled = (TextView) again.findViewById(R.id.tv_enjoy_number);
        // Two people were enrolled, so the count reads 2.
        idleUntil("the enrolled count", () -> "2".equals(enrolled.getText().toString()));
    }

    /** The head count stays between one and the free places (three at most); extra insured are refused. */
    @Test
    public void theHeadCountStaysWithinTheFreePlacesAndTooManyInsuredAreRefused() {
        newLoggedInUser();
        String title = uniqueWord("两个名额");
        // Two places this time, so the head count tops out at 2.
        publish(title, 0, 2, 48);
        String phone = newLoggedInUser();
        // Three insured people are stored, one more than the places, to test the chooser's limit.
        for (String[] person : new String[][]{{"王一", "110101199001011237"}, {"王二", "110101199202022346"},
                {"王三", "110101199001011237"}}) {
            EasyRequest.getInstance().getService().addInsuraceInfor(userId(), App.getInstance().getToken(),
                    person[0], "13900000001", person[1]).toBlocking().first();
        }

        ActivityDetailActivity detail = openFromActivityTab(title);
        detail.findViewById(R.id.btn_apply).performClick();
        ApplyActviityActivity apply = follow(detail, ApplyActviityActivity.class);
        TextView count = (TextView) apply.findViewById(R.id.ed_number);
        for (int i = 0; i < 3; i++) {
            apply.findViewById(R.id.rl_add).performClick();
        }
        // From 1, three presses of add stop at 2, the number of free places.
        assertEquals("2人", count.getText().toString());
        for (int i = 0; i < 3; i++) {
            apply.findViewById(R.id.rl_subtraction).performClick();
        }
        // From 2, three presses of subtract stop at 1.
        assertEquals("1人", count.getText().toString());
        // Back to 2 heads before submitting.
        apply.findViewById(R.id.rl_add).performClick();

        apply.findViewById(R.id.tv_chuange).performClick();
        ((EditText) apply.findViewById(R.id.ed_phone)).setText(phone);
        apply.findViewById(R.id.btn_sumbit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_tick).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        apply.findViewById(R.id.btn_sumbit).performClick();
        InsuranceChooseDateActivity choose = follow(apply, InsuranceChooseDateActivity.class);
        RecyclerView people = (RecyclerView) choose.findViewById(R.id.rv_date);
        idleUntil("the insured people", () -> texts(people).contains("王三"));
        clickText(people, "王一");
        clickText(people, "王二");
        clickText(people, "王三");
        tap(choose.findViewById(R.id.btn_sumbit));
        // Choosing all three against two places gives 您只能选择2位保单名额, and no next screen starts.
        assertEquals("您只能选择2位保单名额", latestToast());
        assertNull(shadowOf(choose).getNextStartedActivity());
    }
}
