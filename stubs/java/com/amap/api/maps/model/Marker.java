/*
 * Stand-in for Marker of the AMap 3D map SDK (com.amap.api:3dmap): a marker that AMap.addMarker
 * placed on the map, holding the options it was made from.
 */
package com.amap.api.maps.model;

public final class Marker {

    private final MarkerOptions options;
    /**
     * Given by the map that holds this marker: puts this marker's info window on the map.
     */
    private final Runnable infoWindowShower;

    public Marker(MarkerOptions options, Runnable infoWindowShower) {
        this.options = options;
        this.infoWindowShower = infoWindowShower;
    }

    public void showInfoWindow() {
        infoWindowShower.run();
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public String getTitle() {
        return options.getTitle();
    }
}
