// Stand-in for the Alibaba security SDK's middle-tier bridge (no registry serves the SDK): the server switches the
// SDK's UI container reads. With no SDK to deliver them, every switch reads 0 (off), the container's older paths.
package com.alibaba.wireless.security.open.middletier;

public final class MidBridge {
    private static volatile int wvmlfcdmSwitch;
    private static volatile int fcdfcSwitch;
    private static volatile int android14Switch;

    private MidBridge() {
    }

    /** Whether downloads go to the public Downloads folder (above 0: on). */
    public static int getWvmlfcdmSwitch() {
        return wvmlfcdmSwitch;
    }

    /** Whether the new-style overlay reports its close result from onDestroy (above 0: on). */
    public static int getFcdfcSwitch() {
        return fcdfcSwitch;
    }

    /** Whether receivers are registered with the Android 14 export flag (above 0: on). */
    public static int getAndroid14Switch() {
        return android14Switch;
    }

    /** Sets the three switches, as the SDK does when its configuration arrives. */
    public static void setSwitches(int wvmlfcdm, int fcdfc, int android14) {
        wvmlfcdmSwitch = wvmlfcdm;
        fcdfcSwitch = fcdfc;
        android14Switch = android14;
    }
}
