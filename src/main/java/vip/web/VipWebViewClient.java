package vip.web;

import android.content.Context;
import android.webkit.WebView;

import com.ebay.kr.ralmelix.apps.BaseApplication;
import com.ebay.kr.mage.webkit.BaseWebViewClient;
import com.ebay.kr.vip.presentation.detail.data.EventBusData;
import com.ebay.kr.vip.presentation.detail.data.VipEvent;
import com.ebay.kr.vip.presentation.detail.ui.DetailViewModel;


import log.LogDispatcher;
import app.navigation.UrlExecutorFactory;
import uri.UriHandler;

public final class VipWebViewClient extends BaseWebViewClient {
    public final DetailViewModel listener;

    public VipWebViewClient(DetailViewModel detailViewModel) {
        this.listener = detailViewModel;
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        // The script calls window.optimizeGifsForApp only if the page defines it. Any exception is
        // logged rather than rethrown.
        if (webView != null) {
            try {
                webView.evaluateJavascript("window.optimizeGifsForApp && window.optimizeGifsForApp();", null);
            } catch (Exception e) {
                LogDispatcher.instance.logError(e);
            }
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // The superclass result is ignored, and this method makes its own decision.
        super.shouldOverrideUrlLoading(webView, url);
        if (webView != null) {
            Context context = webView.getContext();
            if (context != null) {
                boolean tryHandle;
                if (url != null) {
                    // A fixed error page URL is the only case that returns false, so the web view
                    // loads that page itself.
                    if ("https://mobile.shop.example/etc/error".equals(url)) {
                        return false;
                    }
                    UrlExecutorFactory urlExecutorFactory = BaseApplication.config;
                    // With no configured factory, or no handler for the URL, the load is blocked
                    // and nothing opens.
                    if (urlExecutorFactory == null) {
                        return true;
                    }
                    UriHandler uriHandler = urlExecutorFactory.resolveExecutorFromString(context, url, false, false);
                    if (uriHandler == null) {
                        return true;
                    }
                    // Plain web executors are not run here; such links open in the sub web view below.
                    if ("GmktUrlExecutorWeb".equals(uriHandler.describe())) {
                        tryHandle = false;
                    } else {
                        tryHandle = uriHandler.tryHandle(context);
                    }
                } else {
                    tryHandle = false;
                }
                if (!tryHandle && url != null && !kotlin.text.StringsKt.startsWith(url, "shop://", false)) {
                    DetailViewModel detailViewModel = this.listener;
                    if (detailViewModel != null) {
                        detailViewModel.setRewardSheetData(new EventBusData(VipEvent.OPEN_SUB_WEB_FROM_RIGHT, url));
                    }
                }
            }
        }
        // Every other path returns true, so the web view never loads the URL itself, even when
        // webView or its context is null.
        return true;
    }
}
