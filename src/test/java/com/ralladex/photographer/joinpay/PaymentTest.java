/*
 * Takes a priced activity from publishing, through joining, to the payment screen, then checks
 * what happens when the user pays. joinPricedActivity, which every test calls, publishes as one
 * new user and joins as a second, returning the PaymentOrderActivity it started. With no shadow
 * the tap on pay ends in the unpaid toast, and the order is still listed on the backend. With the
 * PaidPayTask shadow the app takes Alipay's paid answer to the backend, which reports no result
 * for the order.
 */
package com.ralladex.photographer.joinpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.ralladex.photographer.R;
import com.ralladex.photographer.activity.activity.ActivityDetailActivity;
import com.ralladex.photographer.activity.activity.ApplyActviityActivity;
import com.ralladex.photographer.activity.activity.ApplyActviityDetailsActivity;
import com.ralladex.photographer.activity.activity.PaymentOrderActivity;
import com.ralladex.photographer.data.http.EasyRequest;
import com.ralladex.photographer.system.App;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

public class PaymentTest extends JoinPayScreens {

    /**
     * The toast the first test waits for after the pay tap when PayTask is not shadowed.
     */
    static final String UNPAID = "支付失败,有可能您的APP未安装手机支付宝客户端";

    @Test
    public void aPricedActivityGoesOnToPaymentWhichAlipayLeavesUnpaid() {
        PaymentOrderActivity pay = joinPricedActivity(uniqueWord("付费外拍"));
        // One person was joined and the fee was published as 88, which the screen shows as 88.0.
        assertTrue(texts(pay).contains("×1"));
        assertTrue(texts(pay).contains("88.0"));

        tap(pay.findViewById(R.id.btn_sure_pay));
        idleUntil("Alipay's answer", () -> UNPAID.equals(latestToast()));
        // Asks the backend directly for the joiner's orders with the token the app holds. A total
        // of 1 shows the order exists even though payment failed, and its title must equal the
        // activityName extra the payment screen was started with.
        JsonObject unpaid = EasyRequest.getInstance().getService()
                .getOrder(userId(), App.getInstance().getToken(), 2, "1").toBlocking().first().ReasonBody;
        assertEquals(1, unpaid.get("total").getAsInt());
        assertEquals(pay.getIntent().getStringExtra("activityName"),
                unpaid.getAsJsonArray("data").get(0).getAsJsonObject().get("title").getAsString());
        // A failed payment must leave the payment screen open.
        assertFalse(pay.isFinishing());
    }

    /** A paid answer from Alipay is confirmed with the backend, which has no word of it from Alipay. */
    @Test
    @Config(shadows = PaidPayTask.class)
    public void aPaidAnswerIsConfirmedWithTheBackendForThisOrder() {
        PaymentOrderActivity pay = joinPricedActivity(uniqueWord("已付外拍"));
        tap(pay.findViewById(R.id.btn_sure_pay));
        // The backend never heard of the payment from Alipay, so confirming the shadowed paid
        // answer ends in this not-found toast.
        idleUntil("the confirmation", () -> "未查询到该订单的支付结果".equals(latestToast()));
    }

    /** The order's details stay open under payment; once the order is made their spinner is gone. */
    @Test
    public void theOrderedDetailsAreNotLeftUnderTheSpinner() {
        joinPricedActivity(uniqueWord("付费外拍"));
        // the payment screen shows nothing yet: the latest dialog is the details' spinner for the order
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.txtMsg));
        assertFalse("the details are left under the spinner", ShadowDialog.getLatestDialog().isShowing());
    }

    /** Test side only: Alipay answering that the order was paid. */
    @Implements(PayTask.class)
    public static class PaidPayTask {
        @Implementation
        protected String pay(String orderInfo, boolean showLoading) {
            // The answer wraps the order info it was given in the result field, so nothing outside
            // the test is contacted.
            return "resultStatus={9000};memo={};result={" + orderInfo + "}";
        }
    }

    /** Joins an 88 yuan activity for one person without insurance, through to its payment screen. */
    private static PaymentOrderActivity joinPricedActivity(String title) {
        // The first new user publishes the activity and the second joins it, so the joiner is
        // never the publisher.
        newLoggedInUser();
        // Fee 88, 20 places, starting 48 hours ahead.
        publish(title, 88, 20, 48);
        // The joiner's phone is kept to be typed into the apply form.
        String phone = newLoggedInUser();
        ActivityDetailActivity detail = openFromActivityTab(title);
        assertTrue(texts(detail).contains("付费"));
        detail.findViewById(R.id.btn_apply).performClick();
        ApplyActviityActivity apply = follow(detail, ApplyActviityActivity.class);
        apply.findViewById(R.id.tv_chuange).performClick();
        ((EditText) apply.findViewById(R.id.ed_phone)).setText(phone);
        // The first submit raises a dialog. Only after its OK does the second submit start the
        // details screen that follow expects.
        apply.findViewById(R.id.btn_sumbit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        apply.findViewById(R.id.btn_sumbit).performClick();
        ApplyActviityDetailsActivity details = follow(apply, ApplyActviityDetailsActivity.class);
        assertTrue(texts(details).contains("88元/人"));
        tap(details.findViewById(R.id.rl_sumbit_apply_infor));
        // The order is made asynchronously, so the test waits until the details screen has started
        // the next screen before following it.
        idleUntil("the order", () -> shadowOf(details).peekNextStartedActivity() != null);
        return follow(details, PaymentOrderActivity.class);
    }
}
