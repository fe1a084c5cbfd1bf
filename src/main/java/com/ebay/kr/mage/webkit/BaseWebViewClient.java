package com.ebay.kr.mage.webkit;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

import app.search.compose.DialogClickListener;
import com.ebay.kr.ralmelix.common.WebViewErrorClickListener;
import com.ebay.kr.mage.common.SafeAlertDialog;
import com.ralmelix.elbenix.impl.im.accs.ImUtilsKt;
import log.LogDispatcher;

import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BaseWebViewClient extends WebViewClient {

    public static final List<String> trustedDomains;
    public static boolean sslErrorsAllowed;

    public AlertDialog sslErrorDialog;
    public int renderCrashCount = 0;

    public String pageUrl = "";

    public String overrideUrl = "";

    public final ArrayList<SslErrorHandler> pendingSslHandlers = new ArrayList<>();

    static {
        trustedDomains = kotlin.collections.CollectionsKt.listOf(new String[]{"bidshop.example", "mallshop.example", "parentcorp.example", "ninemall.example", "mallshop-global.example"});
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        this.renderCrashCount = 0;
        hideLoading();
        onHideLoading();
        onPageLoaded(webView);
        onLoadingFinished();
        hideProgress();
    }

    @Override
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        this.pageUrl = str == null ? "" : str;
        super.onPageStarted(webView, str, bitmap);
        showLoading();
        onShowLoading();
        if (webView != null && webView != this.seenWebView) {
            this.seenWebView = webView;
            onWebViewCreated(webView);
            setWebView(webView);
            onAttachWebView(webView);
        }
        if (webView != null)
            onPageStarted(webView);
        onLoadingStarted();
        showProgress();
    }

    /** Shows the screen's loading indicator when a page starts loading; nothing by default. */
    public void showLoading() {
    }

    /** Hides the screen's loading indicator once a page has finished; nothing by default. */
    public void hideLoading() {
    }

    /** The web view this client last served; the first page it starts there reports it as created. */
    private WebView seenWebView;

    /** Hears that the client serves a new web view (its first page is starting); nothing by default. */
    public void onWebViewCreated(WebView webView) {
    }

    /** Hands the client the web view it now serves (the older screens' name, after {@link #onWebViewCreated(WebView)}); nothing by default. */
    public void setWebView(WebView webView) {
    }

    /** Hears that the loading indicator shows (after {@link #showLoading()}); nothing by default. */
    public void onShowLoading() {
    }

    /** Hears that the loading indicator hides (after {@link #hideLoading()}); nothing by default. */
    public void onHideLoading() {
    }

    /** Hears that the client serves [webView] (with {@link #setWebView(WebView)}); nothing by default. */
    public void onAttachWebView(WebView webView) {
    }

    /** Hears that the page's render process is gone, so [webView] can no longer be used; nothing by default. */
    public void destroyWebView(WebView webView) {
    }

    /** Hears that a page of the web view starts loading; nothing by default. */
    public void onPageStarted(WebView webView) {
    }

    /** Hears that a page starts loading (after {@link #showLoading()}); nothing by default. */
    public void onLoadingStarted() {
    }

    /** Hears that a page has finished loading (after {@link #onPageLoaded(WebView)}); nothing by default. */
    public void onLoadingFinished() {
    }

    /** Shows the screen's progress bar when a page starts (the older screens' name); nothing by default. */
    public void showProgress() {
    }

    /** Hides the screen's progress bar once a page has finished (the older screens' name); nothing by default. */
    public void hideProgress() {
    }

    /** Hears that the main page could not be loaded; nothing by default. */
    public void onError() {
    }

    /** Hears that the page asked to close its web view (an app link {@code ...://webview?action=close}); nothing by default. */
    public void onClose() {
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(webView, request, error);
        if (request == null || request.isForMainFrame())
            onError();
    }

    /** Hears that a page of the web view has finished loading; nothing by default. */
    public void onPageLoaded(WebView webView) {
    }

    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        String str;
        LogDispatcher logDispatcher = LogDispatcher.instance;
        if (sslError == null || (str = sslError.getUrl()) == null) {
            str = this.pageUrl;
        }
        logDispatcher.logError(new CertificateException(str));
        for (String domain : trustedDomains) {
            if (sslError == null) {
                continue;
            }
            String url = sslError.getUrl();
            String host = url != null ? Uri.parse(url).getHost() : null;
            if (host == null || !(host.equalsIgnoreCase(domain) || host.toLowerCase(Locale.ROOT).endsWith("." + domain))) {
                continue;
            }
            if (sslErrorsAllowed) {
                if (sslErrorHandler != null) {
                    sslErrorHandler.proceed();
                    return;
                }
                return;
            }
            Context context = webView != null ? webView.getContext() : null;
            final Activity activity = context != null ? ImUtilsKt.findAppCompatActivity(context) : null;
            if (activity != null && !activity.isFinishing()) {
                AlertDialog alertDialog = this.sslErrorDialog;
                if (alertDialog == null || !alertDialog.isShowing()) {
                    SafeAlertDialog safeAlertDialog = new SafeAlertDialog(activity);
                    safeAlertDialog.setMessage("사이트의 보안 인증서에 문제가 있습니다.");
                    safeAlertDialog.setCancelable(false);
                    safeAlertDialog.setNegativeButton("뒤로", new WebViewErrorClickListener(sslErrorHandler, 1, this, activity));
                    safeAlertDialog.setPositiveButton("계속", new DialogClickListener(sslErrorHandler, 2, this));
                    this.sslErrorDialog = safeAlertDialog.show();
                    return;
                }
                if (sslErrorHandler != null) {
                    this.pendingSslHandlers.add(sslErrorHandler);
                    return;
                }
                return;
            }
            if (sslErrorHandler != null) {
                sslErrorHandler.cancel();
                return;
            }
            return;
        }
        if (sslErrorHandler != null) {
            sslErrorHandler.cancel();
        }
    }

    @Override
    public final boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail detail) {
        boolean crashed;
        if (Build.VERSION.SDK_INT >= 26 && (detail == null || !detail.didCrash()) && this.renderCrashCount <= 1) {
            crashed = false;
        } else {
            crashed = true;
        }
        LogDispatcher logDispatcher = LogDispatcher.instance;
        Exception exception;
        if (crashed) {
            logDispatcher.logInfo("WebView RenderProcess Crashed. pageUrl: " + this.pageUrl + ", overrideUrl: " + this.overrideUrl);
            exception = new RenderProcessGoneByCrashException(this.pageUrl, this.overrideUrl);
        } else {
            logDispatcher.logInfo("WebView RenderProcess OOM. pageUrl: " + this.pageUrl + ", overrideUrl: " + this.overrideUrl);
            exception = new RenderProcessGoneByOomException(this.pageUrl, this.overrideUrl);
        }
        logDispatcher.logError(exception);
        if (webView != null) {
            destroyWebView(webView);
        }
        if (crashed) {
            return true;
        }
        this.renderCrashCount++;
        return true;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        this.overrideUrl = str != null ? str : "";
        if (str != null && str.contains("://webview")) {
            Uri uri = Uri.parse(str);
            if ("webview".equalsIgnoreCase(uri.getHost()) && "close".equalsIgnoreCase(uri.getQueryParameter("action")))
                onClose();
        }
        return super.shouldOverrideUrlLoading(webView, str);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        Uri url;
        String uri = (webResourceRequest == null || (url = webResourceRequest.getUrl()) == null) ? null : url.toString();
        if (uri == null) {
            uri = "";
        }
        return shouldOverrideUrlLoading(webView, uri);
    }
}
