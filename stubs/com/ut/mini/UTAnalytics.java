// Stand-in for the UT (User Track) analytics SDK (com.ut), which no registry serves: a plain
// analytics stand-in that keeps what it is given and sends nothing.
package com.ut.mini;

public class UTAnalytics {
    private static final UTAnalytics INSTANCE = new UTAnalytics();

    private final UTTracker defaultTracker = new UTTracker();

    public static UTAnalytics getInstance() {
        return INSTANCE;
    }

    public UTTracker getDefaultTracker() {
        return defaultTracker;
    }

    public void updateUserAccount(String nick, String userId, String openId) {}
}
