/*
 * Click handler for a channel tag. It starts ChannelActivitiysActivity through ActivityNavigator
 * with the adapter's full tag list and the tapped tag's id as extras, so the new screen knows
 * every channel and which one was chosen.
 */
package com.ralladex.photographer.adapter.activity;

import android.content.Intent;
import android.view.View;

import com.ralladex.photographer.activity.activity.ChannelActivitiysActivity;
import com.ralladex.photographer.entity.TagEntity;
import com.ralladex.photographer.system.ActivityNavigator;

import java.util.ArrayList;

class ChannelTagClickListener implements View.OnClickListener {

    final ActivityCannelAdapter adapter;
    final TagEntity tag;

    ChannelTagClickListener(ActivityCannelAdapter adapter, TagEntity tag) {
        this.adapter = adapter;
        this.tag = tag;

    }

    @Override
    public void onClick(View v) {
        String id = tag.id;

        Intent mintent = new Intent();
        // The raw cast needs adapter.tags to really be an ArrayList of Parcelable items; any other
        // List type throws ClassCastException at click time.
        mintent.putParcelableArrayListExtra("ListChanel", (ArrayList) adapter.tags);
        // String.valueOf on a null id gives the text "null", not a null extra.
        mintent.putExtra("id", String.valueOf(id));
        mintent.setClass(adapter.context, ChannelActivitiysActivity.class);
        ActivityNavigator.getInstance().startActivity(adapter.context, mintent);
    }
}
