package app.im.util;

import android.content.Context;

import app.compose.support.AppUtils2;

/**
 * Makes sure the device info map exists before the device task refreshes its network fields:
 * the first call builds and caches it (AppUtils2.getDeviceInfo), later calls find it cached.
 */
public final class DeviceInitializer {
    private DeviceInitializer() {
    }

    public static void init(Context context) {
        AppUtils2.INSTANCE.getDeviceInfo(context);
    }
}
