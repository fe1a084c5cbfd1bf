/*
 * A list cell that hosts a WebView showing a product's detail page. createView registers the cell
 * with its adapter, binds the WebView and configures it, and setData loads the item's detail URL
 * when it differs from the page already shown. onStop destroys the WebView and the next onStart
 * inflates, configures and loads a fresh one, so the field is null between the two. Tapped links
 * are sorted by classifyUrl: product links open VipActivity, links on the app's own domain open
 * the common WebView, non-http links go to the system, and the rest are blocked. Each finished
 * page load is reported to the adapter's cell listener.
 */
package com.ebay.kr.gmarketui.activity.miniitem.fragment.inner.adapter.recyclercell;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.ebay.kr.base.BaseApplication;
import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.event.lifecycle.LifeCycleListener;
import com.ebay.kr.base.ui.list.BaseCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.common.AppUtils;
import com.ebay.kr.ralmelix.common.ImageUtils;
import com.ebay.kr.gmarketapi.data.item.GoodsGroupData;
import com.ebay.kr.mage.webkit.BaseWebViewClient;
import com.ebay.kr.renewal_vip.presentation.VipActivity;

/**
 * VIP 미니 페이지 상세 Item Data 중 상세내용 WebView Cell
 */
public class DetailWebViewCell extends BaseCell<GoodsGroupData.ItemDetailWeb> implements LifeCycleListener {
    /**
     * 페이지 로딩 완료 시 Cell Listener에 전달하는 메시지 코드
     */
    public static final int REQUEST_CODE = 8768;
    /**
     * Set when onStop destroys the WebView. onStart rebuilds only when this flag is set and the
     * view is gone.
     */
    private boolean needsReload;

    /**
     * Null between onStop and the next onStart.
     */
    @ViewId(id = R.id.item_detail_webview)
    WebView item_detail_webview;

    public DetailWebViewCell(Context context) {
        super(context);
    }

    /**
     * 초기 UI Inflation Method
     *
     * @param context
     * @param inflater
     * @return
     */
    @Override
    public View createView(Context context, LayoutInflater inflater) {
        // Registration happens before binding, and only when the cell already has an adapter.
        View lay = inflater.inflate(R.layout.mini_vip_inner_detail_webview_cell, null);

        if (getAdapter() != null) {
            getAdapter().registerCell(this);
        }

        ViewInjector.bind(this, lay);

        setupWebView();
        return lay;
    }

    /**
     * LifeCycleListener 구현 - onPause()
     */
    @Override
    public void onPause() {
        item_detail_webview.onPause();
    }

    /**
     * LifeCycleListener 구현 - onResume()
     */
    @Override
    public void onResume() {
        item_detail_webview.onResume();
    }

    /**
     * LifeCycleListener 구현 - onStart()
     */
    @Override
    public void onStart() {
        // Rebuilds from item_detail_webview_cell, a different layout from the one createView
        // inflates, and replaces the cell's children with it.
        if (needsReload && item_detail_webview == null) {
            needsReload = false;
            View lay = LayoutInflater.from(getContext()).inflate(R.layout.item_detail_webview_cell, null);

            ViewInjector.bind(this, lay);

            setupWebView();

            removeAllViews();
            addView(lay);

            // The new WebView starts empty, so the URL from the last bound data is loaded again.
            if (getData() == null) return;
            if (!TextUtils.isEmpty(getData().ItemDetailUrl)) {
                item_detail_webview.loadUrl(getData().ItemDetailUrl);
            }
        }
    }

    /**
     * LifeCycleListener 구현 - onStop()
     */
    @Override
    public void onStop() {
        // Stops, clears and destroys the view, then drops the reference so onStart knows to
        // rebuild. clearCache(false) clears only the in-memory cache and keeps disk files.
        if (item_detail_webview != null) {
            item_detail_webview.stopLoading();
            item_detail_webview.clearView();
            item_detail_webview.clearCache(false);
            item_detail_webview.freeMemory();
            item_detail_webview.destroy();
            item_detail_webview = null;

            needsReload = true;
        }
    }

    /**
     * LifeCycleListener 구현 - onDestroy()
     */
    @Override
    public void onDestroy() {

    }

    /**
     * WebView BaseWebViewClient onPageFinished() 재정의 내부에서 호출 <br/>
     * Cell Listener에 페이지 로딩 완료 메시지 전달
     * @param message
     */
    private void notifyPageLoaded(String message) {
        // Sends the finished URL with REQUEST_CODE, which lets the listener tell this message
        // apart from others.
        if (getAdapter().getCellListener() != null) {
            getAdapter().getCellListener().onCellMessage(REQUEST_CODE, message, this);
        }
    }

    /**
     * How a tapped link is routed. Only None lets the WebView load the link itself.
     */
    private enum UrlAction {
        None,               // 처리 불필요
        CommonWebView,      // 공통 WebView로 바로가기 처리
        SlidingWebView,     // 별도 처리 없이 로딩만 차단
        VIPActivity,        // VIP URL 호출 처리
        ActionView          // 단순 URL 접속 처리
    }

