/*
 * Hosts a WebView that loads an item detail page inside a list cell, and ties it to a lifecycle.
 * createView registers the cell weakly with the adapter's lifecycle registry and configures the
 * WebView. setData loads the model's URL when it differs from the page already shown. onStop
 * destroys the WebView, nulls the field and marks it released; onStart then inflates a fresh
 * layout, configures it again and reloads the stored URL. classifyUrl sorts a URL into one of the
 * UrlType codes, using the given cell only for its context.
 */
package com.ebay.kr.gmarketui.activity.item.cell;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.ebay.kr.base.BaseApplication;
import com.ebay.kr.base.ui.list.BaseListAdapter;
import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.gmarketapi.data.item.GoodsGroupData;

import java.lang.ref.WeakReference;

import common.ApiUrls;
import o.AppContextHolder;
import common.DetailWebChromeClient;
import common.DetailWebViewClient;
import common.DeviceInfo;
import o.DisplayUtils;
import common.Lifecycle;
import app.im.sync.ListenerRegistry;
import o.ViewId;
import o.ViewInjector;

public class DetailWebViewCell extends BaseListCell<GoodsGroupData.ItemDetailWeb> implements Lifecycle {

    /**
     * Null from onStop until onStart rebuilds it; the lifecycle methods check for null before
     * using it.
     */
    @ViewId(id = R.id.item_detail_webview)
    WebView item_detail_webview;

    private boolean sellerAd;

    public DetailWebViewCell(Context context) {
        super(context);
    }

    @Override
    public final View createView(Context context, LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.item_detail_webview_cell, null);
        // With no adapter the cell is not registered. An adapter without a lifecycle manager
        // throws, so the manager must be set before cells are created.
        BaseListAdapter<GoodsGroupData.ItemDetailWeb> adapter = adapterReference != null && adapterReference.get() != null ? adapterReference.get() : null;
        if(adapter != null) {
            if(adapter.lifeCycleManager == null) {
                throw new NullPointerException("setLifeCycleManger() must set.");
            }
            ListenerRegistry lifeCycleManager = adapter.lifeCycleManager;
            if(lifeCycleManager.listeners != null) {
                lifeCycleManager.listeners.add(new WeakReference(this));
            }
        }
        // Injection must come before configureWebView, which uses the injected field.
        ViewInjector.inject(this, rootView);

        configureWebView();

