// Stand-in for the Taobao network analysis SDK (com.taobao.analysis), which no registry serves:
// the launch scene of the app (external launch, landing and jump URLs read from the launcher's
// scene class, user type). No scene class is installed here, so the app counts as launched by the
// user. The member names are descriptive (the SDK's own are not known).
package com.taobao.analysis.scene;

import java.lang.reflect.Field;

public class SceneIdentifier {
    /** Whether a scene class is installed. */
    public static volatile boolean sceneAvailable;
    /** The launcher's scene class, whose static fields hold the landing and jump URLs. */
    public static volatile Class<?> sceneClass;
    /** The landing URL field of the scene class, looked up once. */
    public static volatile Field landingUrlField;
    /** The jump URL field of the scene class, looked up once. */
    public static volatile Field jumpUrlField;
    /** The user type (1 and 2 monitor every request). */
    public static volatile int userType;

    /** Whether the app was launched from outside (a link or another app). */
    public static boolean isFromExternal() {
        return false;
    }
}
