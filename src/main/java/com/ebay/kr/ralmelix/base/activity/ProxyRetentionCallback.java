/*
 * Serves two callbacks with one context and one boolean. As an insets listener it forwards the
 * view and insets, with the flag, to GMKTBaseActivity.applyWindowInsetsListener, so the context
 * must be a GMKTBaseActivity. As a Task success listener it stores the flag under proxy_retention
 * in the com.google.firebase.messaging preferences.
 */
package com.ebay.kr.ralmelix.base.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.tasks.OnSuccessListener;

public final class ProxyRetentionCallback implements OnApplyWindowInsetsListener, OnSuccessListener<Object> {
    public final Context context;
    public final boolean proxyRetention;

    public ProxyRetentionCallback(Context context, boolean proxyRetention) {
        this.context = context;
        this.proxyRetention = proxyRetention;
    }

    /**
     * Sets the same two fields as the other constructor with the arguments in reverse order,
     * taking the activity directly so the insets cast holds.
     */
    public ProxyRetentionCallback(boolean proxyRetention, GMKTBaseActivity activity) {
        this.proxyRetention = proxyRetention;
        this.context = activity;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return GMKTBaseActivity.applyWindowInsetsListener(this.proxyRetention, (GMKTBaseActivity) this.context, view, windowInsetsCompat);
    }

    @Override
    public void onSuccess(Object obj) {
        Void result = (Void) obj;
        // Firebase Messaging's own preferences (those of its proxy notification settings), on
        // the application context when there is one.
        Context appContext = this.context.getApplicationContext();
        SharedPreferences.Editor edit = (appContext != null ? appContext : this.context).getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE).edit();
        edit.putBoolean("proxy_retention", this.proxyRetention);
        // apply updates the in-memory preferences at once and writes to disk asynchronously, so a
        // crash right after may lose the write.
        edit.apply();
    }
}
