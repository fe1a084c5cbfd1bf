package com.ebay.kr.base.context;

import android.os.Build;

/**
 * What the app reports about the device: its name, the user agent suffix of the web views and the
 * screen size.
 */
public class DeviceInfo implements Component {
    private final DisplayHelper displayHelper;
    private String deviceName;

    public DeviceInfo(DisplayHelper displayHelper) {
        this.displayHelper = displayHelper;
    }

    @Override
    public void initialize() {
        deviceName = Build.MANUFACTURER + " " + Build.MODEL;
    }

    public String getDeviceName() {
        if (deviceName == null) {
            initialize();
        }
        return deviceName;
    }

    /** The app's part of the web views' user agent. */
    public String getUserAgentSuffix() {
        return "MobileApp/1.1 (Android; " + Build.VERSION.RELEASE + "; " + getDeviceName() + ")";
    }

    /** Converts dp to pixels, as {@link DisplayHelper#dpToPx} does. */
    public int dpToPx(float dp) {
        return displayHelper.dpToPx(dp);
    }

    /** The screen size in pixels: {width, height}. */
    public int[] getScreenSize() {
        return displayHelper.getScreenSize();
    }

    /** The screen size ({@link #getScreenSize}) under the name the live-shopping keyword cell reads it by. */
    public int[] getDisplaySize() {
        return getScreenSize();
    }
}
