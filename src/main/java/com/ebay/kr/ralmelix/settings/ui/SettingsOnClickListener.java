/*
 * Dialog button listener that stands for three SettingsActivity handlers, chosen by kind. Each
 * gets the activity, the dialog and the pressed button index. Kind 0 goes to
 * navigateToLoginScreen$lambda$66, kind 1 to clearAppCache$lambda$54, and anything else to
 * openLoginWebView$lambda$63.
 */
package com.ebay.kr.ralmelix.settings.ui;

import android.content.DialogInterface;

public final class SettingsOnClickListener implements DialogInterface.OnClickListener {

    public final int kind;

    public final SettingsActivity activity;

    public SettingsOnClickListener(final SettingsActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        final int kind = this.kind;
        // Values other than 0 and 1, such as 2 or -1, all open the login web view handler.
        switch (kind) {
            case 0:
                SettingsActivity.navigateToLoginScreen$lambda$66(this.activity, dialogInterface, which);
                break;
            case 1:
                SettingsActivity.clearAppCache$lambda$54(this.activity, dialogInterface, which);
                break;
            default:
                SettingsActivity.openLoginWebView$lambda$63(this.activity, dialogInterface, which);
                break;
        }
    }
}
