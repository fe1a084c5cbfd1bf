// Stand-in for the Alibaba security SDK's user-track bridge (no registry serves the SDK): the UT records the SDK's UI
// container adds, written to the Android log under the event id.
package com.alibaba.wireless.security.framework.utils;

import android.util.Log;

public final class UserTrackMethodJniBridge {
    private UserTrackMethodJniBridge() {
    }

    public static void addUtRecord(String eventId, int errorCode, int subType, String version, long cost, String message,
            String step, String ext, String session, String uuid) {
        Log.i("UserTrack", eventId + " ec:" + errorCode + " type:" + subType + " ver:" + version + " tc:" + cost
                + " msg:" + message + " cp:" + step + " ext:" + ext + " sid:" + session + " uid:" + uuid);
    }
}
