package device;

import android.content.Context;

/**
 * A context's virtual device id (API 34+), read and applied as CommonUtils.getLocalizedContext
 * copies it from the caller's context onto the application context.
 */
public final class DeviceContextCompat {
    private DeviceContextCompat() {
    }

    public static int getDeviceId(Context context) {
        return context.getDeviceId();
    }

    public static Context createDeviceContext(Context context, int deviceId) {
        return context.createDeviceContext(deviceId);
    }
}
