/*
 * Stand-in for AMapLocationListener of the AMap location SDK (com.amap.api:location): receives
 * each fix, or each failure, from AMapLocationClient on the main thread.
 */
package com.amap.api.location;

public interface AMapLocationListener {

    void onLocationChanged(AMapLocation location);
}
