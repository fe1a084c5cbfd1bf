package com.ebay.kr.base.context;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Permission checks against the application context (AppComponents): which of a request's
 * permissions the app does not hold yet.
 */
public final class PermissionHelper {
    private PermissionHelper() {
    }

    /** The permissions of {@code permissions} not granted to the app, in their order. */
    public static String[] filterNotGranted(String... permissions) {
        Context context = AppComponents.get().getContext();
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing.toArray(new String[0]);
    }
}
