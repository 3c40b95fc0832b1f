/*
 * Supplies a NiceSpinner with its two template choices, built once in the constructor. getCount
 * reports the list size, so the spinner shows exactly those entries.
 */
package com.ralladex.photographer.adapter.activity;

import android.content.Context;

import org.angmarch.views.NiceSpinnerBaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Fixed two-item list, so position must be 0 or 1. getItemInDataset() returns the same string as getItem.
 */
public class TemplateSpinnerAdapter extends NiceSpinnerBaseAdapter {
    private List<String> items = new ArrayList<>();
    public TemplateSpinnerAdapter(Context context) {
        super(context);
        // Index 0 is "自定义" (custom) and index 1 is "模板一" (template one). Callers that read the
        // selected index depend on this order.
        items.add("自定义");
        items.add("模板一");
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public String getItemInDataset(int position) {
        return items.get(position);
    }
}
