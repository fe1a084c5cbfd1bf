package com.ebay.kr.gmarket.common;

import com.ebay.kr.ralmelix.common.PrefsStore;
import com.ebay.kr.ralmelix.common.SettingsHelper;

/**
 * The older screens' settings store: the web cache choice of the settings screen and plain string
 * values (the delivery screen's last chosen location), both in the app's preferences.
 */
public final class AppSettings {
    private static final AppSettings INSTANCE = new AppSettings();

    private AppSettings() {
    }

    public static AppSettings getInstance() {
        return INSTANCE;
    }

    /** Whether web pages may come from the web view's cache (the settings screen's cache choice). */
    public boolean isCacheEnabled() {
        return SettingsHelper.INSTANCE.isUseCache();
    }

    /** Stores value under key in the app's preferences. */
    public void putString(String key, String value) {
        PrefsStore.getPrefs().edit().putString(key, value).apply();
    }

    /** The value stored under key, or defValue. */
    public String getString(String key, String defValue) {
        return PrefsStore.getPrefs().getString(key, defValue);
    }
}
