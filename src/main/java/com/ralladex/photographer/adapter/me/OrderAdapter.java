/*
 * Shows the user's orders in a RecyclerView built on LoadMoreRecyclerAdapter. Each bind first
 * hides all action buttons, then fills the name, description, price, image and count from an
 * OrderListBean. It then picks the status text and the buttons to show from pay_status and, for
 * paid orders, from activity_status. Cancel and pay taps reach the OrderItemCallback through
 * listener objects built for each row. Whole-row taps go to the base class listener.
 */
package com.ralladex.photographer.adapter.me;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralladex.photographer.R;
import com.ralladex.photographer.entity.OrderEntity;
import com.ralladex.photographer.util.GlideUtils;
import com.ralladex.photographer.util.UrlHelper;
import com.ralladex.photographer.widget.LoadMoreRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class OrderAdapter extends LoadMoreRecyclerAdapter{

    /**
     * A null list from the constructor or from setItems becomes an empty list, so the row count is
     * 0 rather than a crash.
     */
    private List<OrderEntity.OrderListBean> items;
    /**
     * Must be set with setCallback before any cancel or pay tap, because onCancelClick and
     * onPayClick call it directly.
     */
    private OrderItemCallback callback;

    public OrderAdapter(List<OrderEntity.OrderListBean> items) {
        this.items=items;
        if (this.items==null){
            this.items=new ArrayList<>();
        }
    }

    public void setItems(List<OrderEntity.OrderListBean> items){
        this.items=items;
        if (this.items==null){
            this.items=new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    public void setCallback(OrderItemCallback callback) {
        this.callback = callback;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int itemType) {
        return createItemHolder(parent,itemType);
    }

    public ViewHolder createItemHolder(ViewGroup parent, int itemType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order, parent, false);
        return new ViewHolder(view);
    }



    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ViewHolder) holder,position);

    }


    public void bindViewHolder(ViewHolder holder, int position) {

        // Holders are recycled, so the buttons are hidden before the switch shows only the ones
        // the current status needs. Without this, a row could keep a pay or cancel button from an
        // earlier order.
        holder.hideActionButtons();
        OrderEntity.OrderListBean orderListBean=items.get(position);
        holder.tvName.setText(orderListBean.title);
        holder.tvDescribe.setText(orderListBean.activity_details);
        // The price is the currency sign followed by active_money. The count is "X " followed by
        // enroll_num, so enroll_num 3 gives "X 3".
        holder.tvPrice.setText("￥"+orderListBean.active_money);
        GlideUtils.displayRoundedCornersImage(holder.ivImg, UrlHelper.withBaseUrl(orderListBean.img),holder.itemView.getContext(),10,0);
        holder.tvNumber.setText("X "+orderListBean.enroll_num);

        // Example: pay_status 1 shows the pay button with the pending label. pay_status 2 with
        // activity_status 1 shows the paid label and the cancel button, and activity_status 3
        // shows the in-progress label with no button. Values 3 and 4 only set the label, so all
        // buttons stay hidden.
        switch (orderListBean.pay_status) {
            case 1:
                // 待付款
                holder.tvGoToPay.setVisibility(View.VISIBLE);
                holder.tvStatu.setText("待付款");
                break;
            case 2: {
                //  已付款
                String statu;
                int cancelVisibility;
                if (1 == orderListBean.activity_status) {
                    statu = "已付款";
                    cancelVisibility = View.VISIBLE;
                } else if (2 == orderListBean.activity_status) {
                    statu = "已付款";
                    cancelVisibility = View.GONE;
                } else if (3 == orderListBean.activity_status) {
                    statu = "进行中";
                    cancelVisibility = View.GONE;
                } else if (4 == orderListBean.activity_status) {
                    statu = "已结束";
                    cancelVisibility = View.GONE;
                } else {
                    // An activity_status outside 1 to 4 gives an empty label and no cancel button.
                    cancelVisibility = View.GONE;
                    statu = "";
                }
                holder.tvCancelOrder.setVisibility(cancelVisibility);
                holder.tvStatu.setText(statu);
                break;
            }
            case 3:
                holder.tvStatu.setText("退款中");
                break;
            case 4:
                // 已退款
                holder.tvStatu.setText("已退款");
                break;
            default:
                break;
        }
        // Listeners are attached again on every bind, even to hidden buttons, so each one captures
        // the position this holder shows now.
        holder.tvCancelOrder.setOnClickListener(OrderCancelListener.create(this,position));
        holder.tvGoToPay.setOnClickListener(OrderPayClickListener.create(this,position));

        holder.itemView.setOnClickListener(OrderClickListener.create(this,position));



    }
    void onCancelClick(int position, View view) {

        callback.onCancelOrder(position);
    }

    void onPayClick(int position, View view) {

        callback.onPayOrder(position);
    }


    /**
     * listener is not declared here, so it is inherited from LoadMoreRecyclerAdapter.
     */
    void onItemClick(int position, View view) {
        listener.onItemClick(view, position);
    }

    @Override
    public int getDataCount() {
        return items.size();
    }

    @Override
    public int getItemType(int position) {
        return 0;
    }

    // 供点击监听器调用私有方法
    static void callOnCancelClick(OrderAdapter adapter, int position, View view) {
        adapter.onCancelClick(position, view);
    }

    static void callOnPayClick(OrderAdapter adapter, int position, View view) {
        adapter.onPayClick(position, view);
    }

    static void callOnItemClick(OrderAdapter adapter, int position, View view) {
        adapter.onItemClick(position, view);
    }



    /**
     * An inner, non-static class, so each holder keeps a reference to its OrderAdapter and can
     * only be created from an adapter instance, as createItemHolder does.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.iv_img)
        ImageView ivImg;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_describe)
        TextView tvDescribe;
        @Bind(R.id.tv_number)
        TextView tvNumber;
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.tv_statu)
        TextView tvStatu;
        @Bind(R.id.tv_go_to_pay)
        TextView tvGoToPay;
        @Bind(R.id.tv_cancel_order)
        TextView tvCancelOrder;
        @Bind(R.id.tv_delete_order)
        TextView tvDeleteOrder;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        /**
         * Sets all three action buttons to GONE, so they take no layout space until a status shows
         * one.
         */
        public void hideActionButtons() {
            tvCancelOrder.setVisibility(View.GONE);
            tvDeleteOrder.setVisibility(View.GONE);
            tvGoToPay.setVisibility(View.GONE);
        }
    }
}
