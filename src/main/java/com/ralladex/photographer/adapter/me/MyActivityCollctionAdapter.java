/*
 * Shows a user's collected activities with the same item_activity row layout that the activity
 * list uses. The collection's DataBean maps into those views differently: desc fills the details
 * text, address fills the address text, and dateTime supplies the date. The list, the null
 * handling and the refresh work as in the activity adapter. Clicks are wired through
 * CollectionClickListener, and onItemClick passes the view and position on to ViewClickDispatcher.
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
import com.ralladex.photographer.entity.me.MyCollectionEntity.DataBean;
import com.ralladex.photographer.util.DateUtil;
import com.ralladex.photographer.util.GlideUtils;
import com.ralladex.photographer.util.UrlHelper;
import com.ralladex.photographer.widget.LoadMoreRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyActivityCollctionAdapter
    extends LoadMoreRecyclerAdapter<MyActivityCollctionAdapter.ViewHolder> {
  /**
   * Never null once the constructor has run, since a null argument is replaced by an empty list.
   */
  private List<DataBean> items;

  @Override public int getDataCount() {
    return items.size();
  }

  /**
   * Only one row type exists, so each holder comes from the same layout.
   */
  @Override public int getItemType(int position) {
    return 0;
  }

  @Override
  public ViewHolder createItemViewHolder(ViewGroup parent, int itemType) {
    return new ViewHolder(
        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_activity, parent, false));
  }

  @Override
  public void bindItemViewHolder(ViewHolder holder, final int position) {
    // GlideUtils loads the image from activity_path after UrlHelper.withBaseUrl has turned it into
    // the full URL.
    GlideUtils.displayImage(holder.ivActivity,
        UrlHelper.withBaseUrl(items.get(position).activity_path));
    holder.tvTheme.setText(items.get(position).title);
    holder.tvDetails.setText(items.get(position).desc);
    holder.tvAddress.setText(items.get(position).address);
    // Parses dateTime with yyyy-MM-dd and formats it again with that same pattern before it is
    // shown.
    holder.tvTime.setText(DateUtil.formatDate(
        DateUtil.parseDate(items.get(position).dateTime, "yyyy-MM-dd"), "yyyy-MM-dd"));
    // The listener captures this bind's position, so it stays right only while list changes go
    // through setItems and its full refresh.
    holder.itemView.setOnClickListener(CollectionClickListener.create(this, position));
  }

  public MyActivityCollctionAdapter(List<DataBean> items) {
    this.items = items;
    if (this.items == null) {
      this.items = new ArrayList<>();
    }
  }

  /**
   * Replaces the list, with a null argument becoming empty, then refreshes every row at once.
   */
  public void setItems(List<DataBean> items) {
    this.items = items;
    if (this.items == null) {
      this.items = new ArrayList<>();
    }
    notifyDataSetChanged();
  }

  /**
   * Forwards the clicked view and row index to ViewClickDispatcher unchanged.
   */
  void onItemClick(int i, View view) {
    ViewClickDispatcher.dispatchClick(view, i);
  }

  static class ViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.iv_activity) ImageView ivActivity;
    @Bind(R.id.tv_theme) TextView tvTheme;
    @Bind(R.id.tv_details) TextView tvDetails;
    @Bind(R.id.tv_address) TextView tvAddress;
    @Bind(R.id.tv_time) TextView tvTime;

    /**
     * Binds the annotated views from itemView once, so later binds only set their content.
     */
    ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
