/*
 * Intercepts link loads in an item description WebView and sends each URL to a native screen,
 * another app or a separate web view. The URL is lower-cased and sorted into a LandingType. The
 * switch then launches the matching target and returns true, so the WebView does not load the
 * link. Only the None case, or a missing context, returns false and lets the WebView load the URL
 * itself.
 */
package com.ebay.kr.vip.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;

import com.ebay.kr.ralmelix.common.CommonUtilKt;
import com.ebay.kr.mage.webkit.BaseWebViewClient;
import com.ebay.kr.vip.presentation.VipActivity;
import com.ebay.kr.vip.presentation.detail.ui.DetailSlidingWebFragment;

import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;

import app.navigation.UrlExecutorFactory;
import weblauncher.WebLauncher;

public final class LandingWebViewClient extends BaseWebViewClient {
    public final ItemDescriptionStateHolder webViewManager;

    public LandingWebViewClient(ItemDescriptionStateHolder webViewManager) {
        this.webViewManager = webViewManager;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // The base call's result is not used; this method's own return value decides whether the
        // WebView loads the URL.
        super.shouldOverrideUrlLoading(webView, url);

        Context context = null;
        if (webView != null) {
            context = webView.getContext();
        }
        // A null URL becomes empty, which classifies as None and so ends in false.
        if (url == null) {
            url = "";
        }

        // Without a context nothing can be launched, so the URL is left to the WebView.
        if (context != null) {
            String lowerUrl = url.toLowerCase(Locale.ROOT);

            // URL 형태에 따라 랜딩 방식을 결정합니다.
            WebViewManager.LandingType openLandingTypeByFilterOption;
            if (TextUtils.isEmpty(lowerUrl)) {
                openLandingTypeByFilterOption = WebViewManager.LandingType.None;
            } else {
                String filterUrl = lowerUrl.toLowerCase(Locale.ROOT);
                // Any URL not starting with "http", such as a tel: or market: link, is handed to
                // the system; https URLs also pass this test.
                if (!StringsKt.startsWith(filterUrl, "http", false)) {
                    openLandingTypeByFilterOption = WebViewManager.LandingType.ActionView;
                } else {
                    String mobileItemUrl = "http://mitem.shop.example/Item?".toLowerCase(Locale.ROOT);
                    String detailViewItemUrl = "http://item2.shop.example/Item/DetailView/Item.aspx?".toLowerCase(Locale.ROOT);
                    String legacyItemUrl = "http://item.shop.example/detailview/item.asp?".toLowerCase(Locale.ROOT);
                    String serviceDomain = ".shop.example".toLowerCase(Locale.ROOT);
                    boolean isItemUrl = StringsKt.contains(filterUrl, mobileItemUrl, false)
                            || StringsKt.contains(filterUrl, detailViewItemUrl, false)
                            || StringsKt.contains(filterUrl, legacyItemUrl, false);
                    if (isItemUrl && StringsKt.contains(filterUrl, "goodscode=", false)) {
                        openLandingTypeByFilterOption = WebViewManager.LandingType.VIPActivity;
                    } else if (StringsKt.contains(filterUrl, serviceDomain, false)) {
                        openLandingTypeByFilterOption = WebViewManager.LandingType.CommonWebView;
                    } else {
                        openLandingTypeByFilterOption = WebViewManager.LandingType.SlidingWebView;
                    }
                }
            }

            switch (openLandingTypeByFilterOption) {
                case ActionView:
                    // A failure such as no app handling the scheme is swallowed. True is still
                    // returned, so the WebView does not try to load the link.
                    try {
                        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                    } catch (Exception e) {
                    }
                    return true;
                case VIPActivity: {
                    // The goods code is read from the lower-cased URL, while the original URL is
                    // passed on unchanged.
                    String goodsCode = CommonUtilKt.getGoodsCode(lowerUrl);
                    VipActivity.Companion.open(context, goodsCode, Boolean.FALSE, url);
                    return true;
                }
                case CommonWebView: {
                    UrlExecutorFactory.Companion.create(context, url, false, true).execute(context);
                    return true;
                }
                case SlidingWebView: {
                    List items = DetailSlidingWebFragment.items;
                    WebLauncher.launch(context, url);
                    return true;
                }
                // None falls through to false, letting the WebView load the page itself.
                case None:
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        return false;
    }
}
