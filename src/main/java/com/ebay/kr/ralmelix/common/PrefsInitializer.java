package com.ebay.kr.ralmelix.common;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.ebay.kr.ralmelix.apps.BaseApplication;

import kotlin.jvm.functions.Function0;

/**
 * Makes the app's shared preferences for {@link PrefsStore#prefs} (kind 0, created on first use):
 * the application's default preferences.
 */
public final class PrefsInitializer implements Function0<SharedPreferences> {
    public final int kind;

    public PrefsInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final SharedPreferences invoke() {
        return PreferenceManager.getDefaultSharedPreferences(BaseApplication.getInstance());
    }
}
