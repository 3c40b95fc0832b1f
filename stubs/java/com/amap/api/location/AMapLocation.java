/*
 * Stand-in for AMapLocation of the AMap location SDK (com.amap.api:location): an
 * android.location.Location with an error code (0 for a fix), an error text and the street
 * address found for the fix.
 */
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

    private int errorCode;
    private String errorInfo = "success";
    private String address = "";

    /**
     * A location with no fix, for reporting an error.
     */
    public AMapLocation(String provider) {
        super(provider);
    }

    /**
     * A fix taken from a platform location.
     */
    public AMapLocation(Location location) {
        super(location);
    }

    /**
     * @return 0 when this holds a fix, else the reason it does not
     */
    public int getErrorCode() {
        return errorCode;
    }

    void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    /**
     * @return the address the geocoder gave for this fix, or "" when there was none
     */
    public String getAddress() {
        return address;
    }

    void setAddress(String address) {
        this.address = address;
    }
}
