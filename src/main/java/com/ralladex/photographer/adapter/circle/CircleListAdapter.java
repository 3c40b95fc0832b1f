/*
 * Shows a list of posts in a load-more RecyclerView and reacts to taps on parts of each row.
 * createItemViewHolder picks between a post row and a recommended-users row by view type, and
 * bindItemViewHolder fills whichever holder it receives from the item at that position. Click
 * listeners are created on each bind from the adapter and the position. The package-level methods
 * open post details or a user profile through an Intent, or forward praise and follow taps to the
 * action listener. setActionListener must be called before praise or follow taps arrive, because
 * those two callbacks use the listener without a null check.
 */
package com.ralladex.photographer.adapter.circle;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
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
import com.ralladex.photographer.activity.circle.CircleDetailActivity;
import com.ralladex.photographer.activity.common.UserDetailActivity;
import com.ralladex.photographer.adapter.common.GridImageAdapter;
import com.ralladex.photographer.entity.OpusEntity;
import com.ralladex.photographer.util.DateUtil;
import com.ralladex.photographer.util.GlideUtils;
import com.ralladex.photographer.util.ModeMapper;
import com.ralladex.photographer.util.UrlHelper;
import com.ralladex.photographer.widget.FullyLinearLayoutManager;
import com.ralladex.photographer.widget.LoadMoreRecyclerAdapter;
import com.ralladex.photographer.widget.MyGridView;

import java.util.ArrayList;
import java.util.List;

public class CircleListAdapter extends LoadMoreRecyclerAdapter<RecyclerView.ViewHolder> {

    /**
     * View type that selects the recommended-users layout in createItemViewHolder; any other type
     * gets a post row.
     */
    private static final int REC_COMMEND_TYPE = 1;

    /**
     * Backing list for the post rows. The constructor and setItems both replace null with an empty
     * list, so it is never null and getDataCount can read its size directly.
     */
    private List<OpusEntity.WritingListEntity> items;

    /**
     * Receives praise and follow taps; it stays null until setActionListener is called.
     */
    private CircleItemActionListener actionListener;

    public CircleListAdapter(List<OpusEntity.WritingListEntity> items) {
        this.items = items;
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
    }

    /**
     * Swaps in a new list, with null becoming empty, then redraws every row, since rows are bound
     * by index into this list.
     */
    public void setItems(List<OpusEntity.WritingListEntity> items) {
        this.items = items;
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        notifyDataSetChanged();
    }


