/*
 * Supplies tag names to a NiceSpinner dropdown: getItem and getItemInDataset both return the tag's
 * name rather than the tag itself, so the spinner shows and reports plain strings.
 */
package com.ralladex.photographer.adapter.common;

import android.content.Context;

import com.ralladex.photographer.entity.TagEntity;

import java.util.List;

public class TagSpinnerAdapter extends org.angmarch.views.NiceSpinnerBaseAdapter {

    private List<TagEntity> tags;

    public TagSpinnerAdapter(Context context, List<TagEntity> tags) {
        super(context);
        this.tags = tags;
    }

    @Override
    public Object getItem(int position) {
        return tags.get(position).name;
    }

    @Override
    public int getCount() {
        return tags.size();
    }

    @Override
    public String getItemInDataset(int position) {
        return tags.get(position).name;
    }
}
