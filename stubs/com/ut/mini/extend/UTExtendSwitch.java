package com.ut.mini.extend;

/**
 * Stand-in for the UT (User Track) analytics SDK's extension switches, which no registry serves:
 * whether log uploads stop while the app is in the background (on, as in the SDK).
 */
public final class UTExtendSwitch {
    public static boolean bCloseUploadOnBackground = true;

    private UTExtendSwitch() {
    }
}
