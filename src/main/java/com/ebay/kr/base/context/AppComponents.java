package com.ebay.kr.base.context;

import android.content.Context;

import com.ebay.kr.base.BaseApplication;

/**
 * The app-wide helpers of the base library: display measures (the primary component) and device
 * information (the secondary one). The application initializes both in its onCreate.
 */
public final class AppComponents {
    private static AppComponents instance;

    private final DisplayHelper displayHelper = new DisplayHelper();
    private final DeviceInfo deviceInfo = new DeviceInfo(displayHelper);

    private AppComponents() {
    }

    public static synchronized AppComponents getInstance() {
        if (instance == null) {
            instance = new AppComponents();
        }
        return instance;
    }

    public static AppComponents get() {
        return getInstance();
    }

    /** The application context. */
    public Context getContext() {
        return BaseApplication.getInstance().getApplicationContext();
    }

    public Component getPrimaryComponent() {
        return displayHelper;
    }

    public Component getSecondaryComponent() {
        return deviceInfo;
    }

    public DisplayHelper getDisplayHelper() {
        return displayHelper;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    /** The display measures (dp to px and the like): the same helper as {@link #getDisplayHelper()}. */
    public DisplayHelper getDisplayUtils() {
        return displayHelper;
    }

    /** The display measures under the older screens' name: the same helper as {@link #getDisplayHelper()}. */
    public DisplayHelper getDisplay() {
        return displayHelper;
    }
}
