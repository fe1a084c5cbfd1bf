package device.identity;

import android.media.MediaDrm;
import android.media.UnsupportedSchemeException;
import android.util.Base64;
import android.util.Log;

import java.util.concurrent.Callable;

/**
 * Reads the device's unique id from MediaDrm and returns it as trimmed Base64 text.
 */
public final class WidevineIdTask implements Callable {
    @Override // java.util.concurrent.Callable
    public final Object call() throws UnsupportedSchemeException {
        // Flag 0 is Base64.DEFAULT, which ends the output with a newline, so trim() removes it. An
        // unsupported scheme throws out of call().
        String widevineId = Base64.encodeToString(new MediaDrm(DeviceInfoManager.widevineUuid).getPropertyByteArray("deviceUniqueId"), 0).trim();
        Log.i("I3G-DeviceInfo", "WIDEVINE_ID 생성 : ".concat(String.valueOf(widevineId)));
        return widevineId;
    }
}
