/*
 * Broadcast receiver that applies a profile edit to UserInforActivity's fields and labels.
 * onReceive picks a branch by the intent's action string, copies the matching extra into the
 * activity's field and shows it in the matching TextView; an action matching none of the four
 * strings changes nothing.
 */
package com.ralladex.photographer.activity.me;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ralladex.photographer.util.DateUtil;

class UserEditReceiver extends BroadcastReceiver {
  final UserInforActivity activity;

  UserEditReceiver(UserInforActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    String action = intent.getAction();
    if(action.equals("REVICE_USER_EDIT_ADDRESS")){
      // A missing extra keeps the current address, while the other branches fall back to a fixed
      // value instead.
      activity.address = intent.hasExtra("addressInfor") ? intent.getStringExtra("addressInfor") : activity.address;
      activity.tvLocation.setText(activity.address);
    }else if(action.equals("REVICE_USER_EDIT_SIGIN")){
      activity.signature = intent.hasExtra("siginInfor") ? intent.getStringExtra("siginInfor") : "";
      activity.tvSigin.setText(activity.signature);
    }else if(action.equals("REVICE_USER_EDIT_BRITHDAY")){
      // The raw birthday extra is stored in iconUrl as it stands; only the label gets the form
      // produced by DateUtil.formatDate with pattern yyyy-MM-dd.
      activity.iconUrl = intent.hasExtra("brithday") ? intent.getStringExtra("brithday") : "";
      String birthday = DateUtil.formatDate("yyyy-MM-dd", activity.iconUrl);
      activity.tvBrithday.setText(birthday);
    }else if(action.equals("REVICE_USER_EDIT_NICKE_NAME")){
      activity.nickName = intent.hasExtra("nickeName") ? intent.getStringExtra("nickeName") : "ViVc";
      activity.tvNickName.setText(activity.nickName);
    }
  }
}
