/*
 * Forwards a view click to MyAttionAdapter.onAttentionClick with the row position fixed when
 * create built the listener, so each bound row needs its own instance.
 */
package com.ralladex.photographer.adapter.me;

import android.view.View;

final class AttentionClickListener implements View.OnClickListener{

    private final MyAttionAdapter adapter;
    private final int position;

    private AttentionClickListener(MyAttionAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static View.OnClickListener create(MyAttionAdapter adapter, int position) {
        return new AttentionClickListener(adapter, position);
    }

    @Override
    public void onClick(View v) {
        adapter.onAttentionClick(position, v);

    }
}
