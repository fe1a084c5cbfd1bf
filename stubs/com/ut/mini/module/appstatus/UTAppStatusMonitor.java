// Stand-in for the UT (User Track) analytics SDK (com.ut), which no registry serves: its app status
// monitor, which tells whether the app is in the foreground. It counts started activities through
// the application's activity callbacks once registered (registerAppStatusCallbacks) and says
// background until then.
package com.ut.mini.module.appstatus;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class UTAppStatusMonitor implements Application.ActivityLifecycleCallbacks {
    private static final UTAppStatusMonitor INSTANCE = new UTAppStatusMonitor();

    private int startedActivities = 0;

    private UTAppStatusMonitor() {
    }

    public static UTAppStatusMonitor getInstance() {
        return INSTANCE;
    }

    /** Starts counting the application's started activities. */
    public void registerAppStatusCallbacks(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    /** Whether at least one activity of the app is started. */
    public synchronized boolean isInForeground() {
        return startedActivities > 0;
    }

    @Override
    public synchronized void onActivityStarted(Activity activity) {
        startedActivities++;
    }

    @Override
    public synchronized void onActivityStopped(Activity activity) {
        if (startedActivities > 0) {
            startedActivities--;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
