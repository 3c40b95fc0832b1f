/*
 * One-shot location fetch using the AMap SDK: the constructor builds a high-accuracy client and
 * starts it right away, and onLocationChanged receives the results. The first successful fix is
 * saved to preferences as strings and, when enabled, sent as a broadcast restricted to this app's
 * package, then the client is stopped and destroyed. Failed fixes are only logged and the client
 * keeps running, so further callbacks can still arrive until a fix succeeds or stopLocation is
 * called.
 */
package com.ralladex.photographer.location;

import android.content.Context;
import android.content.Intent;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.ralladex.photographer.util.PreferenceUtils;
import com.socks.library.KLog;

import java.lang.ref.WeakReference;

public class LocationReporter implements AMapLocationListener {
  /**
   * A weak reference, so this reporter does not on its own keep the context alive.
   */
  WeakReference<Context> contextRef;
  private AMapLocationClient client;
  private AMapLocationClientOption clientOption;
  /**
   * When true, each successful fix is also broadcast with the given action.
   */
  boolean broadcastEnabled = false;
  String action;

  /**
   * Constructing the object starts location updates; no separate start call is needed.
   */
  public LocationReporter(Context context, boolean broadcastEnabled, String action) {
    contextRef = new WeakReference<>(context);
    this.broadcastEnabled = broadcastEnabled;
    this.action = action;
    if (client == null) {
      client = new AMapLocationClient(contextRef.get());
      clientOption = new AMapLocationClientOption();
      clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
      client.setLocationListener(this);
      client.setLocationOption(clientOption);
      client.setLocationListener(this);
    }
    client.startLocation();
  }

  @Override
  public void onLocationChanged(AMapLocation amapLocation) {
    // Error code 0 marks a usable fix; any other code goes to the log branch below.
    if (amapLocation != null) {
      if (amapLocation != null
          && amapLocation.getErrorCode() == 0) {
        //可在其中解析amapLocation获取相应内容。
        //获取纬度
        Double dLatitude = amapLocation.getLatitude();
        //获取经度
        Double dLongitude = amapLocation.getLongitude();
        //定位精度
        float f = amapLocation.getAccuracy();
        String strAddr = amapLocation.getAddress();
        KLog.e("textLog", "lat : " + dLatitude);
        KLog.e("textLog", "lng : " + dLongitude);
        KLog.e("textLog", "accuracy : " + f);
        KLog.e("textLog", "address : " + strAddr);
        // Values are stored as strings built by concatenation, so a latitude of 31.2 is saved as
        // "31.2" and the receiver must parse them back.
        PreferenceUtils.putString(contextRef.get(), "Latitude", "" + dLatitude);
        PreferenceUtils.putString(contextRef.get(), "Longitude", "" + dLongitude);
        PreferenceUtils.putString(contextRef.get(), "accuracy", "" + f);
        PreferenceUtils.putString(contextRef.get(), "address", strAddr);
        if (broadcastEnabled) {
          Intent intent = new Intent();
          intent.setAction(action);
          // Setting the package limits delivery to receivers inside this app.
          intent.setPackage(contextRef.get().getPackageName());
          // The broadcast extras use the same keys and string values as the saved preferences.
          intent.putExtra("Latitude", "" + dLatitude);
          intent.putExtra("Longitude", "" + dLongitude);
          intent.putExtra("accuracy", "" + f);
          intent.putExtra("address", strAddr);
          contextRef.get().sendBroadcast(intent);
        }
        // Stopping after the first good fix makes the reporter one-shot; a new reporter is needed
        // for another fix.
        stopLocation();
      } else {
        // The client is not stopped here, so updates continue after a failure.
        KLog.e("AmapErr", "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo());
      }
    }
  }

  /**
   * Stops and destroys the client, then drops it; later calls find it null and do nothing.
   */
  public void stopLocation() {
    if (client != null) {
      client.stopLocation();
      client.onDestroy();
    }
    client = null;
  }
}
