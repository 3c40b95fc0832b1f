/*
 * Builds the shoot-point home list: an optional first row holding a horizontal pager of channels,
 * followed by one section row per home data entry. Row 0 is the channel header only while the
 * channel list is non-empty, so getItemViewType, onBindViewHolder and getItemCount all apply the
 * same one-row offset to reach homeData. Each section row shows its name and a nested list built
 * from its entries. onClassifyClick opens ByClassifyShootPointActivity for a section, and the
 * nested holder's onItemClick opens ShootPointDetailActivity for an entry, both with id and name
 * extras. The constructor and setData replace either null list with an empty one.
 */
package com.ralladex.photographer.adapter.shootpoint;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;
import com.ralladex.photographer.R;
import com.ralladex.photographer.activity.shootpoint.ByClassifyShootPointActivity;
import com.ralladex.photographer.activity.shootpoint.ShootPointDetailActivity;
import com.ralladex.photographer.adapter.ItemClickAdapter;
import com.ralladex.photographer.entity.ShootPointChannelEntity;
import com.ralladex.photographer.entity.ShootPointHomeData;
import com.ralladex.photographer.widget.MyListView;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

public class ShootPointAdapter extends ItemClickAdapter<RecyclerView.ViewHolder> {

    /**
     * Channel entries for the header pager; while this is empty there is no header row and every
     * row is a section.
     */
    List<ShootPointChannelEntity> channels;
    /**
     * One entry per section row, in display order.
     */
    private List<ShootPointHomeData> homeData;

    /**
     * Read when each section is bound, so a listener set later reaches only sections bound
     * afterwards.
     */
    ShootPointPageListener itemListener;


    public ShootPointAdapter(List<ShootPointChannelEntity> channels, List<ShootPointHomeData> homeData) {
        this.channels = channels;
        this.homeData = homeData;
        if (this.channels == null) {
            this.channels = new ArrayList<>();
        }
        if (this.homeData == null) {
            this.homeData = new ArrayList<>();
        }
    }

    /**
     * Replaces both lists and redraws every row; the header row appears or disappears with the new
     * channel list.
     */
    public void setData(List<ShootPointChannelEntity> channels, List<ShootPointHomeData> homeData) {
        this.channels = channels;
        this.homeData = homeData;
        if (this.channels == null) {
            this.channels = new ArrayList<>();
        }
        if (this.homeData == null) {
            this.homeData = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    public void setItemListener(ShootPointPageListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is the channel header and type 2 a section row; with no channels, row 0 is a
        // section.
        if (position == 0 && channels != null && channels.size() > 0) {
            return 1;
        }
        return 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // The int argument is the view type from getItemViewType, not a position, so 1 builds the
        // header holder and anything else builds a section holder.
        if (position == 1) {
            return new TopChannelViewHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_shoot_point_head_classify_layout, viewGroup, false));
        }
        return new ShootPointClassifyViewHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_shootpoint_botton_layout, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Must match the test in getItemViewType, or the cast below would receive a holder of the
        // other type.
        if (position == 0 && channels != null && channels.size() > 0) {
            ((TopChannelViewHolder) holder).bind(null);
        } else {
            // Skip the channel header row when present
            int pos = (channels != null && channels.size() > 0) ? position - 1 : position;
            ((ShootPointClassifyViewHolder) holder).bind(homeData.get(pos), pos);
            // The listener is rebuilt on every bind so it carries the current homeData index; with
            // a header present, row 3 gets index 2.
            holder.itemView.setOnClickListener(ShootPointClassifyClickListener.create(this, (ShootPointClassifyViewHolder) holder, pos));
        }
    }

    /**
     * Opens the category screen for the section at homeData index pos, passing its type_id as id
     * and its name as name.
     */
    final void onClassifyClick(ShootPointClassifyViewHolder holder, int pos, View view) {
        Intent intent = new Intent(holder.itemView.getContext(), ByClassifyShootPointActivity.class);
        intent.putExtra("id", homeData.get(pos).type_id);
        intent.putExtra("name", homeData.get(pos).name);
        holder.itemView.getContext().startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // One header row when channels exist, plus one per section: 4 channels and 5 sections give
        // 6 rows, while no channels and 5 sections give 5.
        return (channels.size() > 0 ? 1 : 0) + homeData.size();
    }

    /**
     * Header row holding a horizontal RecyclerViewPager of channels; listenersAdded lives as long
     * as the holder, so it survives rebinding.
     */
    static class TopChannelViewHolder extends RecyclerView.ViewHolder {
        final ShootPointAdapter adapter;
        @Bind(R.id.viewpager)
        RecyclerViewPager viewpager;
        private boolean listenersAdded;

