/*
 * Fans each log call out to every LogListener held in the shared static list, in the order they
 * were added, and callers reach the single shared instance through error(). With an empty list
 * every call returns without output. logException filters out SilentException before handing the
 * rest to logError.
 */
package log;

import android.content.Context;

import com.ebay.kr.mage.common.AppInfo2;

import java.util.ArrayList;
import java.util.Iterator;

public final class LogDispatcher implements LogListener {

    public static final LogDispatcher instance = new LogDispatcher();
    /**
     * Shared by all callers and read by every log method. A listener that adds or removes entries
     * while it is being called would make the ArrayList iterator throw
     * ConcurrentModificationException.
     */
    public static final ArrayList listeners = new ArrayList();

    /** Hands an error to every listener (the shared instance's logError). */
    public static void error(Throwable th) {
        instance.logError(th);
    }

    public static final void reportQuietly(Throwable th) {
        Context context = AppInfo2.appContext;
    }

    @Override
    public final void logVerbose(String str) {
        Context context = AppInfo2.appContext;
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            ((LogListener) it.next()).logVerbose(str);
        }
    }

    @Override
    public final void logDebug(String str) {
        Context context = AppInfo2.appContext;
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            ((LogListener) it.next()).logDebug(str);
        }
    }

    @Override
    public final void logError(Throwable th) {
        Context context = AppInfo2.appContext;
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            ((LogListener) it.next()).logError(th);
        }
    }

    @Override
    public final void logInfo(String str) {
        Context context = AppInfo2.appContext;
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            ((LogListener) it.next()).logInfo(str);
        }
    }

    @Override
    public final void logWarn(String str) {
        Context context = AppInfo2.appContext;
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            ((LogListener) it.next()).logWarn(str);
        }
    }

    @Override
    public final void logFatal(String str) {
        Context context = AppInfo2.appContext;
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            ((LogListener) it.next()).logFatal(str);
        }
    }

    /**
     * A SilentException stops here, so no listener sees it. Any other throwable goes to every
     * listener via logError, including one whose cause is a SilentException, since instanceof
     * checks only the object itself.
     */
    public final void logException(Throwable th) {
        if (!(th instanceof SilentException)) {
            Context context = AppInfo2.appContext;
            logError(th);
        }
    }
}
