/*
 * Handles popup windows and JavaScript dialogs for the group detail web views. A new-window
 * request is answered with a fresh WebView wired to a ConfigurableWebViewClient that also receives
 * the originating WebViewEx. Alert and confirm calls become non-cancelable dialogs whose buttons
 * resolve the JsResult through JsResultClickListener variants. When no dialog can be shown, the
 * JsResult is settled at once so the page does not stay blocked.
 */
package com.ebay.kr.vip.presentation.group.ui;

import android.os.Message;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import com.ebay.kr.ralmelix.base.webview.ConfigurableWebViewClient;
import com.ebay.kr.ralmelix.base.webview.JsResultClickListener;
import com.ebay.kr.mage.common.SafeAlertDialog;
import com.ebay.kr.mage.ui.widget.WebViewEx;

public final class GroupWebChromeClient extends WebChromeClient {

    public final GroupDetailFragment fragment;

    /**
     * The pager page this client serves, handed to the popup's web view client.
     */
    public final WebViewEx webView;

    public GroupWebChromeClient(GroupDetailFragment groupDetailFragment, WebViewEx webViewEx) {
        this.fragment = groupDetailFragment;
        this.webView = webViewEx;
    }

    @Override
    public final boolean onCreateWindow(WebView webView, boolean z, boolean z2, Message message) {
        Object obj;
        WebView.WebViewTransport webViewTransport = null;
        // A missing message, or an obj that is not a WebViewTransport, means no popup view is
        // attached, but the message is still sent.
        if (message == null) {
            obj = null;
        } else {
            obj = message.obj;
        }
        if (obj instanceof WebView.WebViewTransport) {
            webViewTransport = (WebView.WebViewTransport) obj;
        }
        if (webViewTransport != null) {
            GroupDetailFragment groupDetailFragment = this.fragment;
            WebView webView2 = new WebView(groupDetailFragment.requireContext());
            webView2.setWebViewClient(new ConfigurableWebViewClient(groupDetailFragment, 3, this.webView));
            webViewTransport.setWebView(webView2);
        }
        // sendToTarget delivers the transport back to the WebView; returning true reports that the
        // window request was handled.
        if (message != null) {
            message.sendToTarget();
        }
        return true;
    }

    @Override
    public final boolean onJsAlert(WebView webView, String str, String str2, JsResult jsResult) {
        // Returning true means this client owns the JsResult, so every path either hands it to a
        // dialog button or confirms it directly. setCancelable(false) keeps the dialog from
        // closing without a button press.
        if (webView != null && webView.isEnabled() && str2 != null) {
            AlertDialog.Builder builder = new SafeAlertDialog(this.fragment.requireContext()).setTitle("AlertDialog");
            builder.setMessage(str2);
            AlertDialog.Builder dialogBuilder = builder.setPositiveButton(android.R.string.ok, new JsResultClickListener(jsResult, 11))
                    .setNegativeButton(2131886255, new JsResultClickListener(jsResult, 12));
            dialogBuilder.setCancelable(false);
            dialogBuilder.show();
        } else if (jsResult != null) {
            jsResult.confirm();
        }
        return true;
    }

    @Override
    public final boolean onJsConfirm(WebView webView, String str, String str2, JsResult jsResult) {
        // Works like onJsAlert, except that the fallback cancels, so the page's confirm() reads
        // false when no dialog is shown.
        if (webView != null && webView.isEnabled() && str2 != null) {
            AlertDialog.Builder builder = new SafeAlertDialog(this.fragment.requireContext()).setTitle("AlertDialog");
            builder.setMessage(str2);
            AlertDialog.Builder dialogBuilder = builder.setPositiveButton(android.R.string.ok, new JsResultClickListener(jsResult, 9))
                    .setNegativeButton(android.R.string.cancel, new JsResultClickListener(jsResult, 10));
            dialogBuilder.setCancelable(false);
            dialogBuilder.show();
        } else if (jsResult != null) {
            jsResult.cancel();
        }
        return true;
    }
}
