// Stand-in for the ACCS push channel SDK (com.taobao.accs), which no registry serves:
// the application context and cookie the channel keeps for the process.
package com.taobao.accs.client;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class GlobalClientInfo {
    /** The application context. */
    public static Context h;
    /** The cookie restored from the last session. */
    public static String j;

    private static volatile GlobalClientInfo instance;

    private GlobalClientInfo(Context context) {
        if (h == null && context != null) {
            h = context.getApplicationContext();
        }
    }

    public static GlobalClientInfo getInstance(Context context) {
        if (instance == null) {
            synchronized (GlobalClientInfo.class) {
                if (instance == null) {
                    instance = new GlobalClientInfo(context);
                }
            }
        }
        return instance;
    }

    public static Context getContext() {
        return h;
    }

    public PackageInfo getPackageInfo() {
        try {
            return h.getPackageManager().getPackageInfo(h.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return new PackageInfo();
        }
    }
}
