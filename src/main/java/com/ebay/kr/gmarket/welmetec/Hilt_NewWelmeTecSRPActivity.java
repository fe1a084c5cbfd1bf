package com.ebay.kr.gmarket.welmetec;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Hilt's base of the smile delivery search results screen: injects NewWelmeTecSRPActivity (its
 * list repository) once its context becomes available, before onCreate runs.
 */
public abstract class Hilt_NewWelmeTecSRPActivity extends WelmeTecSRPActivity {
    private boolean injected = false;

    Hilt_NewWelmeTecSRPActivity() {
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
        injected = true;
        ((NewWelmeTecSRPActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectNewWelmeTecSRPActivity((NewWelmeTecSRPActivity) UnsafeCasts.unsafeCast(this));
    }
}
