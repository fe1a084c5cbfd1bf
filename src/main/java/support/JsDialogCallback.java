package support;

import android.content.DialogInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;

/**
 * The button of the dialog that shows a page's JavaScript alert: it answers the alert (confirm for
 * the positive button, cancel otherwise) and closes the dialog.
 */
public final class JsDialogCallback implements DialogInterface.OnClickListener {
    private final WebChromeClient client;
    private final JsResult result;

    public JsDialogCallback(WebChromeClient client, JsResult result) {
        this.client = client;
        this.result = result;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            result.confirm();
        } else {
            result.cancel();
        }
        dialog.dismiss();
    }
}
