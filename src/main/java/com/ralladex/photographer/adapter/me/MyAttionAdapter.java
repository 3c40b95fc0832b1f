/*
 * Lists the users the current user follows, one item_my_fanshi row each, showing an avatar,
 * nickname, fan and follow counts, and a level name. Each row has two click paths: the follow
 * button goes through AttentionClickListener to onAttentionClick and then to the
 * ItemActionCallback supplied by setListener, and the whole row goes through
 * AttentionRowClickListener to the onItemClick path. Item data is replaced only through setItems,
 * which refreshes the whole list.
 */
package com.ralladex.photographer.adapter.me;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralladex.photographer.R;
import com.ralladex.photographer.entity.AttentionEntity.DataBean;
import com.ralladex.photographer.util.GlideUtils;
import com.ralladex.photographer.util.UrlHelper;
import com.ralladex.photographer.widget.LoadMoreRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 我的关注
 * </pre>
 */
public class MyAttionAdapter extends LoadMoreRecyclerAdapter<MyAttionAdapter.ViewHolder> {
  /**
   * Package-private, so code in this package can read the list directly; the constructor and
   * setItems keep it non-null.
   */
  List<DataBean> items = new ArrayList<>();
  /**
   * Receives follow-button clicks by row position; it stays null until setListener is called.
   */
  private ItemActionCallback listener;

  @Override public int getDataCount() {
    return items.size();
  }

  @Override public int getItemType(int position) {
    return 0;
  }

  @Override
  public ViewHolder createItemViewHolder(ViewGroup parent, int itemType) {
    return new ViewHolder(
        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_fanshi, parent, false));
  }

  @Override public void bindItemViewHolder(ViewHolder holder, final int position) {
    // The level icon is hidden on every bind, so a recycled holder never shows it.
    holder.ivLeve.setVisibility(View.GONE);
    GlideUtils.displayCircleImage(holder.ivIcon, UrlHelper.withBaseUrl(items.get(position).icon));
    holder.tvNickName.setText(items.get(position).user_name);
    // The counts are shown after fixed labels, so for example fans = 12 produces the label
    // followed by 12.
    holder.tvFanshi.setText("粉丝" + items.get(position).fans);
    holder.tvAttention.setText("关注" + items.get(position).attention);
    holder.tvLevelName.setText(items.get(position).user_level);
    // The button and the row get separate listeners, both capturing this bind's position.
    holder.btnAttention.setOnClickListener(AttentionClickListener.create(this, position));
    holder.itemView.setOnClickListener(AttentionRowClickListener.create(this, position));
  }

  /**
   * Stores the given list by reference, and a null argument becomes an empty list so the count is
   * 0.
   */
  public MyAttionAdapter(List<DataBean> items) {
    this.items = items;
    if (this.items == null) {
      this.items = new ArrayList<>();
    }
  }

  /**
   * Swaps in the new list, with null treated as empty, and calls notifyDataSetChanged so each
   * captured click position matches its row again.
   */
  public void setItems(List<DataBean> items) {
    this.items = items;
    if (this.items == null) {
      this.items = new ArrayList<>();
    }
    notifyDataSetChanged();
  }

  public void setListener(ItemActionCallback listener) {
    this.listener = listener;
  }

  /**
   * Passes only the row position on, and setListener must already have run, since listener is used
   * without a null check.
   */
  void onAttentionClick(int position, View view) {
    listener.onAction(position);
  }

  void onItemClick(int i, View view) {
    ViewClickDispatcher.dispatchClick(view, i);
  }

  static class ViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.btn_attention) Button btnAttention;
    @Bind(R.id.iv_icon) ImageView ivIcon;
    @Bind(R.id.tv_nick_name) TextView tvNickName;
    @Bind(R.id.iv_leve) ImageView ivLeve;
    @Bind(R.id.tv_level_name) TextView tvLevelName;
    @Bind(R.id.tv_fanshi) TextView tvFanshi;
    @Bind(R.id.tv_attention) TextView tvAttention;

    ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
