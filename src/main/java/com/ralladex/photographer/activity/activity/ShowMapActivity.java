/*
 * Shows one event location on an AMap map view, with a draggable marker and a custom info window
 * holding the event's name and address. onCreate reads the name, address and coordinates from
 * intent extras, keeping the field default for any missing extra, and then configures the map.
 * After the map loads, MapLoadedListener calls moveCameraToBounds to center on the point. The map
 * view's lifecycle calls are forwarded from the activity's own onResume, onPause and onDestroy.
 */
package com.ralladex.photographer.activity.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.ralladex.photographer.R;
import com.ralladex.photographer.system.BaseActivity;
import com.ralladex.photographer.system.ActivityNavigator;
import com.socks.library.KLog;

/**
 * Description 地图展示Activity
 */
public class ShowMapActivity extends BaseActivity implements AMap.InfoWindowAdapter, AMap.OnMarkerDragListener{
    MapView mapView;
    Toolbar toolbar;
    AMap map;
    /**
     * These default coordinates, name and address are used whenever the launching intent lacks the
     * matching extra.
     */
    Double latitude = 23.558692;
    Double longitude = 114.953458;
    String activityName = "世界之窗";
    String activityAddress = "示例市示例区示例大厦";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_map);
        mapView = (MapView) findViewById(R.id.mapview);
        // Passes the saved state to the map view before its map is read below.
        mapView.onCreate(savedInstanceState);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setupToolbar(toolbar, getResources().getString(R.string.activity_map_address));
        map = mapView.getMap();
        // 获取地址
        activityAddress = getIntent().hasExtra("activityAddress") ? getIntent().getStringExtra("activityAddress") : activityAddress;
        // 获取名字
        activityName = getIntent().hasExtra("activityName") ? getIntent().getStringExtra("activityName") : activityName;
        // 获取并设置纬度
        latitude = getIntent().hasExtra("lat") ? getIntent().getDoubleExtra("lat",latitude) : latitude;
        // 获取并设置经度
        longitude = getIntent().hasExtra("lng") ? getIntent().getDoubleExtra("lng",longitude) : longitude;
        // If the map view yields no map, no settings or listeners are set, no marker is added and
        // no camera move follows.
        if (map != null) {
            initMapSettings();
        }
    }

    /**
     * 地图设置
     */
    private void initMapSettings() {
        map.getUiSettings().setZoomControlsEnabled(true);//启用缩放控件
        map.setInfoWindowAdapter(this);//设置InfoWindow的监听
        map.setOnMarkerDragListener(this);//初始化监听器
        map.setOnMapLoadedListener(new MapLoadedListener(this));
        addMarker();
    }

    /**
     * 添加marker
     */
    public void addMarker() {
        BitmapDescriptor bd;
        // 创建绘制图标,创建显示图标
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_map_ding02);
        // Clears every overlay before adding the marker, so repeated calls leave exactly one
        // marker, and opens its info window at once. The title is always the text 0. The window's
        // text comes from the activity fields, not from the marker's title or snippet.
        bd = BitmapDescriptorFactory.fromBitmap(bitmap);

        // 清空地图已有覆盖物
        map.clear();
        // 添加marker（传入地图坐标）
        map.addMarker(new MarkerOptions()
                // 位置
                .position(new LatLng(latitude,longitude))
                // 点击显示内容
                .title(String.valueOf(0))
                // 附加信息
                .snippet(activityAddress)
                .icon(bd)
                .draggable(true))
                // 显示InfoWindow
                .showInfoWindow();
    }

    /**
     * 移动镜头到标记位置
     */
    void moveCameraToBounds(AMap map) {
        // 创建地图范围对象,找到矩形坐标
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        // 矩形添加点
        builder.include(new LatLng(latitude,longitude));
        // A bounds built from a single point has no extent, so the camera update centers on that
        // point. The padding is twice the converted 14 dp; if dpToPx gives 42 for 14 dp, the
        // padding is 84.
        KLog.d("textLog", "myLocation.getLatLng() is " + latitude+":  "+ longitude);
        // 获取范围边界对象
        LatLngBounds bounds = builder.build();
        // 范围比例
        int padding = ActivityNavigator.dpToPx(context, 14.0F)*2;
        KLog.i("textLog","范围比例 : "+ padding);
        // 移动镜头,按指定范围完整展示地图，缩放
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding));
    }


    /**
     * Supplies the whole info window for any marker, inflating show_map_window and filling in its
     * address and name from the activity fields. If inflation throws, the error is printed and
     * null is returned. If a lookup fails after inflation, the partly filled view is returned
     * instead.
     */
    @Override
    public View getInfoWindow(Marker marker) {
        View infoContent = null;
        try {
            infoContent = getLayoutInflater().inflate(R.layout.show_map_window, null);
            TextView tvAddress = (TextView) infoContent.findViewById(R.id.tv_shop_address);
            TextView tvName = (TextView) infoContent.findViewById(R.id.tv_shop_name);
            tvAddress.setText(activityAddress);
            tvName.setText(activityName);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return infoContent;
    }

    /**
     * 消息窗口设置
     */
    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    @Override
    public void onMarkerDragStart(Marker marker) {

    }

    @Override
    public void onMarkerDrag(Marker marker) {

    }

    @Override
    public void onMarkerDragEnd(Marker marker) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

}
