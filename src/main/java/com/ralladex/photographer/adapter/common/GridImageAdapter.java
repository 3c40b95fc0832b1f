/*
 * Shows image paths in a grid, sizing each cell from the screen width and a column count that
 * ModeMapper derives from the number of images. Cells are recycled through the view tag. Each
 * cell's click listener calls openImageBrowser with its position, and openImageBrowser hands the
 * full path list and that position to ImageBrowserActivity. Items are read through toString, so
 * any object whose string form is a path can be used.
 */
package com.ralladex.photographer.adapter.common;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralladex.photographer.R;
import com.ralladex.photographer.util.GlideUtils;
import com.ralladex.photographer.util.ModeMapper;
import com.ralladex.photographer.util.ScreenUtil;
import com.ralladex.photographer.util.UrlHelper;
import com.ralladex.photographer.widget.ImageBrowserActivity;

import java.util.ArrayList;
import java.util.List;

public class GridImageAdapter extends BaseAdapter {

    private Context context;
    private List<Object> items;

    public GridImageAdapter(Context context, Object items) {
        // Unchecked cast: a non-null argument that is not a List throws ClassCastException here. A
        // null argument falls through to an empty list.
        this.items = (List<Object>) items;
        this.context = context;
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_circle_image_layout, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Example: if resolveType returns 3 on a 1080-pixel-wide screen, each cell is 360 by 360.
        // A type of 1 keeps the full width with height width/1.5, i.e. 1080 by 720.
        int type = ModeMapper.resolveType(items.size());
        int width = ScreenUtil.getScreenWidth(context) / type;
        ViewGroup.LayoutParams layoutParams = holder.img.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(width, type == 1 ? (int) (width / 1.5) : width);
        } else {
            layoutParams.width = width;
            layoutParams.height = type == 1 ? (int) (width / 1.5) : width;
        }
        holder.img.setLayoutParams(layoutParams);
        // A new listener is set on every call because it fixes the position, and a recycled cell
        // may now stand for a different one.
        convertView.setOnClickListener(GridImageClickListener.create(this, position));
        GlideUtils.displayImage(holder.img, UrlHelper.withBaseUrl(items.get(position).toString()));
        return convertView;
    }

    public static class ViewHolder {

        @Bind(R.id.img)
        ImageView img;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    void openImageBrowser(final int position, final View view) {
        ArrayList<String> list = new ArrayList<>();
        // Collects every path, not only the tapped one. The browser receives them under "photos",
        // with the tapped index under "position".
        for (int i = 0; i < getCount(); i++) {
            list.add(items.get(i).toString());
        }
        Intent intent = new Intent(context, ImageBrowserActivity.class);
        intent.putStringArrayListExtra("photos", list);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }
}
