package com.ralladex.photographer.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

/**
 * Lets the send button of the comment bar be tapped only while the comment box holds text.
 */
class CommentTextWatcher implements TextWatcher {
  final CommentActivityFragment fragment;

  CommentTextWatcher(CommentActivityFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    fragment.btnComment.setEnabled(!TextUtils.isEmpty(s.toString().trim()));
  }

  @Override
  public void afterTextChanged(Editable s) {

  }
}
