package transport;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import o.AppContextHolder;

/**
 * Whether the analytics upload runs against the debug environment: true for a debuggable build of
 * the app.
 */
public final class EnvironmentConfig {

    private static final EnvironmentConfig instance = new EnvironmentConfig();

    private EnvironmentConfig() {
    }

    public static EnvironmentConfig getInstance() {
        return instance;
    }

    public boolean isDebugEnvironment() {
        AppContextHolder holder = AppContextHolder.INSTANCE;
        Context context = holder != null ? holder.context : null;
        if (context == null) {
            return false;
        }
        ApplicationInfo info = context.getApplicationInfo();
        return info != null && (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
