/*
 * Shows the list of orders for one order type, with pull-to-refresh, paging through a footer, and
 * per-item cancel and pay actions. Presenters are registered in onActivityCreated and looked up
 * again in onResume, which at once asks for the first page. Results come back through onOrder,
 * onCnacelOrder and onFailure. The loading flag is shared by every method that starts a list fetch
 * and by onRequestStart, so fetches started from the list show only the swipe spinner and no
 * loading dialog. The order field holds the last list received, and both cancel and pay look up
 * items in it by adapter position.
 */
package com.ralladex.photographer.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.ralladex.photographer.R;
import com.ralladex.photographer.activity.activity.PaymentOrderActivity;
import com.ralladex.photographer.adapter.me.OrderAdapter;
import com.ralladex.photographer.adapter.me.OrderItemCallback;
import com.ralladex.photographer.data.entity.PresenterEntity;
import com.ralladex.photographer.data.presenter.my.CancelOrderPresenter;
import com.ralladex.photographer.data.presenter.my.OrderPresenter;
import com.ralladex.photographer.data.view.me.CancelOrderView;
import com.ralladex.photographer.data.view.me.OrderView;
import com.ralladex.photographer.entity.OrderEntity;
import com.ralladex.photographer.entity.OrderInfor;
import com.ralladex.photographer.system.BaseFragment;
import com.ralladex.photographer.util.ToastUtil;

public class OrderFragment extends BaseFragment implements OrderItemCallback, CancelOrderView, OrderView {
	@Bind(R.id.rv_order)
	RecyclerView rvOrder;
	@Bind(R.id.swipe_refresh)
	SwipeRefreshLayout swipeRefresh;
	OrderEntity order;
	@Bind(R.id.tv_tips)
	TextView tvTips;
	private OrderAdapter orderAdapter;
	private OrderPresenter orderPresenter;
	private CancelOrderPresenter cancelOrderPresenter;
	private int orderType;
	// while set, the loading dialog is not shown because the list shows its own progress
	private boolean loading = false;

