/*
 * Feeds a list of tags into a list-style widget, drawing each tag as a menu-item row whose title
 * is tinted orange when the tag is chosen. Rows are recycled through a holder kept in the view
 * tag, and setTags can replace the whole list at any time and refresh the widget.
 */
package com.ralladex.photographer.adapter.common;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralladex.photographer.R;
import com.ralladex.photographer.entity.TagEntity;

import java.util.ArrayList;
import java.util.List;

public class TagAdapter extends BaseAdapter {

    private List<TagEntity> tags;

    /**
     * Text colors of the first inflated title, kept so that recycled rows which showed a chosen
     * tag can be set back to normal.
     */
    private ColorStateList defaultTitleColors;

    public TagAdapter(List<TagEntity> tags) {
        this.tags = tags;
        if (this.tags == null){
            this.tags = new ArrayList<>();
        }
    }

    /**
     * Replaces the whole list; null becomes an empty list, so getCount and getView never see null.
     */
    public void setTags(List<TagEntity> tags){
        this.tags = tags;
        if (this.tags == null){
            this.tags = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return tags.size();
    }

    @Override
    public Object getItem(int position) {
        return tags.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null){
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.abc_popup_menu_item_layout,parent,false);
            TagViewHolder holder = new TagViewHolder(this);
            holder.title = (TextView) convertView.findViewById(R.id.title);
            defaultTitleColors = holder.title.getTextColors();
            holder.shortcut = (TextView) convertView.findViewById(R.id.shortcut);
            convertView.setTag(holder);
        }
        TagViewHolder holder = (TagViewHolder) convertView.getTag();
        holder.title.setText(tags.get(position).name);
        // The shortcut label of the reused menu layout is not used, so it is hidden on every bind.
        holder.shortcut.setVisibility(View.GONE);
        if (tags.get(position).isChoose){
            holder.title.setTextColor(parent.getContext().getResources().getColor(R.color.light_orange));
        } else if (defaultTitleColors != null){
            holder.title.setTextColor(defaultTitleColors);
        }
        return convertView;
    }
}
