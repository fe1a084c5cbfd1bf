/*
 * Loads a string argument into the activity's login WebView and returns a Boolean telling whether
 * it did.
 */
package com.ebay.kr.ralmelix.common;

import kotlin.jvm.functions.Function1;

// Callback that loads a URL into the login WebView
public final class LoginUrlCallback implements Function1 {
    /**
     * Stored, but both branches of invoke behave the same, so this value does not change the
     * outcome.
     */
    public final int kind;
    public final LoginWebViewActivity activity;

    public LoginUrlCallback(LoginWebViewActivity loginWebViewActivity, int i) {
        this.kind = i;
        this.activity = loginWebViewActivity;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // A non-String argument becomes null, so null, non-strings and "" all return false
            // without loading, while a non-empty string such as "abc" is loaded and returns true.
            case 0: {
                String str = obj instanceof String ? (String) obj : null;
                if (str != null && str.length() != 0) {
                    LoginWebViewActivity loginWebViewActivity = this.activity;
                    loginWebViewActivity.getBinding().webView.loadUrl(str);
                    return true;
                }
                return false;
            }
            default: {
                String str2 = obj instanceof String ? (String) obj : null;
                if (str2 != null && str2.length() != 0) {
                    LoginWebViewActivity loginWebViewActivity2 = this.activity;
                    loginWebViewActivity2.getBinding().webView.loadUrl(str2);
                    return true;
                }
                return false;
            }
        }
    }
}
