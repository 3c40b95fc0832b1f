/*
 * Stand-in for BitmapDescriptor of the AMap 3D map SDK (com.amap.api:3dmap): the image a marker
 * is shown with. Made by BitmapDescriptorFactory.
 */
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {

    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
