package o;

import android.content.Context;

/**
 * The screen and device facts read from a context (AppContextHolder2) under the name the mart and
 * item cells make them by; the shared holder keeps them as its deviceInfo.
 */
public class DeviceInfo extends AppContextHolder2 {
    public DeviceInfo(Context context) {
        super(context);
    }
}