        return rootView;
    }

    @Override
    public void setData(GoodsGroupData.ItemDetailWeb model) {

        super.setData(model);

        if(!TextUtils.isEmpty(model.ItemDetailUrl)) {
            // Skips reloading when the WebView already shows this URL, e.g. when the same model is
            // bound again.
            if(!model.ItemDetailUrl.equals(item_detail_webview.getUrl())) {
                item_detail_webview.loadUrl(model.ItemDetailUrl);
            }
        }

        // Worked example: a 1920 px screen at density 3.0 gives 1920 + 210 = 2130 px. Otherwise
        // the 1000 dp minimum set in configureWebView applies.
        if (model.NeedMinimumHeight)
            item_detail_webview.setMinimumHeight(DisplayUtils.getScreenHeight(getContext()) + DisplayUtils.dpToPx(getContext(), 70));

        this.sellerAd = model.IsSellerAd;
    }

    /**
     * Run on every new WebView, both from createView and from the rebuild in onStart.
     */
    private void configureWebView() {
        WebSettings settings = item_detail_webview.getSettings();

        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        BaseApplication.getInstance();
        AppContextHolder holder = BaseApplication.getAppContextHolder();
        if (holder.deviceInfo == null) {
            holder.deviceInfo = new DeviceInfo(holder.context);
        }
        // Appends the device's user-agent part for version "1.1" to the WebView's default string.
        settings.setUserAgentString(settings.getUserAgentString() + " " + holder.deviceInfo.getUserAgent("1.1"));
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Overview mode together with a wide viewport lets a page lay out at its own width and
        // then fit the screen.
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setSupportZoom(false);
        settings.setDisplayZoomControls(false);
        item_detail_webview.setMinimumHeight(DisplayUtils.dpToPx(getContext(), 1000));

        // Mixed-content mode is set only on API 21 and later, where the setter exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        item_detail_webview.setVerticalScrollBarEnabled(false);
        item_detail_webview.setVerticalScrollbarOverlay(false);

        item_detail_webview.setWebViewClient(new DetailWebViewClient(this));

        settings.setDomStorageEnabled(true);
        // Web databases are kept under the app's private data directory for its package name.
        settings.setDatabasePath("/data/data/" + item_detail_webview.getContext().getPackageName() + "/databases/");

        item_detail_webview.setWebChromeClient(new DetailWebChromeClient(this)) ;
    }


    /**
     * True only between onStop destroying the WebView and onStart rebuilding it.
     */
    private boolean webViewReleased;

    @Override
    public void onStart() {
        // All three checks are needed: rebuild only after a release, when the field is empty and
        // there is data to reload.
        if(webViewReleased && item_detail_webview == null && data != null) {
            webViewReleased = false;

            View rootView = LayoutInflater.from(getContext()).inflate(R.layout.item_detail_webview_cell, null);
            ViewInjector.inject(this, rootView);
            ViewInjector.injectListeners(this);
            configureWebView();
            // Replaces the cell's old content with the newly inflated layout.
            removeAllViews();
            addView(rootView);

            // A fresh WebView has no page, so the stored URL is loaded without the comparison used
            // in setData.
            if(!TextUtils.isEmpty(data.ItemDetailUrl)) {
                item_detail_webview.loadUrl(data.ItemDetailUrl);
            }
        }
    }

    @Override
    public void onResume() {
        if(item_detail_webview != null) {
            item_detail_webview.onResume();
        }
    }

    @Override
    public void onPause() {
        if(item_detail_webview != null) {
            item_detail_webview.onPause();
        }
    }

    @Override
    public void onStop() {
        if(item_detail_webview != null) {
            // Stop, clear, free and destroy run in that order. The field is then nulled and
            // flagged, because a destroyed WebView must not be used again.
            item_detail_webview.stopLoading();
            item_detail_webview.clearView();
            item_detail_webview.clearCache(false);
            item_detail_webview.freeMemory();

            item_detail_webview.destroy();
            item_detail_webview = null;

            webViewReleased = true;
        }
    }

    @Override
    public void onDestroy() {

    }

    /**
     * Int codes returned by classifyUrl; values() returns a copy, so callers cannot change the
     * shared array.
     */
    public static final class UrlType {
        public static final int EMPTY = 1;

        public static final int OWN_DOMAIN = 2;

        public static final int OTHER = 3;

        public static final int ITEM_PAGE = 4;

        public static final int NOT_HTTP = 5;

        private static final int[] VALUES = {EMPTY, OWN_DOMAIN, OTHER, ITEM_PAGE, NOT_HTTP};

        public static int[] values() {
            return VALUES.clone();
        }
    }

    public static int classifyUrl(DetailWebViewCell ob, String url) {
        if(TextUtils.isEmpty(url)) {
            return UrlType.EMPTY;
        }

        String target = url.toLowerCase();
        if(!target.startsWith("http")) {
            return UrlType.NOT_HTTP;
        }

        String mobile = (ApiUrls.getMobileWebUrl(ob.getContext()) + "/Item?").toLowerCase();
        String qaUrl = ApiUrls.getQaUrl().toLowerCase();
        String betaUrl = ApiUrls.getBetaUrl().toLowerCase();
        String ownDomain = ".shop.example".toLowerCase();

        // 상품 URL 이면서 goodscode= 를 포함하는 경우를 상품 페이지로 판단한다.
        if((target.indexOf(mobile) >= 0 || target.indexOf(qaUrl) >= 0 || target.indexOf(betaUrl) >= 0) && target.indexOf("goodscode=") >= 0 ) {
            return UrlType.ITEM_PAGE;
        }

        if (target.indexOf(ownDomain) >= 0) {
            return UrlType.OWN_DOMAIN;
        }

        return UrlType.OTHER;
    }
}
