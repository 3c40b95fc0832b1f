/*
 * Stand-in for MapView of the AMap 3D map SDK (com.amap.api:3dmap), whose native renderer runs
 * on Android devices only: a plain FrameLayout that holds the AMap and shows its info window, and
 * draws no map. The map counts as loaded at the first layout.
 */
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    private final AMap map = new AMap(this);
    private boolean loaded;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMap getMap() {
        return map;
    }

    /**
     * Nothing to set up or restore: there is no renderer, and the map keeps its own state.
     */
    public final void onCreate(Bundle savedInstanceState) {
    }

    public final void onResume() {
    }

    public final void onPause() {
    }

    /**
     * Removes the markers and the info window.
     */
    public final void onDestroy() {
        map.clear();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!loaded) {
            loaded = true;
            // After this pass, so the listener sees the laid-out size.
            post(new Runnable() {
                @Override
                public void run() {
                    map.onLoaded();
                }
            });
        }
    }
}
