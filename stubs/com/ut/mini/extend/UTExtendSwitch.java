package com.ut.mini.extend;

/**
 * Stand-in for the UT (User Track) analytics SDK's extension switches, which no registry serves:
 * whether log uploads stop while the app is in the background (on, as in the SDK), and whether the
 * SIM operator is read for the device info (on).
 */
public final class UTExtendSwitch {
    public static boolean bCloseUploadOnBackground = true;

    public static boolean bGetSimOperator = true;

    private UTExtendSwitch() {
    }
}
