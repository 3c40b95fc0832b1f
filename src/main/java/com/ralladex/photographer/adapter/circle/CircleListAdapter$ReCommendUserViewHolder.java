package com.ralladex.photographer.adapter.circle;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralladex.photographer.R;

/**
 * Holder for the recommended-user row. rvUsers stays null until ButterKnife.bind runs in the
 * constructor.
 */
public class CircleListAdapter$ReCommendUserViewHolder extends RecyclerView.ViewHolder {
  @Bind(R.id.rv_users) RecyclerView rvUsers;

  public CircleListAdapter$ReCommendUserViewHolder(View view) {
    super(view);
    // All annotated fields are assigned here, from the given view.
    ButterKnife.bind(this, view);
  }
}
