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
import com.ralladex.photographer.activity.activity.PaymentOrderActivity;
import com.ralladex.photographer.activity.me.MyOrderActivity;
import com.ralladex.photographer.entity.OrderInfor;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** My orders: the four tabs by type, cancelling after the confirm dialog, paying an unpaid order. */
public class MyOrdersTest extends MeListsTestBase {

    @Test
    public void theTabsListTheOrdersByPaymentAndARowOpensItsActivity() {
        newLoggedInUser();
        String priced = uniqueName("人像外拍");
        String free = uniqueName("公园散步");
        String pricedId = publishActivity(priced, 99);
        join(pricedId, 2);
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
        pager.setCurrentItem(2);
        RecyclerView paid = page(pager, 2, R.id.rv_order);
        idleUntil("paid orders", () -> texts(paid).contains(free));
        assertFalse(texts(paid).contains(priced));
        pager.setCurrentItem(3);
        idleUntil("the empty refund tab", () -> texts(orders).contains("没有相关订单"));

        rowWith(all, priced).performClick();
        Intent detail = started(orders, ActivityDetailActivity.class);
        assertEquals(pricedId, detail.getStringExtra("activityId"));
        assertEquals(priced, detail.getStringExtra("activityTitle"));
    }

    @Test
    public void cancellingAPaidOrderAfterTheConfirmDialogRefundsIt() {
        newLoggedInUser();
        String free = uniqueName("公园散步");
        join(publishActivity(free, 0), 1);
        MyOrderActivity orders = openFromMeTab(R.id.tv_my_order, MyOrderActivity.class);
        RecyclerView all = page((ViewPager) orders.findViewById(R.id.viewpager), 0, R.id.rv_order);
        idleUntil("the order", () -> texts(all).contains(free));

        inRow(all, free, R.id.tv_cancel_order).performClick();
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(confirm.getView()).contains("确定要取消该订单吗？"));
        confirm.getActionButton(DialogAction.POSITIVE).performClick();
        idleUntil("the refunded order", () -> texts(rowWith(all, free)).contains("已退款"));
        assertEquals("操作成功", latestToast());
        assertEquals(View.GONE, inRow(all, free, R.id.tv_cancel_order).getVisibility());
    }

    @Test
    public void payingAnUnpaidOrderOpensThePaymentAndTheOrderStaysUnpaid() {
        newLoggedInUser();
        String priced = uniqueName("人像外拍");
        OrderInfor order = join(publishActivity(priced, 99), 2);
        MyOrderActivity orders = openFromMeTab(R.id.tv_my_order, MyOrderActivity.class);
        RecyclerView unpaid = page((ViewPager) orders.findViewById(R.id.viewpager), 1, R.id.rv_order);
        idleUntil("the unpaid order", () -> texts(unpaid).contains(priced));

        inRow(unpaid, priced, R.id.tv_go_to_pay).performClick();
        Intent pay = started(orders, PaymentOrderActivity.class);
        OrderInfor sent = pay.getParcelableExtra("orderInfor");
        assertEquals(order.getOrderId(), sent.getOrderId());
        assertEquals(order.getOrderNum(), sent.getOrderNum());
        PaymentOrderActivity payment = Robolectric.buildActivity(PaymentOrderActivity.class, pay).setup().get();
        assertTrue(texts(payment).contains("订单号:" + order.getOrderNum()));
        assertTrue(texts(payment).contains("198.0"));
        payment.findViewById(R.id.btn_sure_pay).performClick();
        idleUntil("Alipay's answer", () -> latestToast() != null);
        assertEquals("支付失败,有可能您的APP未安装手机支付宝客户端", latestToast());

        MyOrderActivity again = openFromMeTab(R.id.tv_my_order, MyOrderActivity.class);
        RecyclerView stillUnpaid = page((ViewPager) again.findViewById(R.id.viewpager), 1, R.id.rv_order);
        idleUntil("the order still unpaid", () -> texts(stillUnpaid).contains(priced));
    }
}