    /**
     * URL 문자열을 분석하여 해당하는 UrlAction 반환
     * @param url
     * @return
     */
    private UrlAction classifyUrl(String url) {
        // An empty URL yields None; shouldOverrideUrlLoading passes "" for a null url, so null
        // ends here too.
        if (TextUtils.isEmpty(url)) {
            return UrlAction.None;
        }

        String inputUrl = url.toLowerCase();
        // Anything not starting with http, such as a tel: link, goes to ACTION_VIEW; https links
        // also pass this test.
        if (!inputUrl.startsWith("http")) {
            return UrlAction.ActionView;
        }

        // A product link must contain one of the three product base URLs and a goodscode=
        // parameter. A link with a base URL but no goodscode= falls through to the domain test.
        String baseUrl = AppUtils.getMobileBaseUrl() + "/Item?";
        baseUrl = baseUrl.toLowerCase();
        String vipUrl = AppUtils.getVipUrl().toLowerCase();
        String mobileUrl = AppUtils.getVipMobileUrl().toLowerCase();
        String domain = ".ralmelix.co.kr".toLowerCase();

        if ((inputUrl.indexOf(baseUrl) >= 0 || inputUrl.indexOf(vipUrl) >= 0 || inputUrl.indexOf(mobileUrl) >= 0) &&
                inputUrl.indexOf("goodscode=") >= 0) {
            return UrlAction.VIPActivity;
        } else if (inputUrl.indexOf(domain) >= 0) {
            return UrlAction.CommonWebView;
        } else {
            // 슬라이딩 웹뷰
            return UrlAction.SlidingWebView;
        }
    }

    /*
     * WebView Configuration Method
     */
    @SuppressLint({"SetJavaScriptEnabled", "NewApi"})
    protected void setupWebView() {
        // Zoom support is turned on here and off again below, and the later setSupportZoom(false)
        // wins.
        WebSettings webSettings = item_detail_webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUserAgentString(webSettings.getUserAgentString() + " "
                + BaseApplication.getInstance().getAppComponents().getDeviceInfo().getDeviceName());

        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportZoom(false);
        webSettings.setDisplayZoomControls(false);

        // Sets a 1000dp minimum height. setData replaces it when NeedMinimumHeight is set.
        item_detail_webview.setMinimumHeight(ImageUtils.dpToPx(getContext(), 1000));

        // Mixed-content mode exists only from API 21. It lets http resources load inside https
        // pages.
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        item_detail_webview.setVerticalScrollBarEnabled(false);
        item_detail_webview.setVerticalScrollbarOverlay(false);
        item_detail_webview.setWebViewClient(new BaseWebViewClient() {

            @Override
            public void onWebViewAttached(@NonNull WebView view) {
            }


            @Override
            public void onLoadingEnd() {
            }

            @Override
            public void onLoadingStart() {
            }


            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // Runs on every finished load, including later navigations inside the page.
                notifyPageLoaded(url);
            }

            /**
             * WebView에서 이동 처리 필요한 일부 링크를 가로채서 직접 핸들링하기 위한 Method
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The lower-cased copy is used to classify the link and extract the goods code,
                // while the original url goes to the launched screens.
                super.shouldOverrideUrlLoading(view, url);
                String changeUrl = "";
                if (url != null) {
                    changeUrl = url.toLowerCase();
                }

                switch (classifyUrl(changeUrl)) {
                    case VIPActivity:
                        String goods_code = ImageUtils.UrlParser.extractGoodsCode(changeUrl);
                        VipActivity.launch(getContext(), goods_code, false, url, false, false);
                        return true;
                    case SlidingWebView:
                        return true;
                    case ActionView:
                        // When no app can handle the link it is dropped silently; true is still
                        // returned so the WebView does not load it.
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            getContext().startActivity(intent);
                        } catch (ActivityNotFoundException e) {

                        }
                        return true;
                    case CommonWebView: // 다른 서브 도메인인 경우는 공통 WebView로 열기
                        ImageUtils.openWebView(getContext(), url, null);
                        return true;
                }
                // Reached only for None, so the WebView loads the link itself.
                return false;
            }
        });

        webSettings.setDomStorageEnabled(true);
        // The database path is built under the app's own package data directory.
        webSettings.setDatabasePath("/data/data/" + item_detail_webview.getContext().getPackageName() + "/databases/");

        item_detail_webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });
    }

    /**
     * BaseCell - onBindViewHolder넘어온 데이터 처리
     */
    @Override
    public void setData(GoodsGroupData.ItemDetailWeb mData) {
        super.setData(mData);

        // URL 다시 호출 경우 처리
        if (!TextUtils.isEmpty(mData.ItemDetailUrl) && !mData.ItemDetailUrl.equals(item_detail_webview.getUrl())) {
            item_detail_webview.loadUrl(mData.ItemDetailUrl);
        }

        // 최소 Height 지정이 필요한 경우 처리
        if (mData.NeedMinimumHeight) {
            // Replaces the 1000dp minimum from setupWebView with the status bar height plus 70dp.
            item_detail_webview.setMinimumHeight(ImageUtils.getStatusBarHeight(getContext())
                    + ImageUtils.dpToPx(getContext(), 70));
        }
    }
}
