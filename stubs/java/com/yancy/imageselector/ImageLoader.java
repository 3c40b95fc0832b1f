/*
 * Stand-in for the unserved library ImageSelector (com.yancy.imageselector): the loader that the
 * picker screen uses to draw each image file into its grid cell.
 */
package com.yancy.imageselector;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader {

    void displayImage(Context context, String path, ImageView imageView);
}
