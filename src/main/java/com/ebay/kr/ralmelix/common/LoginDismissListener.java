/*
 * Relays a dialog's dismissal to a static LoginWebViewActivity handler, passing along the stored
 * URL, the activity and the dismissed dialog.
 */
package com.ebay.kr.ralmelix.common;

import android.content.DialogInterface;

// Dismiss listener forwarding to one of two LoginWebViewActivity handlers, chosen by kind
public final class LoginDismissListener implements DialogInterface.OnDismissListener {
    /**
     * Chooses the handler: 0 calls onLoginAlertDismissed, and every other value calls
     * onLoginAlertDismissedWithBack.
     */
    public final int kind;
    public final String url;
    public final LoginWebViewActivity activity;

    public LoginDismissListener(String str, LoginWebViewActivity loginWebViewActivity, int i) {
        this.kind = i;
        this.url = str;
        this.activity = loginWebViewActivity;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // The kind is never validated, so an unexpected value such as 5 takes the default branch.
        switch (this.kind) {
            case 0:
                LoginWebViewActivity loginWebViewActivity = this.activity;
                LoginWebViewActivity.onLoginAlertDismissed(this.url, loginWebViewActivity, dialogInterface);
                return;
            default:
                LoginWebViewActivity loginWebViewActivity2 = this.activity;
                LoginWebViewActivity.onLoginAlertDismissedWithBack(this.url, loginWebViewActivity2, dialogInterface);
                return;
        }
    }
}
