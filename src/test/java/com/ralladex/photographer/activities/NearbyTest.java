/*
 * Robolectric test checks that the nearby screen, given a simulated device location, lists
 * activities nearest first and then stores the position it used in preferences. standAt is the
 * location setup. It grants the fine-location permission, enables the GPS provider on the shadow
 * LocationManager and simulates a location. It is called before the main screen opens.
 */
package com.ralladex.photographer.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;

import com.ralladex.photographer.R;
import com.ralladex.photographer.activity.activity.NearlyActivity;
import com.ralladex.photographer.util.PreferenceUtils;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class NearbyTest extends ActivitiesTestBase {

    @Test
    public void withNoStoredPlaceNearbyLocatesFirstAndListsTheNearestFirst() {
        newLoggedInUser();
        String word = uniqueWord("附近");
        publish(word + "-黄浦", "1", HUANGPU, inTwoDays());
        publish(word + "-西湖", "1", XIHU, inTwoDays());
        publish(word + "-上城", "1", SHANGCHENG, inTwoDays());
        // The three activities are expected in the order 西湖, 上城, 黄浦, which differs from the order
        // they were published. The order must therefore come from their distance to this position.
        standAt(30.2595, 120.13);

        Activity main = openActivityTab();
        idleUntil("the activity classes", () -> texts(main).contains("人像"));
        main.findViewById(R.id.rv_home_activity).findViewById(R.id.rl_near_activity).performClick();
        NearlyActivity nearby = follow(main, NearlyActivity.class);
        RecyclerView list = (RecyclerView) nearby.findViewById(R.id.rv_activitys);
        idleUntil("the nearest activities", () -> list.getAdapter().getItemCount() > 0);
        // All pages are loaded first because other activities may be mixed in. Filtering on the
        // unique word then leaves just these three titles.
        scrollThroughAllPages(list);
        List<String> mine = titles(list).stream().filter(t -> t.startsWith(word)).collect(Collectors.toList());
        assertEquals(Arrays.asList(word + "-西湖", word + "-上城", word + "-黄浦"), mine);
        // distances in whole kilometres, at least one; the address from the city on
        assertTrue(texts(rowTitled(list, word + "-西湖")).containsAll(Arrays.asList("约1Km", "杭州市西湖区文化路8号")));
        // The simulated position is expected to be written back as the strings "30.2595" and
        // "120.13", under the same keys that MapTest sets directly.
        assertEquals("30.2595", PreferenceUtils.getString(nearby, "Latitude"));
        assertEquals("120.13", PreferenceUtils.getString(nearby, "Longitude"));
    }

    /** Grants the location permission and puts the device at the place. */
    static void standAt(double latitude, double longitude) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // The GPS provider is enabled on the shadow manager so that the simulated location can be
        // delivered for it.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        // The location is stamped with the present time rather than left at zero.
        here.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(here);
    }
}
