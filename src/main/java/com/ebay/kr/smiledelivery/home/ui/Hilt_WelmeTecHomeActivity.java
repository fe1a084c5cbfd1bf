/*
 * Injects the home activity through its Hilt component a single time, driven by a
 * context-available listener registered during construction.
 */
package com.ebay.kr.smiledelivery.home.ui;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;

/**
 * Injects WelmeTecHomeActivity once its context becomes available. The listener is registered
 * in the constructor so it is in place before onCreate runs.
 */
public abstract class Hilt_WelmeTecHomeActivity extends GMKTBaseActivity {
    /**
     * Once true, inject returns immediately, so the listener and any other caller cannot inject
     * twice.
     */
    private boolean injected = false;

    Hilt_WelmeTecHomeActivity() {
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
    public void inject() {
        if (injected) {
            return;
        }
        // Flag first, then injection, so a re-entrant call stops early. The runtime object must
        // implement GeneratedComponentManagerHolder for the cast to succeed, which this class does
        // not declare itself.
        injected = true;
        ((WelmeTecHomeActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectWelmeTecHomeActivity((WelmeTecHomeActivity) UnsafeCasts.unsafeCast(this));
    }
}
