/*
 * Sets up process-wide state once per process in onCreate. It publishes the instance that
 * getInstance returns, installs the crash screen and loads the saved token. It also builds the
 * shared Gson, registers the global RxJava error handler, opens a disk cache under the cache
 * directory and starts location reporting. Login state, user id and user name are read from
 * preferences on every call. The token, by contrast, is held in memory after startup and changes
 * only through setToken. Memory-pressure callbacks are forwarded to Glide.
 */
package com.ralladex.photographer.system;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ralladex.photographer.activity.MainActivity;
import com.ralladex.photographer.location.LocationReporter;
import com.ralladex.photographer.util.DiskCache;
import com.ralladex.photographer.util.Md5Utils;
import com.ralladex.photographer.util.PreferenceUtils;
import com.socks.library.KLog;

import java.io.File;
import java.io.IOException;

import rx.plugins.RxJavaPlugins;

public class App extends Application {

    public Context context = this;
    private DiskCache reservoir;
    private File reservoirDir;
    private String token;
    private SharedPreferences preferences;
    public final String usernameKey = "username";
    public boolean enabled = false;

    public Gson gson;
    public static ActivityManager activityManager;
    private static App sharedInstance = null;
    public static App instance = null;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first, so App.instance, used below to find the cache directory, and every
        // getInstance caller see a non-null value from here on.
        instance = this;
        activityManager = (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        preferences =
                PreferenceManager.getDefaultSharedPreferences(this);
        // Configured before install: crashes while the app is in the background do not open the
        // error screen, and the error screen's restart button targets MainActivity.
        CustomActivityOnCrash.setLaunchErrorActivityWhenInBackground(false);
        CustomActivityOnCrash.setRestartActivityClass(MainActivity.class);
        CustomActivityOnCrash.setErrorActivityClass(CustomErrorActivity.class);
        CustomActivityOnCrash.install(this);
        KLog.init(false);
        // Read only here; after a later login, getToken changes only if setToken is called,
        // whereas isLoggedIn rereads preferences.
        token = PreferenceUtils.getString(this,"token");
        initGson();
        registerRxErrorHandler();

        // The cache lives in <cacheDir>/Reservoir; mkdir creates only that last directory level.
        reservoirDir = new File(
                App.instance.getCacheDir() + "/Reservoir");
        if(!reservoirDir.exists()){
            reservoirDir.mkdir();
        }
        try {
            // 10485760 is 10 × 1024 × 1024. On IOException the trace is printed and reservoir
            // stays null, which getReservoir then returns.
            reservoir = DiskCache.open(reservoirDir, 1, 10485760L);
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        // The reference is not kept, so any work the reporter does must be started by its
        // constructor.
        new LocationReporter(this.getApplicationContext(),false,"");
    }

    public DiskCache getReservoir() {
        return reservoir;
    }

    private void registerRxErrorHandler() {
        RxJavaPlugins.getInstance().registerErrorHandler(new AuthErrorHandler(this));
    }

    /**
     * 是否登陆
     */
    public boolean isLoggedIn() {
        // Both the stored token and the stored user id must be non-empty; storage is read on each
        // call rather than relying on the cached token field.
        String token = PreferenceUtils.getString(this,"token");
        String userid = PreferenceUtils.getString(this, "user_id");
        return !TextUtils.isEmpty(token) && (!TextUtils.isEmpty(userid));
    }

    public String getTokenOrDefault(){
        // Logged-out callers get Md5Utils.getNotLoginToken(); logged-in callers get the in-memory
        // field, which can differ from preferences if setToken was not called after login.
        return isLoggedIn() ? getToken() : Md5Utils.getNotLoginToken();
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getStoredUserId() {
        // Yields "0" when no user id is stored.
        return PreferenceUtils.getStringOrDefault(this,"user_id","0");
    }

    public String getUserName(){
        return PreferenceUtils.getStringOrDefault(this,"user_name","");
    }

    public static App getInstance() {
        return instance;
    }

    private void initGson(){
        gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .create();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Glide.get(this).clearMemory();
        System.gc();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // The trim level is forwarded so Glide can shrink its caches to match the pressure.
        Glide.get(this).trimMemory(level);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        System.out.println("---------");
    }

}
