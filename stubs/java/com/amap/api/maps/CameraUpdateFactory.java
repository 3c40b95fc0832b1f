/*
 * Stand-in for CameraUpdateFactory of the AMap 3D map SDK (com.amap.api:3dmap): makes the camera
 * moves AMap.moveCamera applies.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    /**
     * @param padding pixels kept free between the rectangle and each edge of the map view
     */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(bounds, padding);
    }
}
