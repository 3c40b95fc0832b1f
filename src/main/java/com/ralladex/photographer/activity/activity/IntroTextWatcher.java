/*
 * Keeps the introduction field's character counter in step with its trimmed text, and cuts the
 * text back to 500 characters when it grows past that limit.
 */
package com.ralladex.photographer.activity.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

class IntroTextWatcher implements TextWatcher {
  final PublishActionActivity activity;

  IntroTextWatcher(PublishActionActivity activity) {
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  //实时监听
  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    String intro = activity.etActivityIntroduce.getText().toString().trim();
    if(!TextUtils.isEmpty(intro)){
      activity.tvTextNumber.setText(intro.length()+"/500");
      // Length is counted after trimming. For 503 characters, the field is reset to the first 500
      // and the counter is forced from 503/500 to 500/500. The setText call notifies this watcher
      // again with the shorter text.
      if(intro.length()>500){
        activity.etActivityIntroduce.setText(intro.substring(0,500));
        activity.tvTextNumber.setText("500/500");
      }
    } else {
      activity.tvTextNumber.setText("0/500");
    }
  }

  @Override
  public void afterTextChanged(Editable s) {

  }
}
