// Stand-in for the awcn network channel SDK (anet.channel), which no registry serves: the session
// center, initialized with the app key and server environment; no sessions are opened.
package anet.channel;

import android.content.Context;

import anet.channel.entity.ENV;

public final class SessionCenter {
    private static volatile String appKey;
    private static volatile ENV env = ENV.ONLINE;

    private SessionCenter() {}

    /** Records the app key and environment the sessions would use. */
    public static synchronized void init(Context context, String appKey, ENV env) {
        SessionCenter.appKey = appKey;
        if (env != null) {
            SessionCenter.env = env;
        }
    }

    public static String getAppKey() {
        return appKey;
    }

    public static ENV getEnv() {
        return env;
    }
}
