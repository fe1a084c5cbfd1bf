/*
 * Dismiss listener that settles a JsResult when its dialog closes: mode 0 confirms and every other
 * mode cancels, and a null result is ignored either way. AppWebChromeClient uses mode 0 for alerts
 * and mode 1 for confirms.
 */
package com.ebay.kr.ralmelix.base.webview;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsResultDismissListener implements DialogInterface.OnDismissListener {
    public final int mode;
    public final JsResult result;

    public JsResultDismissListener(JsResult jsResult, int i2) {
        this.mode = i2;
        this.result = jsResult;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.mode) {
            case 0:
                JsResult jsResult = this.result;
                if (jsResult != null) {
                    jsResult.confirm();
                }
                break;
            default:
                JsResult jsResult2 = this.result;
                if (jsResult2 != null) {
                    jsResult2.cancel();
                }
                break;
        }
    }
}
