package com.ralladex.photographer.adapter.activity;

import android.content.Intent;
import android.view.View;

import com.ralladex.photographer.activity.common.CommentActivity;

/**
 * Opens the full comment list of the activity: the adapter's header text is the activity id and
 * its footer text the activity title; activity comments are of type 3.
 */
class MoreCommentsClickListener implements View.OnClickListener {

    final ActivityCommentsAdapter adapter;

    MoreCommentsClickListener(ActivityCommentsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(v.getContext(), CommentActivity.class);
        intent.putExtra("id", adapter.getHeaderText());
        intent.putExtra("type", 3);
        intent.putExtra("name", adapter.getFooterText());
        v.getContext().startActivity(intent);
    }
}
