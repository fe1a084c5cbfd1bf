package com.bradevan.mobile.android;

/**
 * Stand-in for the settings holder of the device-check SDK (not served by any registry; the names
 * are the SDK's own, as in g_2): d() is the shared instance and c the agent script path the client
 * was given (g_2.x), which the NAT-address request appends to the collection server's address.
 */
public class a_2 {
    private static final a_2 INSTANCE = new a_2();

    /** The agent script path on the collection server; null until the client sets it. */
    public String c;

    public static a_2 d() {
        return INSTANCE;
    }
}
