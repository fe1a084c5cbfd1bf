package app.tasks;

import android.app.Application;

import app.internals.LibraryMembers;

/**
 * Posts one of the two steps that TaskRunnable's activity-recreate branch (a copy of androidx's
 * ActivityRecreator.recreate) hands to the main thread, picked by {@link #kind}:
 * 4 gives the lifecycle callbacks ({@code first}) the token of the activity being recreated
 * ({@code second}); 5 unregisters the callbacks ({@code second}) from the application
 * ({@code first}) once the recreate is done.
 */
public final class ViewClickRunnable implements Runnable {
    public final Object first;
    public final int kind;
    public final Object second;

    public ViewClickRunnable(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4:
                // ActivityRecreator.LifecycleCheckCallbacks.currentlyRecreatingToken
                LibraryMembers.set(first, "currentlyRecreatingToken", second);
                return;
            case 5:
                ((Application) first).unregisterActivityLifecycleCallbacks(
                        (Application.ActivityLifecycleCallbacks) second);
                return;
            default:
                throw new IllegalArgumentException("ViewClickRunnable has no kind " + kind);
        }
    }
}
