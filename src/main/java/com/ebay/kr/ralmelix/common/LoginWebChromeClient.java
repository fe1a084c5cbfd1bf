/*
 * Supplies WebChromeClient behavior for LoginWebViewActivity and routes page events back to that
 * activity. Closing the window stops loading and finishes with a failed login result. A popup
 * request gets a fresh WebView, handed back through the message transport. Alerts and confirms
 * become app dialogs only while the activity's main WebView is enabled; otherwise they are
 * answered at once, so the page's script is not left waiting.
 */
package com.ebay.kr.ralmelix.common;

import android.content.Context;
import android.os.Message;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import util.AppUtils;

import com.ebay.kr.ralmelix.base.webview.JsResultClickListener;
import com.ebay.kr.ralmelix.base.webview.WebViewDispatchClient;
import com.ebay.kr.mage.common.AppInfo2;

/**
 * Custom WebChromeClient for LoginWebViewActivity.
 * <p>
 * Handles popup windows, JavaScript alerts/confirms,
 * and window close events from the web content.
 */
public final class LoginWebChromeClient extends WebChromeClient {

    public final LoginWebViewActivity activity;

    public LoginWebChromeClient(LoginWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCloseWindow(WebView window) {
        // Stops the main WebView's current load, then reports a failed login, so the caller sees a
        // script-closed window as an unsuccessful login.
        super.onCloseWindow(window);
        LoginWebViewActivity act = activity;
        act.getBinding().webView.stopLoading();
        act.setLoginResult(false);
        act.finish();
    }

    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // The message text is read but not kept; the return value comes from the superclass.
        consoleMessage.message();
        return super.onConsoleMessage(consoleMessage);
    }

    @Override
    public final boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        LoginWebViewActivity act = activity;
        // The popup WebView gets JavaScript enabled, the app's user-agent suffix appended to its
        // default agent, and a WebViewDispatchClient for its navigation.
        WebView newWebView = new WebView(act);
        newWebView.getSettings().setJavaScriptEnabled(true);
        WebSettings settings = newWebView.getSettings();
        String currentUserAgent = newWebView.getSettings().getUserAgentString();
        Context appContext = AppInfo2.appContext;
        settings.setUserAgentString(currentUserAgent + " " + AppInfo2.getUserAgent("1.1"));
        int version = 3;
        newWebView.setWebViewClient(new WebViewDispatchClient(act, version));
        // The new view must be set on the transport carried in resultMsg and the message sent, or
        // the page's window request gets no window; returning true tells WebView a window was
        // created.
        WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
        transport.setWebView(newWebView);
        resultMsg.sendToTarget();
        return true;
    }

    @Override
    public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        result.toString();
        LoginWebViewActivity act = activity;
        // Every JsResult must be confirmed or cancelled. An empty message or a disabled WebView
        // confirms immediately instead of showing a dialog; otherwise the dialog's listener
        // receives the result and finishes it.
        if (act.getBinding().webView.isEnabled() && AppUtils.isNotNullOrEmpty(message)) {
            int version = 6;
            CommonUtilKt.showConfirmDialog(act, message, new JsResultClickListener(result, version), null, 104);
        } else {
            result.confirm();
        }
        return true;
    }

    @Override
    public final boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        LoginWebViewActivity act = activity;
        // Unlike alerts, an empty message still shows a dialog. The OK and cancel listeners each
        // hold the same JsResult, and a disabled WebView cancels, so the script's confirm()
        // returns false.
        if (act.getBinding().webView.isEnabled()) {
            int i = 7;
            JsResultClickListener okListener = new JsResultClickListener(result, i);
            int i2 = 8;
            CommonUtilKt.showConfirmDialog(act, message, okListener, new JsResultClickListener(result, i2), 64);
        } else {
            result.cancel();
        }
        return true;
    }
}
