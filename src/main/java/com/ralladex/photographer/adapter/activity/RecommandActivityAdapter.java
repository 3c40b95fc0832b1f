/*
 * RecyclerView adapter for the related activities shown with an activity's details. Each row shows
 * a logo loaded through GlideUtils and a title. A tap goes to RecommandActivityClickListener with
 * the adapter and the row position.
 */
package com.ralladex.photographer.adapter.activity;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralladex.photographer.R;
import com.ralladex.photographer.entity.ActivityDetailsEntity.ActivityRelationBean;
import com.ralladex.photographer.util.GlideUtils;
import com.ralladex.photographer.util.UrlHelper;

import java.util.List;

public class RecommandActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<ActivityRelationBean> relations;
    Context context = null;

    /**
     * The list is stored as given. A null list makes getItemCount throw, so callers must pass a
     * list, even an empty one.
     */
    public RecommandActivityAdapter(List<ActivityRelationBean> relations, Context context) {
        this.relations = relations;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so each position gets its own holder and holders are not
        // shared between rows.
        return position;// position每个都不一样
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Because view types are unique, this logs once for each new position created, with the
        // type equal to that position.
        Log.d("logTest", "viewType is " + viewType);
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommand_activity, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder h = (ViewHolder) holder;
        // The logo path is relative and is joined to the base URL before loading.
        GlideUtils.displayImage(h.ivActivity, UrlHelper.withBaseUrl(relations.get(position).getLogo()));
        h.tvActivityName.setText(relations.get(position).getTitle());

        // The listener captures the position, not the bean, so a list changed after binding
        // without a rebind would pair the position with a different item.
        h.rlMain.setOnClickListener(new RecommandActivityClickListener(this, position));

    }

    @Override
    public int getItemCount() {
        return relations.size();
    }

    /**
     * Public so that code outside the adapter can use the holder type; fields are filled by
     * ButterKnife in the constructor.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_activity)
        ImageView ivActivity;
        @Bind(R.id.tv_activity_name)
        TextView tvActivityName;
        @Bind(R.id.rl_main)
        RelativeLayout rlMain;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
