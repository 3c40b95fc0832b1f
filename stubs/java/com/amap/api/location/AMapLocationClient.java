/*
 * Stand-in for AMapLocationClient of the AMap location SDK (com.amap.api:location): locates
 * through android.location.LocationManager. startLocation asks the providers of the option's mode
 * for updates and hands on the last known location at once; each fix goes to the listener as an
 * AMapLocation, with its address looked up through android.location.Geocoder where one is present.
 * Without a location permission, or with none of the mode's providers on and no last known
 * location, the listener gets an AMapLocation with an error code instead.
 */
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AMapLocationClient {

    /**
     * Neither ACCESS_FINE_LOCATION nor ACCESS_COARSE_LOCATION is granted.
     */
    private static final int ERROR_CODE_NO_PERMISSION = 12;
    /**
     * None of the mode's providers is on, and none has a last known location.
     */
    private static final int ERROR_CODE_NO_PROVIDER = 13;

    private final Context context;
    private final LocationManager locationManager;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Geocoder lookups block, so they run here, one after another.
     */
    private final ExecutorService geocodeExecutor = Executors.newSingleThreadExecutor();
    private final LocationListener providerListener = new ProviderListener();
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    /**
     * Between startLocation and stopLocation. Results that arrive outside it are dropped.
     */
    private boolean started;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
        locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        started = true;
        boolean fine = isGranted(Manifest.permission.ACCESS_FINE_LOCATION);
        if (!fine && !isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            deliver(error(ERROR_CODE_NO_PERMISSION, "缺少定位权限"));
            return;
        }
        // The GPS provider needs the fine permission; the others do with the coarse one.
        List<String> permitted = new ArrayList<>();
        List<String> enabled = new ArrayList<>();
        for (String provider : option.locationMode.providers) {
            if (fine || !LocationManager.GPS_PROVIDER.equals(provider)) {
                permitted.add(provider);
                if (locationManager.getAllProviders().contains(provider)
                        && locationManager.isProviderEnabled(provider)) {
                    enabled.add(provider);
                }
            }
        }
        for (String provider : enabled) {
            locationManager.requestLocationUpdates(provider, option.interval, 0, providerListener,
                    Looper.getMainLooper());
        }
        Location last = lastKnownLocation(permitted);
        if (last != null) {
            resolve(last);
        } else if (enabled.isEmpty()) {
            deliver(error(ERROR_CODE_NO_PROVIDER, "定位服务未开启"));
        }
    }

    public void stopLocation() {
        started = false;
        locationManager.removeUpdates(providerListener);
    }

    /**
     * Stops locating and frees the lookup thread; the client is not used again afterwards.
     */
    public void onDestroy() {
        stopLocation();
        geocodeExecutor.shutdown();
        listener = null;
    }

    private boolean isGranted(String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid())
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * @return the newest last known location of the providers, or null if none has one
     */
    private Location lastKnownLocation(List<String> providers) {
        Location newest = null;
        for (String provider : providers) {
            if (!locationManager.getAllProviders().contains(provider)) {
                continue;
            }
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        return newest;
    }

    private static AMapLocation error(int errorCode, String errorInfo) {
        AMapLocation location = new AMapLocation("");
        location.setErrorCode(errorCode);
        location.setErrorInfo(errorInfo);
        return location;
    }

    /**
     * Turns a platform fix into an AMapLocation, with its address when a geocoder is present.
     */
    private void resolve(Location fix) {
        final AMapLocation location = new AMapLocation(fix);
        if (!Geocoder.isPresent()) {
            deliver(location);
            return;
        }
        geocodeExecutor.execute(new Runnable() {
            @Override
            public void run() {
                location.setAddress(lookUpAddress(location));
                deliver(location);
            }
        });
    }

    /**
     * @return the first address line the geocoder gives for the fix, else its parts from province
     * down to the place name, or "" when the geocoder finds nothing
     */
    private String lookUpAddress(Location location) {
        List<Address> addresses;
        try {
            addresses = new Geocoder(context).getFromLocation(location.getLatitude(),
                    location.getLongitude(), 1);
        } catch (IOException e) {
            // No geocoding service could be reached: the fix goes out without an address.
            return "";
        }
        if (addresses == null || addresses.isEmpty()) {
            return "";
        }
        Address address = addresses.get(0);
        if (address.getMaxAddressLineIndex() >= 0) {
            return address.getAddressLine(0);
        }
        StringBuilder text = new StringBuilder();
        for (String part : new String[]{address.getAdminArea(), address.getLocality(),
                address.getSubLocality(), address.getThoroughfare(), address.getFeatureName()}) {
            if (part != null) {
                text.append(part);
            }
        }
        return text.toString();
    }

    /**
     * Hands a result to the listener on the main thread, unless the client was stopped meanwhile.
     */
    private void deliver(final AMapLocation location) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (started && listener != null) {
                    listener.onLocationChanged(location);
                }
            }
        });
    }

    private final class ProviderListener implements LocationListener {

        @Override
        public void onLocationChanged(Location location) {
            if (started) {
                resolve(location);
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    }
}
