/*
 * Keeps a set of closeables whose closeAll may run only on the main thread. It caches the main
 * looper's thread on first use and throws IllegalStateException for any other caller.
 */
package app.viewmodel;

import android.os.Looper;

import app.compose.layout.AppUtils;


import java.util.HashSet;
import java.util.Iterator;

public final class CloseableRegistry {
    public final HashSet closeables = new HashSet();

    public final void closeAll() {
        if (AppUtils.workerThread == null) {
            AppUtils.workerThread = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() != AppUtils.workerThread) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
        Iterator it = this.closeables.iterator();
        if (it.hasNext()) {
            it.next(); throw new ClassCastException();
        }
    }
}
