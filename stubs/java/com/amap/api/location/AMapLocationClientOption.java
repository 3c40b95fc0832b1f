/*
 * Stand-in for AMapLocationClientOption of the AMap location SDK (com.amap.api:location): how
 * AMapLocationClient locates, i.e. which platform providers it asks and how often.
 */
package com.amap.api.location;

import android.location.LocationManager;

public class AMapLocationClientOption {

    /**
     * Least time between two fixes while the client keeps running, in milliseconds.
     */
    long interval = 2000;
    AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;

    public AMapLocationClientOption setLocationMode(AMapLocationMode locationMode) {
        this.locationMode = locationMode;
        return this;
    }

    public enum AMapLocationMode {
        /**
         * Satellites and the network together.
         */
        Hight_Accuracy(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER);

        final String[] providers;

        AMapLocationMode(String... providers) {
            this.providers = providers;
        }
    }
}
