/*
 * Runs as a one-argument callback whose argument is cast to String, so a non-String argument
 * throws ClassCastException. The catch rethrows that, or any exception from encoding or posting,
 * unchanged through sneakyThrow.
 */
package com.ebay.kr.ralmelix.common;

import android.net.Uri;
import android.webkit.WebView;

import util.AppUtils;
import kotlin.jvm.functions.Function1;
import app.im.util.ImUtils;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

// Callback receiving an id_token: kind 0 hands it to CommonWebViewActivity, otherwise it is posted with the state parameter to the URL
public final class WebViewPostCallback implements Function1 {
    public final int kind;
    public final Uri uri;
    public final WebView webView;
    public final String url;

    public WebViewPostCallback(Uri uri, WebView webView, String str, int i) {
        this.kind = i;
        this.uri = uri;
        this.webView = webView;
        this.url = str;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    Uri uri = this.uri;
                    WebView webView = this.webView;
                    String str = this.url;
                    return CommonWebViewActivity.postIdTokenToWebView(uri, webView, str, (String) obj);
                }
                default: {
                    String str2 = (String) obj;
                    Uri uri2 = this.uri;
                    // The state value is read from the stored Uri's query, matching the parameter
                    // name without regard to case.
                    String queryParamIgnoreCase = ImUtils.getQueryParamIgnoreCase(uri2, "state");
                    // Only state is URL-encoded; the token is appended raw. For state "a b" and
                    // token "T" the body is "state=a+b&id_token=T"; with no state it becomes
                    // "&id_token=T", and with neither it is empty.
                    StringBuilder sb = new StringBuilder();
                    if (AppUtils.isNotNullOrEmpty(queryParamIgnoreCase)) {
                        String encode = URLEncoder.encode(queryParamIgnoreCase, StandardCharsets.UTF_8.name());
                        sb.append("state=" + encode);
                    }
                    if (AppUtils.isNotNullOrEmpty(str2)) {
                        sb.append("&id_token=".concat(str2));
                    }
                    String sb2 = sb.toString();
                    // The body is sent as UTF-8 bytes; a null WebView skips the POST but still
                    // returns Unit.
                    byte[] bytes = sb2.getBytes(kotlin.text.Charsets.UTF_8);
                    WebView webView2 = this.webView;
                    if (webView2 != null) {
                        webView2.postUrl(this.url, bytes);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions (from URLEncoder.encode) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
