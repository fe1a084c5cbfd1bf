/*
 * Handles a dialog button click by opening a settings screen chosen by the kind fixed at
 * construction. Kind 0 opens the system notification settings for this app, and any other kind
 * opens the app's own SettingsActivity. The clicked dialog and button index are not read.
 */
package com.ebay.kr.main.domain.home.content.section;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;

import com.ebay.kr.ralmelix.settings.ui.SettingsActivity;

import log.LogDispatcher;

public final class NotificationSettingsClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final ContentFragment fragment;

    public NotificationSettingsClickListener(final ContentFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Each path resolves the context through requireContext, which throws if the fragment is no
     * longer attached.
     */
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        switch (this.kind) {
            default: {
                SettingsActivity.Companion.open(this.fragment.requireContext());
                return;
            }
            case 0: {
                final Intent intent = new Intent();
                // From API 26 the package name goes under the platform's provider extra key; below
                // that it is sent as app_package together with the app's uid.
                if (Build.VERSION.SDK_INT >= 26) {
                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent.putExtra("android.provider.extra.APP_PACKAGE", this.fragment.requireContext().getPackageName());
                }
                else {
                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent.putExtra("app_package", this.fragment.requireContext().getPackageName());
                    intent.putExtra("app_uid", this.fragment.requireContext().getApplicationInfo().uid);
                }
                intent.addFlags(268435456);
                // A failure to start the screen is logged and swallowed, so the click cannot crash
                // the app.
                try {
                    this.fragment.startActivity(intent);
                }
                catch (Exception e) {
                    LogDispatcher.instance.logError(e);
                }
            }
        }
    }
}
