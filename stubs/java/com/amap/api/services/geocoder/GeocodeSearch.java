/*
 * Stand-in for GeocodeSearch of the AMap search SDK (com.amap.api:search), whose searches need
 * AMap's web service. The app only makes one and registers its listener; it starts no search, so
 * the stand-in has no search to run and never calls the listener.
 */
package com.amap.api.services.geocoder;

import android.content.Context;

public final class GeocodeSearch {

    private OnGeocodeSearchListener listener;

    /**
     * @param context unused: the stand-in runs no search
     */
    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /**
     * Gets the results of searches, on the main thread. The code is 1000 when the search
     * succeeded.
     */
    public interface OnGeocodeSearchListener {

        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
