/*
 * Listens for the upload broadcast and sets the fragment's upload button to its idle or started
 * look, keeping the fragment's activityStarted flag in step with the button.
 */
package com.ralladex.photographer.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ralladex.photographer.R;
import com.socks.library.KLog;

class ActivityProductStateReceiver extends BroadcastReceiver {

    final ActivityProductFragment fragment;

    ActivityProductStateReceiver(ActivityProductFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only this one action is handled and every other broadcast is ignored.
        if(intent.getAction().equals("REVICE_UPLOAD_PRODUCT")){
            String str ;
            // A broadcast without a state extra counts as "1", so it resets the button to the
            // unchecked look.
            if( intent.hasExtra("state") ) {
                str = intent.getStringExtra("state");
            }else{
                str = "1";
            }
            KLog.d("textLog", "state is " + str);
            // Any value other than "1" counts as started. The "1" branch changes only the
            // background and leaves the button's enabled state as it was.
            if (str.equals("1")) {
                fragment.activityStarted = false;
                fragment.btnUploadProduct.setBackgroundResource(R.drawable.bg_activity_state_uncheck);
            } else { //已开始
                fragment.btnUploadProduct.setEnabled(true);
                fragment.btnUploadProduct.setBackgroundResource(R.drawable.bg_btn_yellow);
                fragment.activityStarted = true;
            }

        }
    }
}
