/*
 * Wraps the host application as an Application so broadcast receivers registered through it pass a
 * flags argument on newer Android versions. The constructor records the SDK level once and makes
 * the host application the base context. Both registerReceiver overloads branch on that level.
 */
package com.ralmelix.elbenix.impl.im.init;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;

import com.ebay.kr.ralmelix.apps.RalmelixApplication;

/**
 * [Application] wrapper around the host application. On API 33 and above receivers
 * are registered with the explicit flag 2; older versions use the plain registration.
 */
public final class ReceiverCompatApplication extends Application {

    public final int sdkVersion;

    public ReceiverCompatApplication(final RalmelixApplication base) {
        super();
        // Read once at construction; every later registration uses this stored value.
        this.sdkVersion = Build.VERSION.SDK_INT;
        // Must run in the constructor: a ContextWrapper with no base context fails on any Context
        // call, including the super.registerReceiver calls below.
        attachBaseContext(base);
    }

    @Override
    public Intent registerReceiver(final BroadcastReceiver receiver, final IntentFilter filter) {
        // For example, on API 34 registerReceiver(r, f) becomes super.registerReceiver(r, f, null,
        // null, 2), while on API 31 it goes to the two-argument overload unchanged.
        if (this.sdkVersion >= 33) {
            return super.registerReceiver(receiver, filter, null, null, 2);
        }
        return super.registerReceiver(receiver, filter);
    }

    @Override
    public Intent registerReceiver(final BroadcastReceiver receiver,
                                   final IntentFilter filter,
                                   final String broadcastPermission,
                                   final Handler scheduler) {
        if (this.sdkVersion >= 33) {
            return super.registerReceiver(receiver, filter, broadcastPermission, scheduler, 2);
        }
        return super.registerReceiver(receiver, filter, broadcastPermission, scheduler);
    }
}
