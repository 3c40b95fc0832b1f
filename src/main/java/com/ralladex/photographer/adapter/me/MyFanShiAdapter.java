/*
 * Lists the current user's fans in item_my_fanshi rows with an avatar, a nickname, fan and follow
 * counts, a level name and a follow button. Unlike the followed-users list, the button's label,
 * background and text colour come from each entry's is_attention flag. Follow-button clicks travel
 * through FanShiAttentionClickListener to onAttentionClick and then to the FanItemCallback from
 * setListener. Row clicks go through FanShiRowClickListener and onItemClick to
 * ViewClickDispatcher. setItems is the only way to replace the list, and it refreshes every row.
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
 *     desc   : 我的粉丝
 * </pre>
 */
public class MyFanShiAdapter extends LoadMoreRecyclerAdapter<MyFanShiAdapter.ViewHolder> {

  /**
   * Package-private, and kept non-null by the constructor and setItems.
   */
  List<DataBean> items = new ArrayList<>();
  /**
   * Gets the position of a clicked follow button; it is null until setListener is called.
   */
  private FanItemCallback listener;

  /**
   * Counts data rows only, as reported to LoadMoreRecyclerAdapter.
   */
  @Override public int getDataCount() {
    return items.size();
  }

  @Override public int getItemType(int position) {
    return 0;
  }

  @Override public ViewHolder createItemViewHolder(ViewGroup parent, int itemType) {
    return new ViewHolder(
        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_fanshi, parent, false));
  }

  @Override public void bindItemViewHolder(ViewHolder holder, final int position) {
    // Hides the level icon on every bind, so a recycled holder cannot keep showing it.
    holder.ivLeve.setVisibility(View.GONE);
    GlideUtils.displayCircleImage(holder.ivIcon, UrlHelper.withBaseUrl(items.get(position).icon));
    holder.tvNickName.setText(items.get(position).user_name);
    // Fixed labels precede the counts, so for example attention = 3 shows the follow label
    // followed by 3.
    holder.tvFanshi.setText("粉丝" + items.get(position).fans);
    holder.tvAttention.setText("关注" + items.get(position).attention);
    holder.tvLevelName.setText(items.get(position).user_level);
    holder.btnAttention.setOnClickListener(FanShiAttentionClickListener.create(this, position));
    holder.itemView.setOnClickListener(FanShiRowClickListener.create(this, position));
    // Both branches set the text, background and colour, because holders are recycled: a holder
    // last bound to a followed fan would otherwise keep the unfollow styling on a fan who is not
    // followed.
    if (items.get(position).is_attention) {
      // A fan already followed gets the unfollow label, the selector_attention_btn_bg background
      // and light_orange text.
      holder.btnAttention.setText("取消关注");
      holder.btnAttention.setBackgroundResource(R.drawable.selector_attention_btn_bg);
      holder.btnAttention.setTextColor(
          holder.btnAttention.getResources().getColor(R.color.light_orange));
    } else {
      // A fan not yet followed gets the follow label, the circle background and
      // one_level_text_color text.
      holder.btnAttention.setText("关注");
      holder.btnAttention.setBackgroundResource(R.drawable.selector_circle_attention_bg);
      holder.btnAttention.setTextColor(
          holder.btnAttention.getResources().getColor(R.color.one_level_text_color));
    }
  }

  /**
   * Keeps the caller's list without copying it, and turns a null argument into an empty list.
   */
  public MyFanShiAdapter(List<DataBean> items) {
    this.items = items;
    if (this.items == null) {
      this.items = new ArrayList<>();
    }
  }

  /**
   * Replaces the list under the same null rule, then calls notifyDataSetChanged so each row and
   * its captured position are bound again.
   */
  public void setItems(List<DataBean> items) {
    this.items = items;
    if (this.items == null) {
      this.items = new ArrayList<>();
    }
    notifyDataSetChanged();
  }

  public void setListener(FanItemCallback listener) {
    this.listener = listener;
  }

  /**
   * Hands the row position to the callback and ignores the view; setListener must already have
   * been called.
   */
  void onAttentionClick(int position, View view) {
    listener.onItemAction(position);
  }

  /**
   * Sends the clicked view and position to ViewClickDispatcher.
   */
  void onItemClick(int i, View view) {
    ViewClickDispatcher.dispatchClick(view, i);
  }

  /**
   * <pre>
   *     desc   : 我的粉丝 ViewHolder
   * </pre>
   */
  static class ViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.btn_attention) Button btnAttention;
    @Bind(R.id.iv_icon) ImageView ivIcon;
    @Bind(R.id.tv_nick_name) TextView tvNickName;
    @Bind(R.id.iv_leve) ImageView ivLeve;
    @Bind(R.id.tv_level_name) TextView tvLevelName;
    @Bind(R.id.tv_fanshi) TextView tvFanshi;
    @Bind(R.id.tv_attention) TextView tvAttention;

    /**
     * Binds the button, images and text views by id once, when the holder is created.
     */
    ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
