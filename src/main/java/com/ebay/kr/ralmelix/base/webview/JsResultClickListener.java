/*
 * Dialog button listener that settles a JsResult by mode: modes 0 and 1 confirm and mode 2
 * cancels, each skipping a null result; modes 3 to 11 and all other values confirm or cancel with
 * no null check.
 */
package com.ebay.kr.ralmelix.base.webview;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsResultClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final JsResult result;

    public JsResultClickListener(JsResult jsResult, int i2) {
        this.mode = i2;
        this.result = jsResult;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i2) {
        // AppWebChromeClient uses mode 0 for the alert button and modes 1 and 2 for the confirm
        // dialog's positive and negative buttons.
        switch (this.mode) {
            case 0:
                JsResult jsResult = this.result;
                if (jsResult != null) {
                    jsResult.confirm();
                }
                break;
            case 1:
                JsResult jsResult2 = this.result;
                if (jsResult2 != null) {
                    jsResult2.confirm();
                }
                break;
            case 2:
                JsResult jsResult3 = this.result;
                if (jsResult3 != null) {
                    jsResult3.cancel();
                }
                break;
            case 3:
                // From mode 3 on, a null result throws NullPointerException on click.
                this.result.confirm();
                break;
            case 4:
                this.result.cancel();
                break;
            case 5:
                this.result.confirm();
                break;
            case 6:
                this.result.confirm();
                break;
            case 7:
                this.result.confirm();
                break;
            case 8:
                this.result.cancel();
                break;
            case 9:
                this.result.confirm();
                break;
            case 10:
                this.result.cancel();
                break;
            case 11:
                this.result.confirm();
                break;
            // Values without a case, including negatives and anything above 11, cancel.
            default:
                this.result.cancel();
                break;
        }
    }
}