    public void setActionListener(CircleItemActionListener listener) {
        this.actionListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {

        // viewType 1 inflates the recommended-users layout; any other value, such as 0, inflates
        // the post layout.
        if (viewType == REC_COMMEND_TYPE) {
            return new ReCommendUserViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_recommend_layout, parent, false));
        }else {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_circle_layout, parent, false));
        }
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's class rather than the position, so each holder kind is filled
        // only by its own branch.
        if (holder instanceof ViewHolder) {
            ViewHolder vh = (ViewHolder) holder;
            // Hide the image grid first: holders are reused, so a post without images must not
            // keep the grid of an earlier post. It is shown again only for a non-null, non-empty
            // image list.
            vh.rvImgs.setVisibility(View.GONE);
            if (items.get(position).imgs != null) {
                if (items.get(position).imgs.size() > 0) {
                    vh.rvImgs.setVisibility(View.VISIBLE);
                    // The column count comes from ModeMapper, based on how many images the post
                    // has.
                    vh.rvImgs.setNumColumns(ModeMapper.resolveType(items.get(position).imgs.size()));
                    vh.rvImgs.setAdapter(new GridImageAdapter(holder.itemView.getContext(), items.get(position).imgs));
                }
            }
            vh.tvName.setText(items.get(position).nick_name);
            vh.tvEpithet.setText(items.get(position).auth_name);
            // Concatenating an empty string turns the like count into text for setText.
            vh.tvPraise.setText(items.get(position).like_count + "");
            GlideUtils.displayCircleImage(vh.ivHeadImg, UrlHelper.withBaseUrl(items.get(position).logo));
            vh.tvContent.setText(items.get(position).desc);
            // is_attention chooses the follow button's label, background and text colour together,
            // so a recycled button never mixes the two states.
            if (items.get(position).is_attention) {
                vh.btnAttention.setText("取消关注");
                vh.btnAttention.setBackgroundResource(R.drawable.selector_attention_btn_bg);
                vh.btnAttention.setTextColor(vh.btnAttention.getResources().getColor(R.color.light_orange));
            } else {
                vh.btnAttention.setText("关注");
                vh.btnAttention.setBackgroundResource(R.drawable.selector_circle_attention_bg);
                vh.btnAttention.setTextColor(vh.btnAttention.getResources().getColor(R.color.one_level_text_color));
            }
            // Listeners are replaced on every bind because each one captures this row's position;
            // keeping an old one would act on the item the holder showed before.
            holder.itemView.setOnClickListener(CircleListOpusClickListener.create(this,position));


            vh.tvPraise.setOnClickListener(CircleListPraiseClickListener.create(this,position));

            vh.btnAttention.setOnClickListener(CircleListAttentionClickListener.create(this,position));
            // datetime is parsed with the pattern yyyy-MM-dd HH:mm, then reformatted by
            // DateUtil.format for display.
            vh.tvTime.setText(DateUtil.format(DateUtil.parseDate(items.get(position).datetime, "yyyy-MM-dd HH:mm")));
            // Keeps the existing top, right and bottom compound drawables, so only the left icon
            // changes with is_praise.
            Drawable[] drawables = vh.tvPraise.getCompoundDrawables();
            if (items.get(position).is_praise) {
                Drawable drawable = vh.tvPraise.getResources().getDrawable(R.drawable.ic_now_like_normal);
                // setCompoundDrawables draws with the drawable's own bounds, so they are first set
                // to its intrinsic size; without them the icon would have empty bounds and would
                // not show.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                vh.tvPraise.setCompoundDrawables(drawable, drawables[1], drawables[2], drawables[3]);
            } else {
                Drawable drawable = vh.tvPraise.getResources().getDrawable(R.drawable.collection_thumb_up_normal);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                vh.tvPraise.setCompoundDrawables(drawable, drawables[1], drawables[2], drawables[3]);
            }
            vh.ivHeadImg.setOnClickListener(CircleListUserClickListener.create(this,position));
        }else if (holder instanceof ReCommendUserViewHolder) {
            // Each bind gives the recommended-users row a new horizontal layout manager and an
            // adapter over an empty list, since CircleRecommendUserAdapter turns the null argument
            // into an empty list.
            ReCommendUserViewHolder vh = (ReCommendUserViewHolder) holder;

            FullyLinearLayoutManager layoutManager = new FullyLinearLayoutManager(
                    vh.itemView.getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

            vh.rvUsers.setLayoutManager(layoutManager);
            vh.rvUsers.setAdapter(new CircleRecommendUserAdapter(null));
        }

    }

    /**
     * Starts CircleDetailActivity from the tapped view's context, passing the post's nick_name, id
     * and user_id as the extras userName, id and userId.
     */
    final void openCircleDetail(int position, View view) {
        Intent intent = new Intent(view.getContext(), CircleDetailActivity.class);
        intent.putExtra("userName", items.get(position).nick_name);
        intent.putExtra("id", items.get(position).id);
        intent.putExtra("userId", items.get(position).user_id);
        view.getContext().startActivity(intent);
    }


    /**
     * Forwards only the position to the action listener; the view argument is not used.
     */
    void onPraiseClick(int position, View view) {
        actionListener.onPraiseClick(position);
    }

    final void onAttentionClick(int position, View view) {
        actionListener.onAttentionClick(position);
    }

    /**
     * Opens UserDetailActivity for the post author at position, passing user_id as the userId
     * extra.
     */
    void openUserDetail(int position, View view) {
        Intent intent = new Intent(view.getContext(), UserDetailActivity.class);
        intent.putExtra("userId", items.get(position).user_id);
        view.getContext().startActivity(intent);
    }




    /**
     * Returns 0 for every position; in createItemViewHolder any type other than 1 means a post
     * row.
     */
    @Override
    public int getItemType(int position) {
        return 0;
    }

    @Override
    public int getDataCount() {
        return items.size();
    }

    /**
     * Holds the views of one post row; the constructor binds them through ButterKnife, so the
     * fields are filled as soon as the holder exists.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_head_img) ImageView ivHeadImg;
        @Bind(R.id.tv_name) TextView tvName;
        @Bind(R.id.tv_epithet) TextView tvEpithet;
        @Bind(R.id.tv_time) TextView tvTime;
        @Bind(R.id.tv_content) TextView tvContent;
        @Bind(R.id.rv_imgs) MyGridView rvImgs;
        @Bind(R.id.tv_praise) TextView tvPraise;
        @Bind(R.id.btn_attention) Button btnAttention;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the nested RecyclerView of the recommended-users row, which is bound in the
     * constructor.
     */
    public static class ReCommendUserViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.rv_users) RecyclerView rvUsers;

        public ReCommendUserViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
