// Stand-in for the ANet network SDK (anetwork.channel), which no registry serves: the SDK's setup
// (the app context and ttid). There is no TNet library here, so loading it fails and callers fall
// back to plain HTTPS.
package anetwork.channel.http;

import android.content.Context;

public final class NetworkSdkSetting {
    private static volatile Context context;
    private static volatile String ttid;

    private NetworkSdkSetting() {}

    public static synchronized void init(Context context) {
        NetworkSdkSetting.context = context == null ? null : context.getApplicationContext();
    }

    public static void setTtid(String ttid) {
        NetworkSdkSetting.ttid = ttid;
    }

    public static String getTtid() {
        return ttid;
    }

    public static Context getContext() {
        return context;
    }

    /** Loads the TNet transport; none is bundled, so this always throws. */
    public static void loadTNet(Context context) {
        throw new UnsupportedOperationException("TNet is not available");
    }
}
