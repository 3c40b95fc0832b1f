package com.ralladex.photographer.adapter.activity;

import android.view.View;

import com.ralladex.photographer.system.ActivityNavigator;

class RecommandActivityClickListener implements View.OnClickListener {

    final int position;
    final RecommandActivityAdapter adapter;

    RecommandActivityClickListener(RecommandActivityAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The item is looked up at click time, so relations must still hold this position then.
        int id = adapter.relations.get(position).getId();
        ActivityNavigator.openActivityDetail(adapter.context, String.valueOf(id), adapter.relations.get(position).getTitle());
    }
}
