package com.google.android.gcm;

import android.content.Context;

/**
 * Stand-in for the legacy GCM client library's GCMRegistrar (gcm.jar, not on Maven Central).
 * There is no GCM server: register sends no request, and the registration id is the one last
 * handed to the service (kept in the app's preferences).
 */
public final class GCMRegistrar {
    private static final String PREFERENCES = "com.google.android.gcm";
    private static final String PROPERTY_REG_ID = "regId";

    private GCMRegistrar() {
    }

    public static void register(Context context, String... senderIds) {
    }

    public static String getRegistrationId(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(PROPERTY_REG_ID, "");
    }

    static void setRegistrationId(Context context, String registrationId) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putString(PROPERTY_REG_ID, registrationId).apply();
    }
}
