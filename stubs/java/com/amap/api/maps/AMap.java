/*
 * Stand-in for AMap of the AMap 3D map SDK (com.amap.api:3dmap): the map behind a MapView. It
 * keeps the markers, the info window (the view the InfoWindowAdapter gives, shown in the MapView)
 * and the camera position, and draws nothing; there is no projection, so every marker counts as
 * on screen. The map counts as loaded at the MapView's first layout.
 */
package com.amap.api.maps;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class AMap {

    private final MapView mapView;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), CameraUpdate.MIN_ZOOM, 0, 0);
    private InfoWindowAdapter infoWindowAdapter;
    private OnMarkerDragListener markerDragListener;
    private OnMapLoadedListener mapLoadedListener;
    /**
     * The info window now in the map view, or null.
     */
    private View infoWindow;

    AMap(MapView mapView) {
        this.mapView = mapView;
    }

    public final UiSettings getUiSettings() {
        return uiSettings;
    }

    public final void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    /**
     * Kept for the markers set draggable; no marker is dragged here, so it is never called.
     */
    public final void setOnMarkerDragListener(OnMarkerDragListener listener) {
        markerDragListener = listener;
    }

    public final void setOnMapLoadedListener(OnMapLoadedListener listener) {
        mapLoadedListener = listener;
    }

    public final Marker addMarker(MarkerOptions options) {
        InfoWindowShower shower = new InfoWindowShower();
        Marker marker = new Marker(options, shower);
        shower.marker = marker;
        markers.add(marker);
        return marker;
    }

    public final List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(markers);
    }

    /**
     * Removes every marker and the info window.
     */
    public final void clear() {
        markers.clear();
        removeInfoWindow();
    }

    public final void moveCamera(CameraUpdate update) {
        cameraPosition = update.applyTo(cameraPosition, mapView.getWidth(), mapView.getHeight());
    }

    public final CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    /**
     * Called by the map view at its first layout.
     */
    void onLoaded() {
        if (mapLoadedListener != null) {
            mapLoadedListener.onMapLoaded();
        }
    }

    /**
     * Replaces the info window with the adapter's window for the marker, or else its contents; a
     * marker of a cleared map, or one the adapter gives no view for, shows none.
     */
    private void showInfoWindow(Marker marker) {
        removeInfoWindow();
        if (infoWindowAdapter == null || !markers.contains(marker)) {
            return;
        }
        View view = infoWindowAdapter.getInfoWindow(marker);
        if (view == null) {
            view = infoWindowAdapter.getInfoContents(marker);
        }
        if (view != null) {
            infoWindow = view;
            mapView.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
    }

    private void removeInfoWindow() {
        if (infoWindow != null) {
            mapView.removeView(infoWindow);
            infoWindow = null;
        }
    }

    private final class InfoWindowShower implements Runnable {

        Marker marker;

        @Override
        public void run() {
            showInfoWindow(marker);
        }
    }

    /**
     * Gives the view shown as a marker's info window: the whole window, or else only its contents.
     */
    public interface InfoWindowAdapter {

        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnMarkerDragListener {

        void onMarkerDragStart(Marker marker);

        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);
    }

    public interface OnMapLoadedListener {

        void onMapLoaded();
    }
}
