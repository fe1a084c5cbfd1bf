package com.ralmelix.elbenix.middleware.overrides;

import android.content.Context;

import com.taobao.accs.asp.APreferencesManager;
import com.taobao.accs.utl.Utils;

public final class AccsAgooBindCacheBridge {

    /** Clears the Agoo bind cache and its preferences; returns false if anything fails. */
    public static boolean clear(Context ctx) {
        try {
            Utils.clearAgooBindCache(ctx);
            // commit() writes synchronously and returns whether the cleared preferences were
            // saved.
            return APreferencesManager.getSharedPreferences(ctx, "AGOO_BIND", 0).edit().clear().commit();
        } catch (Throwable ignored) {
            return false;
        }
    }
}
