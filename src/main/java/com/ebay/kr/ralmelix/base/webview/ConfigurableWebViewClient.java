/*
 * WebViewClient whose behaviour is picked by a mode fixed at construction, with owner and target
 * cast to different types in each mode. Modes 0 and 1 hand every overridden URL to the executor
 * UrlExecutorFactory resolves, run with the host fragment's context; mode 2 watches page starts
 * for web URLs and passes them to the coupon fragment and to an executor; mode 3 lets
 * AppUtils.handleAppUrl take a URL and otherwise loads it into the target WebViewEx. Any mode
 * without a case in a callback falls back to WebViewClient's default.
 */
package com.ebay.kr.ralmelix.base.webview;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.compose.layout.AppUtils;
import com.ebay.kr.mage.ui.widget.WebViewEx;
import com.ebay.kr.vip.presentation.detail.ui.CouponDownloadFragment;
import com.ebay.kr.vip.presentation.group.ui.GroupDetailFragment;
import log.LogDispatcher;
import app.navigation.UrlExecutorFactory;

import kotlin.text.StringsKt;

public final class ConfigurableWebViewClient extends WebViewClient {
    /**
     * Owner and target have no fixed type; each mode casts them, so the objects passed must match
     * the mode or the cast throws ClassCastException.
     */
    public final Object owner;
    public final Object target;
    public final int mode;

    public ConfigurableWebViewClient(Object obj, int i2, Object obj2) {
        this.mode = i2;
        this.owner = obj;
        this.target = obj2;
    }

    @Override // android.webkit.WebViewClient
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        switch (this.mode) {
            case 2:
                LogDispatcher.instance.logInfo("url : " + str);
                // Only http and https addresses, matched case-sensitively, are acted on; null and
                // other schemes are just logged.
                if (str != null && (StringsKt.startsWith(str, "http://", false) || StringsKt.startsWith(str, "https://", false))) {
                    ((CouponDownloadFragment) this.target).handlePageUrl(str);
                    UrlExecutorFactory.instance.resolveExecutorFromString(((WebView) this.owner).getContext(), str, false, true).execute(((WebView) this.owner).getContext());
                }
                break;
            default:
                super.onPageStarted(webView, str, bitmap);
                break;
        }
    }

    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        switch (this.mode) {
            case 0:
                // The executor's result is returned, so true stops the WebView from loading the
                // URL itself.
                return UrlExecutorFactory.instance.resolveExecutorFromString(((WebView) this.owner).getContext(), str, false, true).execute(((RewardShareWebBottomSheetFragment) this.target).requireContext());
            case 1:
                return UrlExecutorFactory.instance.resolveExecutorFromString(((WebView) this.owner).getContext(), str, false, true).execute(((WebBottomSheetDialogFragment) this.target).requireContext());
            case 3:
                if (!AppUtils.handleAppUrl(((GroupDetailFragment) this.owner).getActivity(), str)) {
                    ((WebViewEx) this.target).loadUrl(str);
                }
                // Always true: the URL is either handled by the app or loaded explicitly into the
                // target, never through the default path.
                return true;
            default:
                return super.shouldOverrideUrlLoading(webView, str);
        }
    }

    /**
     * Shortcut for mode 2, with the WebView as owner and the coupon fragment as target.
     */
    public ConfigurableWebViewClient(CouponDownloadFragment couponDownloadFragment, WebView webView) {
        this.mode = 2;
        this.target = couponDownloadFragment;
        this.owner = webView;
    }
}
