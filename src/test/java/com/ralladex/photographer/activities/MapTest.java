/*
 * Robolectric test follows one published activity from the nearby list through its detail screen
 * to ShowMapActivity, then reads the AMap behind the MapView to check the markers and the camera.
 * Latitude and Longitude preferences are written before any screen opens. isAt compares the map's
 * double coordinates against the expected ones using an absolute tolerance.
 */
package com.ralladex.photographer.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.ralladex.photographer.R;
import com.ralladex.photographer.activity.activity.ActivityDetailActivity;
import com.ralladex.photographer.activity.activity.NearlyActivity;
import com.ralladex.photographer.activity.activity.ShowMapActivity;
import com.ralladex.photographer.util.PreferenceUtils;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MapTest extends ActivitiesTestBase {

    @Test
    public void nearbyActivitysMapShowsItsMarkerAndFitsTheCamera() {
        newLoggedInUser();
        String name = uniqueWord("湖边");
        publish(name, "2", XIHU, inTwoDays());
        // The same two numbers come back below as the expected marker position and camera target.
        PreferenceUtils.putString(RuntimeEnvironment.getApplication(), "Latitude", "30.2595");
        PreferenceUtils.putString(RuntimeEnvironment.getApplication(), "Longitude", "120.13");

        Activity main = openActivityTab();
        idleUntil("the activity classes", () -> texts(main).contains("人像"));
        main.findViewById(R.id.rv_home_activity).findViewById(R.id.rl_near_activity).performClick();
        NearlyActivity nearby = follow(main, NearlyActivity.class);
        RecyclerView list = (RecyclerView) nearby.findViewById(R.id.rv_activitys);
        idleUntil("the nearest activity", () -> texts(list).contains(name));
        clickRow(list, name, R.id.ly_main);
        ActivityDetailActivity detail = follow(nearby, ActivityDetailActivity.class);
        idleUntil("the activity's details", () -> texts(detail).contains(name));

        detail.findViewById(R.id.rl_look_map).performClick();
        ShowMapActivity map = follow(detail, ShowMapActivity.class);
        AMap amap = ((MapView) map.findViewById(R.id.mapview)).getMap();
        List<Marker> markers = amap.getMapScreenMarkers();
        // Exactly one marker must be on the map screen, and it must sit at 30.2595, 120.13 to
        // within 1e-9 degrees on each axis.
        assertEquals(1, markers.size());
        assertEquals(30.2595, markers.get(0).getPosition().latitude, 1e-9);
        assertEquals(120.13, markers.get(0).getPosition().longitude, 1e-9);
        assertTrue(texts(map).contains(name));
        // The camera may settle after the screen opens, so its target is polled rather than read
        // only once.
        idleUntil("the camera on the activity", () -> isAt(amap.getCameraPosition().target, 30.2595, 120.13));
    }

    /**
     * The result is true only when both coordinates lie strictly within 1e-9 of the expected ones.
     * For example, a latitude of 30.2595000001 passes, being 1e-10 away, while 30.2596 fails.
     */
    private static boolean isAt(LatLng point, double latitude, double longitude) {
        return Math.abs(point.latitude - latitude) < 1e-9 && Math.abs(point.longitude - longitude) < 1e-9;
    }
}
