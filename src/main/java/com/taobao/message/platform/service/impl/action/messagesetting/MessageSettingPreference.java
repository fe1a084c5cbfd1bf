package com.taobao.message.platform.service.impl.action.messagesetting;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The message settings' persisted cache: string values in the app's "message_setting"
 * shared preferences (the switch lists as JSON, one key per account identifier).
 */
public final class MessageSettingPreference {
    private static final String NAME = "message_setting";

    private MessageSettingPreference() {
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /** The stored value of key, or defaultValue when there is none (or no context). */
    public static String getString(Context context, String key, String defaultValue) {
        if (context == null) {
            return defaultValue;
        }
        return preferences(context).getString(key, defaultValue);
    }

    /** Stores value under key (applied in the background). */
    public static void putString(Context context, String key, String value) {
        if (context == null) {
            return;
        }
        preferences(context).edit().putString(key, value).apply();
    }
}
