/*
 * Shows a list of activity records in a RecyclerView built on LoadMoreRecyclerAdapter. The adapter
 * keeps one list of DataBean, reports its size as the data count, inflates item_activity for every
 * row and fills the holder's image and four text views from the entry at the bound position. Row
 * clicks are wired through ActivityClickListener, created with this adapter and the row position,
 * and onItemClick hands a view and position on to ViewClickDispatcher.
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
import com.ralladex.photographer.entity.me.MyActivityEntity.DataBean;
import com.ralladex.photographer.util.DateUtil;
import com.ralladex.photographer.util.GlideUtils;
import com.ralladex.photographer.util.UrlHelper;
import com.ralladex.photographer.widget.LoadMoreRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyActivityAdapter extends LoadMoreRecyclerAdapter<MyActivityAdapter.ViewHolder> {
  /**
   * Set by the constructor and by setItems, and never left null: both swap a null argument for an
   * empty list.
   */
  private List<DataBean> items = new ArrayList<>();

  @Override public int getDataCount() {
    return items.size();
  }

  /**
   * Every data row has type 0, so createItemViewHolder can ignore itemType and always inflate the
   * same layout.
   */
  @Override public int getItemType(int position) {
    return 0;
  }

  @Override public ViewHolder createItemViewHolder(ViewGroup parent, int itemType) {
    return new ViewHolder(
        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_activity, parent, false));
  }

  @Override public void bindItemViewHolder(ViewHolder holder, final int position) {
    // The stored activity_path goes through UrlHelper.withBaseUrl before GlideUtils loads it into
    // the image view.
    GlideUtils.displayImage(holder.ivActivity,
        UrlHelper.withBaseUrl(items.get(position).activity_path));
    holder.tvTheme.setText(items.get(position).title);
    holder.tvDetails.setText(items.get(position).activity_details);
    holder.tvAddress.setText(items.get(position).activity_address);
    // The date string is parsed and formatted again with the same yyyy-MM-dd pattern, so the row
    // shows whatever DateUtil produces for that round trip.
    holder.tvTime.setText(DateUtil.formatDate(
        DateUtil.parseDate(items.get(position).datetime, "yyyy-MM-dd"), "yyyy-MM-dd"));
    // The listener keeps the position from this bind. It stays correct only while list changes go
    // through setItems, whose full refresh rebinds every row.
    holder.itemView.setOnClickListener(ActivityClickListener.create(this, position));
  }

  /**
   * Keeps the caller's list itself rather than a copy; with a null argument getDataCount returns 0
   * instead of throwing.
   */
  public MyActivityAdapter(List<DataBean> items) {
    this.items = items;
    if (this.items == null) {
      this.items = new ArrayList<>();
    }
  }

  /**
   * Applies the constructor's null rule, then notifyDataSetChanged makes every visible row rebind
   * against the new list.
   */
  public void setItems(List<DataBean> items) {
    this.items = items;
    if (this.items == null) {
      this.items = new ArrayList<>();
    }
    notifyDataSetChanged();
  }

  /**
   * Passes the view and position straight to ViewClickDispatcher; the adapter keeps no click state
   * of its own.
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

    ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
