/*
 * Returns the device id from the shared cached entry, creating the entry on first use, and returns
 * a fixed all-f string when no entry or id is available, so callers never get null.
 */
package device.identity2;

import android.content.Context;

import app.memcache.CacheEntry;
import text.StringUtils2;

public abstract class DeviceIdHolder {
    /**
     * 获取设备ID
     */
    public static String getDeviceId(Context context) {
        CacheEntry entry;
        // The class monitor is held here while createEntry takes its own lock object inside it.
        synchronized (DeviceIdFactory.class) {
            entry = DeviceIdFactory.cachedEntry;
            if (entry == null) {
                if (context != null) {
                    entry = DeviceIdFactory.createEntry(context);
                    // A null result is stored as well, so the next call with a context retries
                    // creation.
                    DeviceIdFactory.cachedEntry = entry;
                } else {
                    entry = null;
                }
            }
        }
        if(entry == null || StringUtils2.isBlank((String) entry.deviceId)) {
            return "ffffffffffffffffffffffff";
        }
        return (String) entry.deviceId;
    }

}
