/*
 * Injects VipActivity's dependencies once the activity's context becomes available. The
 * constructor registers a context-available listener, and that listener calls inject(), which asks
 * this activity's component for the VipActivity injector.
 */
package com.ebay.kr.renewal_vip.presentation;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;

public abstract class Hilt_VipActivity extends GMKTBaseActivity {
    private boolean injected = false;

    Hilt_VipActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    protected void inject() {
        // The injected flag turns every call after the first into a no-op, whether it comes from
        // the listener or from any other caller.
        if (!injected) {
            injected = true;
            ((VipActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectVipActivity((VipActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