        public TopChannelViewHolder(ShootPointAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            ButterKnife.bind(this, view);
        }

        /**
         * The argument is unused because channels come from the adapter. The page, layout and scroll
         * listeners are added to the pager on the first call only.
         */
        public void bind(Object o) {
            // A fresh layout manager and channel adapter are set on every bind, so the pager
            // reflects adapter.channels as it is at that moment.
            LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            viewpager.setLayoutManager(layoutManager);
            viewpager.setHasFixedSize(true);
            viewpager.setLongClickable(true);
            viewpager.setSinglePageFling(false);
            viewpager.setTriggerOffset(0.0f);
            viewpager.setAdapter(new ShootPointChannelAdapter(adapter.channels));
            // The add methods keep every listener they receive, so without this flag each rebind
            // would stack another page, layout and scroll listener.
            if (!listenersAdded) {
                listenersAdded = true;
                viewpager.addOnPageChangedListener(TopChannelPageChangeListener.getInstance());
                viewpager.addOnLayoutChangeListener(TopChannelLayoutChangeListener.create(this));
                viewpager.addOnScrollListener(new TopChannelScrollListener(this));
            }
            // Starts the pager at index 1, the second channel, instead of the first.
            viewpager.scrollToPosition(1);
        }

        /**
         * Logs each page change through KLog; being static, it needs no holder instance.
         */
        static void logPageChange(int oldPosition, int newPosition) {
            KLog.i("oldPosition:" + oldPosition + " newPosition:" + newPosition);
        }

        // Shrinks the pages beside the current one after layout
        final void scaleNeighbourPages(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // Child indexes count the views currently attached to the pager, not adapter
            // positions. With fewer than three attached, only the neighbour of the current page is
            // shrunk: child 1 when the pager is on position 0, otherwise child 0. A scale of 0.9
            // means 90 percent of full width and height.
            if (viewpager.getChildCount() < 3) {
                if (viewpager.getChildAt(1) != null) {
                    if (viewpager.getCurrentPosition() == 0) {
                        View child = viewpager.getChildAt(1);
                        child.setScaleY(0.9f);
                        child.setScaleX(0.9f);
                    } else {
                        View child = viewpager.getChildAt(0);
                        child.setScaleY(0.9f);
                        child.setScaleX(0.9f);
                    }
                }
            } else {
                // With three or more attached, children 0 and 2 flank the centre child 1, which
                // keeps its current scale; children past index 2 are not touched.
                if (viewpager.getChildAt(0) != null) {
                    View child = viewpager.getChildAt(0);
                    child.setScaleY(0.9f);
                    child.setScaleX(0.9f);
                }
                if (viewpager.getChildAt(2) != null) {
                    View child = viewpager.getChildAt(2);
                    child.setScaleY(0.9f);
                    child.setScaleX(0.9f);
                }
            }
        }
    }

    /**
     * Section row showing one ShootPointHomeData: its name and a nested list of its entries.
     */
    static class ShootPointClassifyViewHolder extends RecyclerView.ViewHolder {
        final ShootPointAdapter adapter;
        @Bind(R.id.tv_classify_name)
        TextView tvClassifyName;
        @Bind(R.id.tv_describe)
        TextView tvDescribe;
        @Bind(R.id.lv_list)
        MyListView lvList;

        public ShootPointClassifyViewHolder(ShootPointAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            ButterKnife.bind(this, view);
        }

        /**
         * o must be a ShootPointHomeData or the cast throws ClassCastException; position is the
         * homeData index and is passed on to the nested adapter.
         */
        public void bind(Object o, int position) {
            ShootPointHomeData shootPointHomeData = (ShootPointHomeData) o;
            tvClassifyName.setText(shootPointHomeData.name);
            // A new nested adapter on each bind picks up the outer adapter's itemListener as it is
            // now.
            ShootPointHomeAdapter shootPointHomeAdapter = new ShootPointHomeAdapter(itemView.getContext(), shootPointHomeData.data, adapter.itemListener, position);
            lvList.setAdapter(shootPointHomeAdapter);
            // The click listener keeps this section's data, so a tap maps its list index back into
            // that same section's entries.
            lvList.setOnItemClickListener(ShootPointHomeItemClickListener.create(shootPointHomeData));
        }

        /**
         * position is the tapped index inside the nested list, so it indexes data.data directly;
         * the detail screen receives that entry's id and name.
         */
        static void onItemClick(ShootPointHomeData data, AdapterView<?> parent, View view, int position, long id) {
            Intent intent = new Intent(view.getContext(), ShootPointDetailActivity.class);
            intent.putExtra("id", data.data.get(position).id);
            intent.putExtra("name", data.data.get(position).name);
            view.getContext().startActivity(intent);
        }
    }
}
