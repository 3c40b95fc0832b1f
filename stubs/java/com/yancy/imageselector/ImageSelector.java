/*
 * Stand-in for the unserved library ImageSelector (com.yancy.imageselector): opens
 * ImageSelectorActivity for a result. The chosen paths come back to onActivityResult under the
 * config's request code (1002 unless set) as the string list extra
 * ImageSelectorActivity.EXTRA_RESULT ("select_result").
 */
package com.yancy.imageselector;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

public class ImageSelector {

    public static final int IMAGE_REQUEST_CODE = 1002;

    public static void open(Activity activity, ImageConfig config) {
        activity.startActivityForResult(intent(activity, config), config.getRequestCode());
    }

    /**
     * The result goes to the fragment's onActivityResult.
     */
    public static void open(Fragment fragment, ImageConfig config) {
        fragment.startActivityForResult(intent(fragment.getActivity(), config), config.getRequestCode());
    }

    private static Intent intent(Context context, ImageConfig config) {
        // The config holds the caller's loader object, so it is handed over in memory.
        ImageSelectorActivity.config = config;
        return new Intent(context, ImageSelectorActivity.class);
    }
}
