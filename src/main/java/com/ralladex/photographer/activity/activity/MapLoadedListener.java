/*
 * Once the map has finished loading, moves the map activity's camera to frame its single location.
 */
package com.ralladex.photographer.activity.activity;

import com.amap.api.maps.AMap;

class MapLoadedListener implements AMap.OnMapLoadedListener {
  final ShowMapActivity activity;

  MapLoadedListener(ShowMapActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onMapLoaded() {
    activity.moveCameraToBounds(activity.map);
  }
}
