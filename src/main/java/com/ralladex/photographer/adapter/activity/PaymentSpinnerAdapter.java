/*
 * Supplies a NiceSpinner with two fixed payment choices, built once in the constructor. getItem
 * and getItemInDataset both return the same string for a position.
 */
package com.ralladex.photographer.adapter.activity;

import android.content.Context;

import org.angmarch.views.NiceSpinnerBaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class PaymentSpinnerAdapter extends NiceSpinnerBaseAdapter {
    private List<String> items = new ArrayList<>();

    public PaymentSpinnerAdapter(Context context) {
        super(context);
        // Order matters: index 0 is "免费" (free) and index 1 is "付费" (paid). An index outside 0–1
        // throws from List.get.
        items.add("免费");
        items.add("付费");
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
