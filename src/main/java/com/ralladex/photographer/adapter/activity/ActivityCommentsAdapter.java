/*
 * RecyclerView adapter for an activity's comment list, with one ActivityDetailCommentsViewHolder
 * per row. Binding hands the comment to the holder, then shows the row's "more" link only on the
 * last row. A tap on that link goes to MoreCommentsClickListener with this adapter. Header and
 * footer text are only stored and returned here; the binding code shown does not read them.
 */
package com.ralladex.photographer.adapter.activity;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralladex.photographer.R;
import com.ralladex.photographer.adapter.viewholder.ActivityDetailCommentsViewHolder;
import com.ralladex.photographer.entity.ShootPointCommentEntity.ListEntity;

import java.util.ArrayList;
import java.util.List;

public class ActivityCommentsAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference from the constructor, so changes the caller makes to this list show up on
     * the next bind or count.
     */
    List<ListEntity> comments = new ArrayList<>();
    String headerText, footerText;

    Context context;

    public void setFooterText(String footerText) {
        this.footerText = footerText;
    }

    public void setHeaderText(String headerText) {
        this.headerText = headerText;
    }

    public ActivityCommentsAdapter(List<ListEntity> comments, Context context) {
        this.comments = comments;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type. RecyclerView therefore never reuses a holder from
        // one position at another. onCreateViewHolder ignores the type and inflates the same
        // layout every time.
        return position;// position每个都不一样
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ActivityDetailCommentsViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_activity_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ListEntity comment = comments.get(position);
        ActivityDetailCommentsViewHolder v = (ActivityDetailCommentsViewHolder) holder;
        v.bindComment(comment);
        TextView tvMore = ((TextView) holder.itemView.findViewById(R.id.tv_more));
        // With 3 comments, only position 2 shows tv_more. An empty list binds no rows, so the link
        // never appears.
        if (position == comments.size() - 1) {
            tvMore.setVisibility(View.VISIBLE);
        } else {
            tvMore.setVisibility(View.GONE);
        }
        // The listener is attached on every bind, hidden rows included; a view that is GONE cannot
        // be tapped.
        tvMore.setOnClickListener(new MoreCommentsClickListener(this));
    }


    @Override
    public int getItemCount() {
        return comments.size();
    }

    public String getHeaderText() {
        return headerText;
    }

    public String getFooterText() {
        return footerText;
    }
}
