/*
 * Holds a g_2 store built over the given FileStore. a(String) records each new Crashlytics session
 * id under the store's monitor, writing a marker file only when the id actually changes.
 */
package com.google.firebase.crashlytics.internal.common;

import j$.util.Objects;

import persistence.FileStore;

public final class h_2 {

    public final g_2 b;
    public final androidx.constraintlayout.core.widgets.analyzer.f_2 a;

    public h_2(androidx.constraintlayout.core.widgets.analyzer.f_2 a, FileStore fileStore) {
        this.a = a;
        this.b = new g_2(fileStore);
    }

    /**
     * Records a new Crashlytics session id, persisting it when it differs from the last one.
     */
    public final void a(String str) {
        g_2 appQualitySessionStore = b;
        synchronized (appQualitySessionStore) {
            // Objects.equals handles null on either side, so repeating the current id, including
            // null twice, does nothing.
            if (!Objects.equals(appQualitySessionStore.b, str)) {
                // g_2.a writes nothing when either the new id or the store's c is null. b is still
                // updated below in that case.
                g_2.a(appQualitySessionStore.a, str, appQualitySessionStore.c);
                appQualitySessionStore.b = str;
            }
        }
    }
}
