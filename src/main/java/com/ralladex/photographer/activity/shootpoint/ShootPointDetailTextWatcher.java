package com.ralladex.photographer.activity.shootpoint;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

/**
 * Watches the comment field: the send button is enabled only while there is text to send.
 */
class ShootPointDetailTextWatcher implements TextWatcher {
  final ShootPointDetailActivity activity;

  ShootPointDetailTextWatcher(ShootPointDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    activity.btnComment.setEnabled(!TextUtils.isEmpty(s));
  }

  @Override
  public void afterTextChanged(Editable s) {

  }
}
