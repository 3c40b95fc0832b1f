/*
 * Shows a list of the user's works in a RecyclerView built on LoadMoreRecyclerAdapter. The base
 * class calls createItemViewHolder and bindItemViewHolder, and these delegate to typed methods.
 * Those methods inflate item_my_person_prodcut and fill the title, image grid, reply count, praise
 * count and time from the matching DataBean. setItems swaps the whole list and redraws every row.
 */
package com.ralladex.photographer.adapter.me;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralladex.photographer.R;
import com.ralladex.photographer.adapter.common.GridImageAdapter;
import com.ralladex.photographer.entity.me.MyWritingEntity;
import com.ralladex.photographer.util.DateUtil;
import com.ralladex.photographer.util.ModeMapper;
import com.ralladex.photographer.widget.LoadMoreRecyclerAdapter;
import com.ralladex.photographer.widget.MyGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的作品Adapter
 */

public class MyProductAdapter extends LoadMoreRecyclerAdapter {


    /**
     * Never null after construction or setItems, because a null list is replaced by an empty one;
     * getDataCount then returns 0 instead of throwing.
     */
    private List<MyWritingEntity.DataBean> items = new ArrayList<>();



    public MyProductAdapter(List<MyWritingEntity.DataBean> items) {
        this.items = items;
        if (this.items==null){
            this.items=new ArrayList<>();
        }
    }

    public void setItems(List<MyWritingEntity.DataBean> items){
        this.items = items;
        if (this.items==null){
            this.items=new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int itemType) {
        return createItemHolder(parent,itemType);

    }

    /**
     * itemType is not used: getItemType always returns 0, so every row has the same layout.
     */
    public MyProductAdapter.ViewHolder createItemHolder(ViewGroup parent, int itemType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_person_prodcut, parent, false);
        return new ViewHolder(view);
}


    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast relies on the holder having come from createItemHolder.
        bindViewHolder((ViewHolder) holder,position);

    }


    public void bindViewHolder(ViewHolder holder, int position) {
        // logo must be non-null for every item, because its size is read without a check.
        final int num = items.get(position).logo.size();
        if (num > 0) {
            // The column count comes from the number of logos, and the grid is set up only when
            // there is at least one; otherwise the grid is cleared.
            int column = ModeMapper.resolveType(num);
            holder.gvProdcut.setNumColumns(column);
            holder.gvProdcut.setAdapter(new GridImageAdapter(holder.itemView.getContext(), items.get(position).logo));
        } else {
            // Holders are recycled, so the adapter must be cleared here. Without this, a row with
            // no logos would still show the grid of an earlier row.
            holder.gvProdcut.setAdapter(null);
        }
        holder.tvTitle.setText(items.get(position).title);
        holder.tvCommnetNumber.setText(String.valueOf(items.get(position).reply_num));
        holder.tvPraiseNumber.setText(String.valueOf(items.get(position).praise_num));
        // datetime must be in "yyyy-MM-dd HH:mm" form; it is parsed and then reformatted by
        // DateUtil.format.
        holder.tvCommnetTime.setText(DateUtil.format(DateUtil.parseDate(items.get(position).datetime, "yyyy-MM-dd HH:mm")));

    }


    @Override
    public int getDataCount() {
        return items.size();
    }

    @Override
    public int getItemType(int position) {
        return 0;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.gv_prodcut)
        MyGridView gvProdcut;
        @Bind(R.id.tv_commnet_time)
        TextView tvCommnetTime;
        @Bind(R.id.tv_commnet_number)
        TextView tvCommnetNumber;
        @Bind(R.id.tv_praise_number)
        TextView tvPraiseNumber;
        @Bind(R.id.rl_infor)
        RelativeLayout rlInfor;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }


}
