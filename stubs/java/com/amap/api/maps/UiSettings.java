/*
 * Stand-in for UiSettings of the AMap 3D map SDK (com.amap.api:3dmap): which controls the map
 * shows. Kept only as settings, since the stand-in map draws no controls.
 */
package com.amap.api.maps;

public final class UiSettings {

    private boolean zoomControlsEnabled = true;

    UiSettings() {
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }
}
