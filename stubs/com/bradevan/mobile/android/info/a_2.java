package com.bradevan.mobile.android.info;

/**
 * Stand-in for the device-check SDK's report (see com.bradevan.mobile.android.g_2): the encoded
 * device data and the address the check saw.
 */
public class a_2 {
    private final String data;
    private final String ip;

    public a_2(String data, String ip) {
        this.data = data;
        this.ip = ip;
    }

    /** The device IP the check saw. */
    public String b() {
        return ip;
    }

    /** The encoded device data. */
    public String d() {
        return data;
    }
}
