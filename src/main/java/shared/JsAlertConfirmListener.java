package shared;

import android.content.DialogInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;

/** The confirm button of a page's JavaScript alert shown as a dialog: confirms the alert's result. */
public final class JsAlertConfirmListener implements DialogInterface.OnClickListener {
    private final WebChromeClient client;
    private final JsResult result;

    public JsAlertConfirmListener(WebChromeClient client, JsResult result) {
        this.client = client;
        this.result = result;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        result.confirm();
        dialog.dismiss();
    }
}
