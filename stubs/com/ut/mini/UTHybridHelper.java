// Stand-in for the UT (User Track) analytics SDK (com.ut), which no registry serves: a plain
// analytics stand-in that keeps what it is given and sends nothing.
package com.ut.mini;

import android.content.Context;

import java.util.Map;

public class UTHybridHelper {
    private static final UTHybridHelper INSTANCE = new UTHybridHelper();

    public static UTHybridHelper getInstance() {
        return INSTANCE;
    }

    /** Sends a hit that a web page raised; the stand-in drops it. */
    public void h5UT2(Map<String, String> data, Context context) {}
}
