/*
 * An interface with one method that a WebView can expose to page JavaScript via
 * addJavascriptInterface.
 */
package app.tracking3;

import android.webkit.JavascriptInterface;

public interface JsBridge {

    @JavascriptInterface
    void call(
            String method,
            String data,
            String startStr,
            String endStr,
            String progressUI,
            Long progressWaitMS
    );
}
