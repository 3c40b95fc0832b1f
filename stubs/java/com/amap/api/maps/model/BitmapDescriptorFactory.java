/*
 * Stand-in for BitmapDescriptorFactory of the AMap 3D map SDK (com.amap.api:3dmap): makes marker
 * images.
 */
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor(bitmap);
    }
}
