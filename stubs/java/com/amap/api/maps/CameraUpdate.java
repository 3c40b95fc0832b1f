/*
 * Stand-in for CameraUpdate of the AMap 3D map SDK (com.amap.api:3dmap): a camera move, made by
 * CameraUpdateFactory and applied by AMap.moveCamera. The only move is to fit a rectangle into the
 * map view less a padding, on the Web Mercator projection the map uses.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdate {

    static final float MIN_ZOOM = 3f;
    static final float MAX_ZOOM = 19f;
    /**
     * Pixels across the whole world at zoom level 0.
     */
    private static final double WORLD_SIZE = 256;

    private final LatLngBounds bounds;
    private final int padding;

    CameraUpdate(LatLngBounds bounds, int padding) {
        this.bounds = bounds;
        this.padding = padding;
    }

    /**
     * @return the camera centred on the rectangle, at the greatest zoom at which it fits into a
     * view of the given size less the padding on every side; tilt and bearing are kept
     */
    CameraPosition applyTo(CameraPosition current, int width, int height) {
        double south = mercatorY(bounds.southwest.latitude);
        double north = mercatorY(bounds.northeast.latitude);
        LatLng target = new LatLng(latitudeOf((south + north) / 2),
                (bounds.southwest.longitude + bounds.northeast.longitude) / 2);
        double spanX = (bounds.northeast.longitude - bounds.southwest.longitude) / 360;
        double spanY = north - south;
        double zoomX = log2(Math.max(0, width - 2 * padding) / (WORLD_SIZE * spanX));
        double zoomY = log2(Math.max(0, height - 2 * padding) / (WORLD_SIZE * spanY));
        double zoom = Math.min(zoomX, zoomY);
        if (Double.isNaN(zoom)) {
            // A single point in a view with no room: only the centre can be worked out.
            zoom = current.zoom;
        }
        zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
        return new CameraPosition(target, (float) zoom, current.tilt, current.bearing);
    }

    /**
     * @return the latitude's distance from the equator as a fraction of the projected world height
     */
    private static double mercatorY(double latitude) {
        return Math.log(Math.tan(Math.PI / 4 + Math.toRadians(latitude) / 2)) / (2 * Math.PI);
    }

    private static double latitudeOf(double mercatorY) {
        return Math.toDegrees(2 * Math.atan(Math.exp(mercatorY * 2 * Math.PI)) - Math.PI / 2);
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }
}
