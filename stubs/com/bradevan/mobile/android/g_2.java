package com.bradevan.mobile.android;

import android.content.Context;
import android.provider.Settings;

import com.bradevan.mobile.android.info.a_2;

/**
 * Stand-in for the client of the device-check SDK that the sign-in gateway reads (not served by
 * any registry; the names are the SDK's own). It talks to no server: the check gives back an
 * empty device report, and the device id is the platform's Android id.
 */
public class g_2 {
    /** Listener for the check's progress; the stand-in never calls it. */
    public Object a;
    private int mode;
    private boolean logging;
    private boolean useSsl;
    private String agentScriptPath;

    public void w(int mode) {
        this.mode = mode;
    }

    public void z(boolean logging) {
        this.logging = logging;
    }

    public void u(boolean useSsl) {
        this.useSsl = useSsl;
    }

    public void x(String agentScriptPath) {
        this.agentScriptPath = agentScriptPath;
        com.bradevan.mobile.android.a_2.d().c = agentScriptPath;
    }

    /** Runs the device check against host:port; the stand-in sends nothing and reports no data. */
    public a_2 r(Context context, String host, int port, int timeoutMillis, String userId, int userType,
                 String clientInfo, String serviceCode, String version, String extra) {
        return new a_2("", "");
    }

    /** The id the gateway knows this device by. */
    public String i(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
