// Stand-in for the MelsaLix (BlueKai) audience SDK, which no registry serves: reads the advertising
// ID through Google Play services' AdvertisingIdClient.
package com.melsalix.sdk.helpers;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

public final class BKAdvertisingIdClient {
    public static final class AdInfo {
        private final String advertisingId;
        private final boolean limitAdTrackingEnabled;

        public AdInfo(String advertisingId, boolean limitAdTrackingEnabled) {
            this.advertisingId = advertisingId;
            this.limitAdTrackingEnabled = limitAdTrackingEnabled;
        }

        public String getId() { return advertisingId; }
        public boolean isLimitAdTrackingEnabled() { return limitAdTrackingEnabled; }
    }

    private BKAdvertisingIdClient() {}

    public static AdInfo getAdvertisingIdInfo(Context context) throws Exception {
        AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
        return new AdInfo(info.getId(), info.isLimitAdTrackingEnabled());
    }
}