	/**
	 * The index goes into the arguments bundle under "type", and onCreate reads it back from there
	 * into orderType.
	 */
	public static OrderFragment newInstance(int index) {
		Bundle bundle = new Bundle();
		OrderFragment f = new OrderFragment();
		bundle.putInt("type", index);
		f.setArguments(bundle);
		return f;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		orderType = getArguments().getInt("type");
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// The order presenter's tag has orderType appended, so each order type is registered under
		// its own key; onResume must build the same key to find it.
		attachPresenters(
				new PresenterEntity(OrderPresenter.TAG + orderType, new OrderPresenter(), this),
				new PresenterEntity(CancelOrderPresenter.TAG, new CancelOrderPresenter(), this)
		);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_order, container, false);
		ButterKnife.bind(this, view);
		initView();
		return view;
	}

	private void initView() {
		swipeRefresh.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light,
				android.R.color.holo_orange_light, android.R.color.holo_green_light);
		rvOrder.setLayoutManager(new LinearLayoutManager(getActivity()));
		// The adapter starts with no items, and onOrder supplies them.
		orderAdapter = new OrderAdapter(null);
		rvOrder.setAdapter(orderAdapter);
		this.swipeRefresh.setOnRefreshListener(OrderRefreshListener.create(this));
		orderAdapter.setCallback(this);
		this.orderAdapter.setOnLoadMoreListener(OrderLoadMoreListener.create(this));
		this.orderAdapter.setListener(new OrderItemClickListener(this));
	}

	/**
	 * This method and loadMoreOrders differ only in the last argument to getOrder: false here and
	 * true for load-more.
	 */
	final void refreshOrders() {
		loading = true;
		this.orderPresenter.getOrder(this.userId, this.tokenOrDefault, orderType, false);
	}

	final void loadMoreOrders() {
		loading = true;
		this.orderPresenter.getOrder(this.userId, this.tokenOrDefault, orderType, true);
	}

	@Override
	public void onResume() {
		super.onResume();
		// The presenters are looked up with the same tags used in attachPresenters. onResume runs
		// after onActivityCreated, so they are registered by this point.
		this.orderPresenter = (OrderPresenter) getPresenter(OrderPresenter.TAG + orderType);
		this.cancelOrderPresenter = (CancelOrderPresenter) getPresenter(CancelOrderPresenter.TAG);
		// loading is set before the request so that onRequestStart leaves the dialog hidden while
		// the swipe spinner shows.
		this.swipeRefresh.setRefreshing(true);
		loading = true;
		this.orderPresenter.getOrder(this.userId, this.tokenOrDefault, orderType, false);
	}

	@Override
	public void onPause() {
		super.onPause();
		this.swipeRefresh.setRefreshing(false);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.unbind(this);
	}

	@Override
	public void onOrder(OrderEntity order) {
		this.order = order;
		swipeRefresh.setRefreshing(false);
		// The footer and load-more stay on only while fewer orders have been received than the
		// server's total. For example, 20 of 35 turns them on, and 35 of 35 turns them off.
		if (this.order.data.size() < this.order.total) {
			orderAdapter.setFooterLoadMoreEnabled(true);
			orderAdapter.setHasFooter(true);
		} else {
			orderAdapter.setFooterLoadMoreEnabled(false);
			orderAdapter.setHasFooter(false);
		}
		orderAdapter.resetFooter();
		orderAdapter.setItems(order.data);
		this.loading = false;
		// With an empty list, the SwipeRefreshLayout is GONE and the tips text ("no related
		// orders") is shown instead. While in that state, new fetches come only from onResume or
		// from a successful cancel.
		if (this.order.data.size() <= 0) {
			swipeRefresh.setVisibility(View.GONE);
			tvTips.setText("没有相关订单");
			tvTips.setVisibility(View.VISIBLE);
		} else {
			swipeRefresh.setVisibility(View.VISIBLE);
			tvTips.setVisibility(View.GONE);
		}
	}

	@Override
	public void onCancelOrder(int pos) {
		// This only asks for confirmation. The cancel request is sent from the positive-button
		// callback, which carries pos through to cancelOrderAt.
		new MaterialDialog.Builder(activity)
				.title(R.string.system_tips)
				.content(R.string.refund_tips)
				.positiveText(R.string.ok)
				.negativeText(R.string.cancel)
				.positiveColorRes(R.color.light_orange)
				.negativeColorRes(R.color.light_orange)
				.titleGravity(GravityEnum.CENTER)
				.titleColorRes(R.color.light_orange)
				.contentColorRes(android.R.color.white)
				.backgroundColorRes(R.color.material_blue_grey_800)
				.dividerColorRes(R.color.three_level_text_color)
				.positiveColor(Color.WHITE)
				.negativeColorAttr(android.R.attr.textColorSecondaryInverse)
				.theme(Theme.DARK)
				.onPositive(OrderDialogButtonListener.create(this, pos))
				.show();
	}

	/**
	 * pos is taken as an index into order.data, the list last received by onOrder, to get the id
	 * of the order to cancel.
	 */
	final void cancelOrderAt(int pos, MaterialDialog dialog, DialogAction action) {
		this.cancelOrderPresenter.cancelOrder(this.tokenOrDefault, this.userId, order.data.get(pos).id);
	}

	@Override
	public void onRequestStart() {
		// A request shows the loading dialog only when no list fetch has set loading, as with the
		// cancel request.
		if (!loading) {
			this.loadingDialog.show();
		}
	}

	@Override
	public void onFailure(Throwable throwable) {
		// A failure may come from either presenter, so the dialog, the spinner and the loading
		// flag are all reset.
		this.loadingDialog.dismiss();
		this.swipeRefresh.setRefreshing(false);
		this.loading = false;
		ToastUtil.showError(getActivity(), throwable.getMessage());
	}

	@Override
	public void onPayOrder(int pos) {
		// The selected order's image, title, enrolment count, id, amount and order number are
		// copied into an OrderInfor, which is passed to PaymentOrderActivity under the
		// "orderInfor" extra.
		OrderInfor orderInfor = new OrderInfor();
		orderInfor.setActivityImage(order.data.get(pos).img);
		orderInfor.setActivityTheme(order.data.get(pos).title);
		orderInfor.setApplynum(order.data.get(pos).enroll_num);
		orderInfor.setOrderId(order.data.get(pos).id);
		orderInfor.setPrice(order.data.get(pos).active_money);
		orderInfor.setOrderNum(order.data.get(pos).order_number);

		Intent i = new Intent(activity, PaymentOrderActivity.class);
		i.putExtra("orderInfor", orderInfor);
		startActivity(i);
	}

	@Override
	public void onCnacelOrder(boolean success) {
		this.loadingDialog.dismiss();
		// After a successful cancel, the first page is fetched again with the spinner showing, so
		// the list shows the order's new state. Either way, a toast reports success ("操作成功") or
		// failure ("操作失败").
		if (success) {
			ToastUtil.show(getActivity(), "操作成功");
			this.swipeRefresh.setRefreshing(true);
			loading = true;
			this.orderPresenter.getOrder(userId, this.tokenOrDefault, orderType, false);
		} else {
			ToastUtil.show(getActivity(), "操作失败");
		}
	}
}
