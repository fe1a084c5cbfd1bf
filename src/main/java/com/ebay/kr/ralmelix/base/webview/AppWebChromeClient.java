/*
 * WebChromeClient base that finishes the hosting activity when a page closes its window, answers
 * pop-up window requests with a fresh WebView, and shows JavaScript alert and confirm prompts as
 * SafeAlertDialog dialogs. Each dialog's buttons and its dismissal settle the same JsResult
 * through JsResultClickListener and JsResultDismissListener, so the page's script gets an answer
 * whichever way the user leaves the dialog.
 */
package com.ebay.kr.ralmelix.base.webview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Message;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.ebay.kr.mage.common.SafeAlertDialog;
import com.ralmelix.elbenix.impl.im.accs.ImUtilsKt;

public class AppWebChromeClient extends WebChromeClient {
    @Override // android.webkit.WebChromeClient
    public void onCloseWindow(WebView webView) {
        super.onCloseWindow(webView);
        if (webView != null) {
            webView.stopLoading();
        }
        Context context = webView != null ? webView.getContext() : null;
        Activity activity = context instanceof Activity ? (Activity) context : null;
        if (activity == null) {
            // When the context is a wrapper rather than an Activity,
            // ImUtilsKt.findAppCompatActivity searches from it; if neither path finds an activity,
            // nothing is finished.
            activity = (webView == null || (context = webView.getContext()) == null) ? null : ImUtilsKt.findAppCompatActivity(context);
        }
        if (activity != null) {
            activity.finish();
        }
    }

    @Override // android.webkit.WebChromeClient
    public boolean onCreateWindow(WebView webView, boolean z, boolean z2, Message message) {
        Context context;
        Object obj = message != null ? message.obj : null;
        WebView.WebViewTransport webViewTransport = obj instanceof WebView.WebViewTransport ? (WebView.WebViewTransport) obj : null;
        if (webView != null && (context = webView.getContext()) != null && webViewTransport != null) {
            // The pop-up gets a blank WebView built from the opener's context; without a transport
            // in the message, no WebView is set but the message is still sent.
            webViewTransport.setWebView(new WebView(context));
        }
        if (message != null) {
            // Sending the message hands the transport back to the WebView so the new-window
            // request completes, and returning true claims it.
            message.sendToTarget();
            return true;
        }
        // Reached only when the message is null.
        return super.onCreateWindow(webView, z, z2, message);
    }

    @Override // android.webkit.WebChromeClient
    public final boolean onJsAlert(WebView webView, String str, String str2, JsResult jsResult) {
        // A null or disabled view, or a null message, skips the dialog and confirms at once so the
        // script does not wait.
        if (webView != null && webView.isEnabled() && str2 != null) {
            SafeAlertDialog safeAlertDialog = new SafeAlertDialog(webView.getContext());
            safeAlertDialog.setMessage(str2);
            safeAlertDialog.setPositiveButton(2131886259, new JsResultClickListener(jsResult, 0));
            Dialog dialogCreateAndShow = safeAlertDialog.show();
            // Outside touches cannot close the dialog, but any other dismissal, such as back,
            // still confirms through dismiss listener mode 0.
            dialogCreateAndShow.setCanceledOnTouchOutside(false);
            dialogCreateAndShow.setOnDismissListener(new JsResultDismissListener(jsResult, 0));
        } else if (jsResult != null) {
            jsResult.confirm();
        }
        return true;
    }

    @Override // android.webkit.WebChromeClient
    public final boolean onJsConfirm(WebView webView, String str, String str2, JsResult jsResult) {
        Context context = webView != null ? webView.getContext() : null;
        if (context != null) {
            SafeAlertDialog safeAlertDialog = new SafeAlertDialog(context);
            safeAlertDialog.setMessage(str2);
            safeAlertDialog.setPositiveButton(2131886259, new JsResultClickListener(jsResult, 1));
            safeAlertDialog.setNegativeButton(2131886255, new JsResultClickListener(jsResult, 2));
            Dialog dialogCreateAndShow = safeAlertDialog.show();
            dialogCreateAndShow.setCanceledOnTouchOutside(false);
            // Dismiss listener mode 1 cancels, so closing the dialog without a button counts as a
            // negative answer.
            dialogCreateAndShow.setOnDismissListener(new JsResultDismissListener(jsResult, 1));
        }
        return true;
    }
}
