// Stand-in for the awcn network channel SDK (anet.channel), which no registry serves:
// what the channel knows of the running app.
package anet.channel;

import android.content.Context;

import anet.channel.entity.ENV;

import com.ut.device.UTDevice;

import java.util.Locale;

public class GlobalAppRuntimeInfo {
    private static volatile Context context;
    private static volatile ENV env = ENV.ONLINE;
    private static volatile boolean background = true;
    private static volatile boolean targetProcess = true;

    public static Context getContext() { return context; }

    public static void setContext(Context ctx) {
        context = ctx == null ? null : ctx.getApplicationContext();
    }

    public static ENV getEnv() { return env; }

    public static void setEnv(ENV e) { env = e; }

    /** The device's country, from its default locale. */
    public static String getCountry() { return Locale.getDefault().getCountry(); }

    public static boolean isAppBackground() { return background; }

    public static void setBackground(boolean isBackground) { background = isBackground; }

    public static boolean isTargetProcess() { return targetProcess; }

    public static String getUtdid() {
        return context == null ? "" : UTDevice.getUtdid(context);
    }
}
