// Stand-in for the ACCS push channel SDK (com.taobao.accs), which no registry serves:
// device and process helpers of the channel.
package com.taobao.accs.utl;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import com.ut.device.UTDevice;

public class UtilityImpl {
    private static final String SP_NAME = "ACCS_SDK";

    /** The device id is the UT device id (utdid). */
    public static String getDeviceId(Context context) {
        return UTDevice.getUtdid(context);
    }

    public static boolean isMainProcess(Context context) {
        String name = processName(context);
        return name == null || name.equals(context.getPackageName());
    }

    public static boolean isForeground(Context context) {
        String name = processName(context);
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null || am.getRunningAppProcesses() == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            if (info.processName.equals(name)) {
                return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    public static void saveNotificationState(Context context, String key, String state) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putString(key, state).apply();
    }

    public static String restoreCookie(Context context) {
        return context == null ? null
                : context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getString("accs_cookie", null);
    }

    /** The EMUI version of Huawei devices; empty elsewhere. */
    public static String getEmuiVersion() {
        return "HUAWEI".equalsIgnoreCase(Build.MANUFACTURER) ? Build.DISPLAY : "";
    }

    private static String processName(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null || am.getRunningAppProcesses() == null) {
            return null;
        }
        int pid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            if (info.pid == pid) {
                return info.processName;
            }
        }
        return null;
    }
}
