package com.google.firebase.crashlytics.internal.common;

import android.util.Log;

import comparator.ItemComparator;

import java.io.IOException;

import persistence.FileStore;

/**
 * Keeps the last persisted Crashlytics session id and the App Quality Sessions id, so callers can
 * tell whether a new marker is needed.
 */
public final class g_2 {
    public static final ItemComparator e = new ItemComparator(21);
    public static final f_2 d = new f_2(0);
    public final FileStore a;
    /** The App Quality Sessions session id. */
    public String c = null;
    /** The last Crashlytics session id that was persisted. */
    public String b = null;

    public g_2(FileStore fileStore) {
        this.a = fileStore;
    }

    /**
     * Marks the session with the given App Quality Sessions id by creating an empty "aqs." file.
     */
    public static void a(FileStore fileStore, String str, String str2) {
        // The marker is written only when both ids are non-null. createNewFile leaves an existing
        // marker untouched, and an IOException is only logged, so the caller carries on.
        if (str != null && str2 != null) {
            try {
                fileStore.getSessionFile(str, "aqs.".concat(str2)).createNewFile();
            } catch (IOException exception) {
                Log.w("FirebaseCrashlytics", "Failed to persist App Quality Sessions session id.", exception);
            }
        }
    }
}
