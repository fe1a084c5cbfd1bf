/*
 * Builds a CacheEntry from the device id held in IdStore, adding a freshly generated trace id and
 * the creation time, then runs an Adler-32 pass over the entry's fields. createEntry holds the
 * lock object while it reads the store and fills the entry. cachedEntry is the shared slot that
 * DeviceIdHolder fills and reads under the DeviceIdFactory class monitor.
 */
package device.identity2;

import android.content.Context;

import app.memcache.CacheEntry;
import app.im.util.ImUtils;
import text.StringUtils2;

public abstract class DeviceIdFactory {
    /**
     * Assigned only by DeviceIdHolder. It can be set to null after a failed attempt, so a later
     * call with a context tries again.
     */
    public static CacheEntry cachedEntry;
    public static final Object lock;

    static {
        lock = new Object();
    }

    /**
     * Create a cache entry
     */
    public static CacheEntry createEntry(Context context) {
        if (context != null) {
            synchronized (lock) {
                IdStore store = IdStore.getInstance(context);
                String deviceId = store.readValue();
                // A null or blank stored value makes the method return null, the same as a null
                // context.
                if (!StringUtils2.isBlank(deviceId)) {
                    // Only one trailing newline is removed: "abc\n" becomes "abc", but "abc\n\n"
                    // becomes "abc\n".
                    if (deviceId.endsWith("\n")) {
                        deviceId = deviceId.substring(0, deviceId.length() - 1);
                    }
                    CacheEntry cacheEntry = new CacheEntry();
                    cacheEntry.traceId = "";
                    cacheEntry.suffix = "";
                    cacheEntry.seed = "";
                    cacheEntry.deviceId = "";
                    cacheEntry.timestamp = 0L;
                    long now = System.currentTimeMillis();
                    // One generated value fills both traceId and seed, and suffix stays empty.
                    String seed = ImUtils.generateTraceId();
                    cacheEntry.traceId = seed;
                    cacheEntry.seed = seed;
                    cacheEntry.timestamp = now;
                    cacheEntry.suffix = "";
                    cacheEntry.deviceId = deviceId;
                    computeChecksum(cacheEntry);
                    return cacheEntry;
                }
            }
        }
        return null;
    }

    /**
     * 计算校验码
     */
    public static void computeChecksum(CacheEntry entry) {
        // Fields are joined in the order deviceId, seed, timestamp, suffix, traceId, with the
        // timestamp as decimal digits; a null field would appear as the text null.
        String str = (String) entry.deviceId + (String) entry.seed + entry.timestamp + (String) entry.suffix + (String) entry.traceId;
        if (!StringUtils2.isBlank(str)) {
            java.util.zip.Adler32 adler32 = new java.util.zip.Adler32();
            adler32.reset();
            adler32.update(str.getBytes());
            adler32.getValue();
        }
    }

}
