/*
 * Lists a user's private writings in a load-more list: each row shows the title text, a formatted
 * time and, when the writing has images, a nested grid of them. Clicks on a row go with its
 * position to the base class listener, and setItems can swap the whole data list.
 */
package com.ralladex.photographer.adapter.common;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralladex.photographer.R;
import com.ralladex.photographer.entity.OtherUserWritingEntity;
import com.ralladex.photographer.util.DateUtil;
import com.ralladex.photographer.util.ModeMapper;
import com.ralladex.photographer.widget.LoadMoreRecyclerAdapter;
import com.ralladex.photographer.widget.MyGridView;

import java.util.ArrayList;
import java.util.List;

public class UserPrivateWritingAdapter extends LoadMoreRecyclerAdapter<RecyclerView.ViewHolder>{

    private List<OtherUserWritingEntity.DataBean> items;

    public UserPrivateWritingAdapter(List<OtherUserWritingEntity.DataBean> items){
        this.items = items;
        if (this.items == null){
            this.items = new ArrayList<>();
        }
    }

    public void setItems(List<OtherUserWritingEntity.DataBean> items){
        this.items = items;
        if (this.items == null){
            this.items = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_private_writing_layout, parent, false));
    }

    @Override
    public int getItemType(int position) {
        return 0;
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        // Only holders built by createItemViewHolder are bound; any other holder type the base
        // class passes in is left untouched.
        if (viewHolder instanceof ViewHolder){
            ViewHolder holder = (ViewHolder) viewHolder;

            // Hidden first because rows are recycled: a row that showed images for an earlier
            // writing must not keep them when bound to one without.
            holder.rvImgs.setVisibility(View.GONE);

            if (items.get(position).logo != null && items.get(position).logo.size() > 0){

                holder.rvImgs.setVisibility(View.VISIBLE);

                // Grid columns come from the number of images in this writing, and a fresh
                // GridImageAdapter is attached on every bind.
                holder.rvImgs.setNumColumns(ModeMapper.resolveType(items.get(position).logo.size()));

                holder.rvImgs.setAdapter(new GridImageAdapter(holder.itemView.getContext(),items.get(position).logo));
            }

            holder.tvContent.setText(items.get(position).title);

            holder.itemView.setOnClickListener(view -> listener.onItemClick(view, position));

            // The stored datetime string is parsed with the pattern year-month-day hours:minutes
            // and then reformatted for display by DateUtil.
            holder.tvTime.setText(DateUtil.format(DateUtil.parseDate(items.get(position).datetime,"yyyy-MM-dd HH:mm")));
        }

    }

    @Override
    public int getDataCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_content)
        TextView tvContent;
        @Bind(R.id.rv_imgs)
        MyGridView rvImgs;
        @Bind(R.id.tv_time)
        TextView tvTime;

        public ViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
