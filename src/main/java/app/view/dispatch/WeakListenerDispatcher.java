/*
 * Holds listeners as weak references in a copy-on-write list. It calls a named public no-argument
 * method on each listener that is still reachable, logging each failure and continuing with the
 * rest.
 */
package app.view.dispatch;

import kotlin.ResultKt;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Result;
import app.compose.jvm.ResultJvm;
import kotlin.Unit;

import log.LogDispatcher;

public final class WeakListenerDispatcher {
    /**
     * Iteration walks a snapshot, so listeners added during a notification are not called in that
     * pass.
     */
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

    /** The listeners' weak references, typed (the screens that add their web views read them so). */
    @SuppressWarnings("unchecked")
    public final CopyOnWriteArrayList<WeakReference<Object>> getReferences() {
        return (CopyOnWriteArrayList<WeakReference<Object>>) listeners;
    }

    // Invokes the named no-arg method reflectively on every listener still alive; failures are logged.
    public final void notifyListeners(String methodName) {
        int index = 0;
        for (Object weakRef : listeners) {
            int i = index + 1;
            // Guards the running index against overflow past the Int range.
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // Cleared references are skipped but remain in the list.
            Object listener = ((WeakReference) weakRef).get();
            if (listener != null) {
                Object result;
                try {
                    // getMethod finds only public methods, so a missing or non-public method ends
                    // in a NoSuchMethodException that is logged below.
                    listener.getClass().getMethod(methodName, new Class[0]).invoke(listener, new Object[0]);
                    result = ResultJvm.constructor_impl(Unit.INSTANCE);
                } catch (Throwable th) {
                    result = ResultKt.createFailure(th);
                }
                Throwable exceptionOrNull = ResultJvm.exceptionOrNull_impl(result);
                if (exceptionOrNull != null) {
                    LogDispatcher.instance.logError(exceptionOrNull);
                }
            }
            index = i;
        }
    }
}
