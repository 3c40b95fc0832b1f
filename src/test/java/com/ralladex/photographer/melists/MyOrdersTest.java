/*
 * Drives the my-orders screen, opened from the me tab, against the backend. Each test publishes
 * activities and joins them as a new user, then reads the order rows off the pager's lists. The
 * first test checks which of the four pages lists a priced order and a free one, and that tapping
 * a row opens its activity. The second cancels the free order through the confirm dialog and
 * watches its row turn refunded.
 */
package com.ralladex.photographer.melists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ralladex.photographer.R;
import com.ralladex.photographer.activity.activity.ActivityDetailActivity;
import com.ralladex.photographer.activity.me.MyOrderActivity;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** My orders: the four tabs by type, cancelling after the confirm dialog. */
public class MyOrdersTest extends MeListsTestBase {

    @Test
    public void theTabsListTheOrdersByPaymentAndARowOpensItsActivity() {
        newLoggedInUser();
        String priced = uniqueWord("人像外拍");
        String free = uniqueWord("公园散步");
        // The priced activity's id is kept because the detail screen must receive it. Price 99
        // with two places joined is what the row later shows as "￥99.0" and "X 2".
        String pricedId = publishActivity(priced, 99);
        join(pricedId, 2);
        // The free activity, joined once, needs no payment, so its row reads as paid and offers
        // cancelling instead of paying.
        join(publishActivity(free, 0), 1);
        MyOrderActivity orders = openFromMeTab(R.id.tv_my_order, MyOrderActivity.class);
        ViewPager pager = (ViewPager) orders.findViewById(R.id.viewpager);
        RecyclerView all = page(pager, 0, R.id.rv_order);
        idleUntil("all orders", () -> texts(all).contains(priced) && texts(all).contains(free));
        assertTrue(texts(rowWith(all, priced)).containsAll(Arrays.asList("待付款", "￥99.0", "X 2", "去付款")));
        assertTrue(texts(rowWith(all, free)).containsAll(Arrays.asList("已付款", "取消订单")));

        RecyclerView unpaid = page(pager, 1, R.id.rv_order);
        idleUntil("unpaid orders", () -> texts(unpaid).contains(priced));
        assertFalse(texts(unpaid).contains(free));
        // Pages 2 and 3 are made current before they are read. Page 2 lists only the free, paid
        // order, and page 3, for refunds, shows the empty message because nothing has been
        // refunded.
        pager.setCurrentItem(2);
        RecyclerView paid = page(pager, 2, R.id.rv_order);
        idleUntil("paid orders", () -> texts(paid).contains(free));
        assertFalse(texts(paid).contains(priced));
        pager.setCurrentItem(3);
        idleUntil("the empty refund tab", () -> texts(orders).contains("没有相关订单"));

        // The list from page 0 is still held, so its row can be clicked after the pager has moved
        // to page 3. The started intent must carry the activity's id and title.
        rowWith(all, priced).performClick();
        Intent detail = started(orders, ActivityDetailActivity.class);
        assertEquals(pricedId, detail.getStringExtra("activityId"));
        assertEquals(priced, detail.getStringExtra("activityTitle"));
    }

    @Test
    public void cancellingAPaidOrderAfterTheConfirmDialogRefundsIt() {
        newLoggedInUser();
        String free = uniqueWord("公园散步");
        join(publishActivity(free, 0), 1);
        MyOrderActivity orders = openFromMeTab(R.id.tv_my_order, MyOrderActivity.class);
        RecyclerView all = page((ViewPager) orders.findViewById(R.id.viewpager), 0, R.id.rv_order);
        idleUntil("the order", () -> texts(all).contains(free));

        // The order changes only after the positive button. Then the row reads refunded, a success
        // toast shows and the row's cancel button is hidden.
        inRow(all, free, R.id.tv_cancel_order).performClick();
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(confirm.getView()).contains("确定要取消该订单吗？"));
        confirm.getActionButton(DialogAction.POSITIVE).performClick();
        idleUntil("the refunded order", () -> texts(rowWith(all, free)).contains("已退款"));
        assertEquals("操作成功", latestToast());
        assertEquals(View.GONE, inRow(all, free, R.id.tv_cancel_order).getVisibility());
    }
}
