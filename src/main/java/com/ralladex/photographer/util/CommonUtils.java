/*
 * Validates mobile numbers against a fixed regex, filters repeated taps through one timestamp
 * shared by all callers, and asks ConnectivityManager whether a network is connected.
 */
package com.ralladex.photographer.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 手机号校验、防连点和网络检查
 */
public class CommonUtils {
    private static final Pattern MOBILE_NUMBER = Pattern.compile("^1[3-9]\\d{9}$");
    /** Taps closer together than this count as one. */
    private static final long DOUBLE_CLICK_INTERVAL = 500;
    /**
     * Only read and written inside the synchronized isFastDoubleClick; it starts at 0, so the
     * first call returns false.
     */
    private static long lastClickTime;

    /**
     * 11 位、以 1 开头、第二位为 3 到 9 的数字
     */
    public static boolean isMobileNumber(String number) {
        return !TextUtils.isEmpty(number) && MOBILE_NUMBER.matcher(number).matches();
    }

    /**
     * 与上一次调用相隔不到 500 毫秒时为 true
     */
    public static synchronized boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < DOUBLE_CLICK_INTERVAL;
        // The time is updated even on a fast tap, so taps 400 ms apart keep returning true after
        // the first.
        lastClickTime = now;
        return fast;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // When there is no active network the result is null, which counts as unavailable.
        return info != null && info.isConnected();
    }
}
