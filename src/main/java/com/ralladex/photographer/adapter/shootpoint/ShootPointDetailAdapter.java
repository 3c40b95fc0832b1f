/*
 * Feeds a RecyclerView with an optional head row built from the detail and recommend list,
 * followed by one row per entry in the comment entity's list. getItemViewType picks the row type,
 * onCreateViewHolder turns type 1 into a head holder and any other type into a comment holder, and
 * onBindViewHolder shifts positions past the head before indexing comments. update replaces all
 * three data sources and redraws everything. The more-comments link opens the comment screen with
 * whatever id setShootPointId last stored, or null if it was never called.
 */
package com.ralladex.photographer.adapter.shootpoint;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralladex.photographer.R;
import com.ralladex.photographer.activity.common.CommentActivity;
import com.ralladex.photographer.adapter.viewholder.ShootPointDetailCommentsViewHolder;
import com.ralladex.photographer.adapter.viewholder.ShootPointDetailHeadViewHolder;
import com.ralladex.photographer.entity.ShootPointCommentEntity;
import com.ralladex.photographer.entity.ShootPointDetailEntity;
import com.ralladex.photographer.entity.ShootPointReCommendEntity;

import java.util.List;

public class ShootPointDetailAdapter extends RecyclerView.Adapter {

    private ShootPointDetailEntity detail;
    private ShootPointCommentEntity comments;
    private String shootPointId;
    private List<ShootPointReCommendEntity> recommends;

    public ShootPointDetailAdapter(ShootPointDetailEntity detail, ShootPointCommentEntity comments, List<ShootPointReCommendEntity> recommends) {
        this.detail = detail;
        this.comments = comments;
        this.recommends = recommends;
    }

    public void update(ShootPointDetailEntity detail, ShootPointCommentEntity comments, List<ShootPointReCommendEntity> data) {
        this.detail = detail;
        this.comments = comments;
        this.recommends = data;
        notifyDataSetChanged();
    }

    public void setShootPointId(String shootPointId) {
        this.shootPointId = shootPointId;
    }


    @Override
    public int getItemViewType(int position) {
        // Row 0 is the head only when detail exists. With detail null, every row is a comment row.
        if (position == 0 && detail != null) {
            return 1;
        }
        // Types 2 and 0 both produce a comment holder, so this check only changes the view-type id
        // that the RecyclerView pools holders under.
        if (recommends != null && recommends.size() > 0) {
            return 2;
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return viewType == 1 ? new ShootPointDetailHeadViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shoot_point_detail_user_info, parent, false)) : new ShootPointDetailCommentsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shoot_point_detail_comment_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ShootPointDetailHeadViewHolder) {
            ((ShootPointDetailHeadViewHolder) holder).bindData(detail, recommends);
        } else if (holder instanceof ShootPointDetailCommentsViewHolder) {
            // Removes the head row from the index. With detail set, adapter position 3 maps to
            // comments.list index 2; with detail null, it maps straight to index 3.
            position = detail != null ? position - 1 : position;
            ((ShootPointDetailCommentsViewHolder) holder).bindData(comments.list.get(position), comments.total);
            View tvChick = holder.itemView.findViewById(R.id.tv_more);
            // The link shows only on the last loaded comment, and only when total is larger than
            // the loaded count. For example, with 5 loaded and a total of 12, it shows on index 4.
            if (position == comments.list.size() - 1 && comments.total > comments.list.size()) {
                tvChick.setVisibility(View.VISIBLE);
                tvChick.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openCommentActivity(v);
                    }
                });
            } else {
                // Holders are recycled, so the link has to be hidden explicitly here or it would
                // stay visible from an earlier bind.
                tvChick.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sends the id, type 2 and the detail name as extras. The name is null when detail is null.
     */
    private void openCommentActivity(View v) {
        Intent intent = new Intent(v.getContext(), CommentActivity.class);
        intent.putExtra("id", shootPointId);
        intent.putExtra("type", 2);
        intent.putExtra("name", detail != null ? detail.name : null);
        v.getContext().startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // The head counts as one row when detail is set, and comments add their list size. With
        // detail set and 4 comments, this gives 5; with comments null, only the head is counted.
        return (detail != null ? 1 : 0) + (comments != null && comments.list.size() > 0 ? comments.list.size() : 0);
    }

}
