/*
 * Lists the user's collected shooting spots in a RecyclerView built on LoadMoreRecyclerAdapter.
 * Each row shows a rounded image, a name, a recommender, an address, the first label if there is
 * one, and a praise count whose icon depends on isPraise. Taps on the praise count go to the
 * ShootPointItemCallback set with setCallback. Taps on the whole row go to the base class
 * listener. Both reach the adapter through listener objects built for each row with the row
 * position.
 */
package com.ralladex.photographer.adapter.me;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralladex.photographer.R;
import com.ralladex.photographer.entity.me.MyCollectionEntity;
import com.ralladex.photographer.util.GlideUtils;
import com.ralladex.photographer.util.UrlHelper;
import com.ralladex.photographer.widget.LoadMoreRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyShootPointCollectionAdater extends LoadMoreRecyclerAdapter{

    /**
     * Replaced by an empty list whenever null is given, so getDataCount and bindViewHolder never
     * see a null list.
     */
    private List<MyCollectionEntity.DataBean> items;
    /**
     * Stays unset until setCallback is called. dispatchCallbackClick uses it directly, so it must
     * be set before any praise tap.
     */
    private ShootPointItemCallback callback;

    public MyShootPointCollectionAdater(List<MyCollectionEntity.DataBean> items) {
        this.items=items;
        if (this.items==null){
            this.items=new ArrayList<>();
        }
    }

    public void  setItems(List<MyCollectionEntity.DataBean> items){
        this.items=items;
        if (this.items==null){
            this.items=new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    public void setCallback(ShootPointItemCallback callback) {
        this.callback = callback;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int itemType) {
        return createItemHolder(parent,itemType);
    }

    public ViewHolder createItemHolder(ViewGroup parent, int itemType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shootpoint_botton_contents, parent, false);
        return new ViewHolder(view);
    }



    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ViewHolder) holder,position);

    }


    public void bindViewHolder(ViewHolder holder, int position) {
        GlideUtils.displayRoundedCornersImage(holder.ivImg, UrlHelper.withBaseUrl(items.get(position).logo),holder.itemView.getContext(), 20,0);
        holder.tvShoot.setText(items.get(position).name);
        holder.tvRecommendPerson.setText(items.get(position).user_name);
        holder.tvAddress.setText(items.get(position).address);
        // Only the first label is shown, and with a null or empty list the label view is hidden.
        // Both branches set visibility, so a recycled row never keeps a label from an earlier
        // item.
        if (items.get(position).lable != null && items.get(position).lable.size() > 0) {
            holder.tvLab.setVisibility(View.VISIBLE);
            holder.tvLab.setText(items.get(position).lable.get(0));
        } else {
            holder.tvLab.setVisibility(View.GONE);
        }
        holder.tvPraise.setText(String.valueOf(items.get(position).praise_number));
        // New listeners are attached on every bind, so the captured position matches the row this
        // holder shows now.
        holder.tvPraise.setOnClickListener(MyShootPointCollectionPraiseClickListener.create(this,position));
        holder.itemView.setOnClickListener(MyShootPointCollectionClickListener.create(this,position));

        // getCompoundDrawables returns the left, top, right and bottom drawables. Indexes 1 to 3
        // are passed back unchanged, so only the left icon is replaced.
        Drawable[] drawables = holder.tvPraise.getCompoundDrawables();
        if (items.get(position).isPraise==true){
                Drawable mips=holder.tvPraise.getResources().getDrawable(R.drawable.ic_now_like_normal);
                // setCompoundDrawables draws nothing for a drawable that has no bounds, so the
                // bounds are set to its intrinsic size first.
                mips.setBounds(0,0,mips.getIntrinsicWidth(),mips.getIntrinsicHeight());
                holder.tvPraise.setCompoundDrawables(mips,drawables[1],drawables[2],drawables[3]);
        }else
        {
            Drawable mips = holder.tvPraise.getResources().getDrawable(R.drawable.collection_thumb_up_normal );
            mips.setBounds(0,0,mips.getIntrinsicWidth(),mips.getIntrinsicHeight());
            holder.tvPraise.setCompoundDrawables(mips,drawables[1],drawables[2],drawables[3]);
        }


    }

    /**
     * The view is not used; only the position reaches the callback.
     */
    void dispatchCallbackClick(int position, View view) {

        callback.onItemAction(position);
    }


    /**
     * listener is not declared in this class, so it comes from LoadMoreRecyclerAdapter; it
     * receives the view first and then the position.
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
    static void callDispatchCallbackClick(MyShootPointCollectionAdater adapter, int position, View view) {
        adapter.dispatchCallbackClick(position, view);
    }

    static void callOnItemClick(MyShootPointCollectionAdater adapter, int position, View view) {
        adapter.onItemClick(position, view);
    }



    /**
     * Static nested, so a holder keeps no reference to the adapter.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.iv_img)
        ImageView ivImg;
        @Bind(R.id.tv_shoot)
        TextView tvShoot;
        @Bind(R.id.tv_lab)
        TextView tvLab;
        @Bind(R.id.tv_recommend_person)
        TextView tvRecommendPerson;
        @Bind(R.id.tv_praise)
        TextView tvPraise;
        @Bind(R.id.tv_private_chat)
        TextView tvPrivateChat;
        @Bind(R.id.tv_address)
        TextView tvAddress;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
