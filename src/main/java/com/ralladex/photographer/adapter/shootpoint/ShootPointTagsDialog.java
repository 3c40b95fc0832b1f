/*
 * Shows the given tags in a bottom sheet, laid out as a five-column grid with a divider
 * decoration. The constructor builds the dialog once and hands this object to a TagAdapter. The
 * tags list and tagSelectListener are package-private fields within that adapter's reach. show and
 * notifyDataSetChanged both redraw through that one adapter, and dismiss closes the sheet.
 */
package com.ralladex.photographer.adapter.shootpoint;

import android.content.Context;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.ralladex.photographer.R;
import com.ralladex.photographer.adapter.ItemClickListener;
import com.ralladex.photographer.entity.TagEntity;
import com.ralladex.photographer.widget.ListDividerDecoration;

import java.util.ArrayList;
import java.util.List;

public class ShootPointTagsDialog {

    ItemClickListener tagSelectListener;

    List<TagEntity> tags = new ArrayList<>();
    private final TagAdapter tagsAdapter;
    private final BottomSheetDialog dialog;

    public ShootPointTagsDialog(final Context context, List<TagEntity> tags) {
        this.tags = tags;
        // A null list is replaced with an empty one, so tags is never null after construction.
        if (this.tags == null) {
            this.tags = new ArrayList<>();
        }
        dialog = new BottomSheetDialog(context);
        // Inflated with no parent, so no parent layout params are applied. Only the RecyclerView
        // found inside it is used afterwards.
        View view = LayoutInflater.from(context).inflate(R.layout.list_tags, null);

        RecyclerView rvTags = (RecyclerView) view.findViewById(R.id.tv_tags);
        rvTags.addItemDecoration(new ListDividerDecoration(context, context.getResources().getDrawable(R.drawable.shape_tags_list_divider)));
        rvTags.setLayoutManager(new GridLayoutManager(context, 5));
        tagsAdapter = new TagAdapter(this);
        rvTags.setAdapter(tagsAdapter);
        // The RecyclerView itself becomes the sheet content, not the inflated root it was found
        // in.
        dialog.setContentView(rvTags);
    }

    public void setTagSelectListener(ItemClickListener listener) {
        this.tagSelectListener = listener;
    }

    public void show() {
        // Redraws before showing, so any change made to the tags list since the last show appears.
        tagsAdapter.notifyDataSetChanged();
        dialog.show();

    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * Redraws the tags, e.g. after a tag's chosen state changed.
     */
    public void notifyDataSetChanged() {
        tagsAdapter.notifyDataSetChanged();
    }

}
