/*
 * Hosts a WebViewEx page opened from an intent URL, with a GoodsDetailWebView panel swapped in for
 * goods detail mode, and steers in-page navigation to login, logout, settings, external apps or
 * fresh copies of itself. onCreate binds the views and either configures the web view and calls
 * loadFromIntent at once, or posts auto-login first and leaves that setup to
 * onPostAutoLoginComplete. GoodsWebViewClient and handleMarketUrl/handleUrlScheme inspect each
 * URL, record goods and item codes, rootUrl, goodsUrl and failingUrl in activity fields, and sync
 * cookies for site hosts. The back key reads those fields through goBackInHistory and
 * findBackStepIndex to choose how far back to go or whether to finish.
 */
package com.ebay.kr.ralmelix.common;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.webkit.JsResult;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebHistoryItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.ebay.kr.common.MarketUtil;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ebay.kr.ralmelix.apps.LoginSession;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.ralmelix.sydaRenRalmelixActivity;
import com.ebay.kr.ralmelix.recentitem.RecentItemManager;
import com.ebay.kr.ralmelix.settings.ui.SettingsActivity;
import com.ebay.kr.mage.common.extension.IntentParser;
import com.ebay.kr.mage.core.tracker.Tracker;
import com.ebay.kr.mage.ui.googletag.AnalyticsInterface;
import com.ebay.kr.mage.ui.widget.WebViewEx;
import com.ebay.kr.mage.webkit.BaseWebViewClient;
import com.ebay.kr.mage.widget.CustomSwipeRefreshLayout;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;

/**
 * WebView 사용하기 위한 Activity. 링크, 내부 URL 호출, 외부 URL 호출 등을 담당한다.
 */
public class PCVersionWebViewActivity extends GMKTBaseActivity implements WebViewEx.OnScrollChangedListener {

    /**
     * Intent extra holding the URL to open; start and handleUrlScheme write it and loadFromIntent
     * reads it.
     */
    public static final String PC_VERSION_URL_KEY = "pc_version_url";
    /**
     * Compared case-insensitively against goodsUrl in goods detail mode to choose which detail
     * page the GoodsDetailWebView loads.
     */
    public static final String GOODS_ASP_URL_PREFIX = "ralmelix.co.kr/M/Goods/Goods.aspx?goodscode=";
    /**
     * Static, so it is shared by every instance; onCreate sets it to the item base URL plus
     * "/Item" before any page loads, and later code treats URLs containing it as item pages.
     */
    public static String itemUrlBase = "";
    /**
     * Boolean extra that loadFromIntent copies into goodsDetailMode.
     */
    public static final String GOODS_DETAIL_WEBVIEW_KEY = "goods_detail_webview";
    /**
     * Extra whose value loadFromIntent writes into both goodsCode and itemCode, after any codes
     * taken from the URL.
     */
    public static final String GOODSCODE_KEY = "goodscode";
    public static final String START_COMMON_WEBVIEW_KEY = "start_common_webview";
    /**
     * Request codes matched in onActivityResult; REQUEST_PREMIUM_WRITE is also passed by
     * handleRalmelixScheme when it starts the photo-write intent.
     */
    public static final int REQUEST_SETTING = 5000;
    public static final int REQUEST_PREMIUM_WRITE = 5001;

    /**
     * Loading bar driven by BrowserChromeClient.onProgressChanged.
     */
    private ProgressBar progressBar;

    /**
     * Main browser view; only one of it and goodsDetailWebView is visible at a time, as set by
     * showWebView.
     */
    private WebViewEx webView;
    private CustomSwipeRefreshLayout refreshLayout;

    /**
     * URL from the intent after the viewHeader query flag has been appended;
     * shouldOverrideUrlLoading also checks it for "goodscode=" before recording itemCode.
     */
    private String currentUrl = ""; // 링크

    private GoodsDetailWebView goodsDetailWebView;

    /**
     * Last http or https URL that reported a load error; it is handed to the network error dialog
     * when the bundled error page starts loading.
     */
    private String failingUrl = "";

    // 페이지 출력을 위한 HTML 소스
    private String htmlSource = null;

    /**
     * Set by configureWebView so onPostAutoLoginComplete knows whether to do first-time setup and
     * load, or just reload.
     */
    private boolean webSettingsInitialized = false;
    
    
    final int initialIndex = 1;

    /**
     * Contract-list URL seen during navigation; goBackInHistory finishes the activity when the
     * current page equals it, ignoring case.
     */
    private String rootUrl = "";
    /**
     * goodsCode and itemCode hold everything after "goodscode=" up to the end of the URL, so
     * "…?goodscode=123&a=1" gives "123&a=1".
     */
    private String goodsUrl = "";
    private String goodsCode = "";
    private String itemCode = "";
    /**
     * When true, loadFromIntent fills the GoodsDetailWebView panel instead of the main web view.
     */
    private boolean goodsDetailMode = false;
    /**
     * pageLoaded is cleared on each page start and set on finish; errorPage is true while the
     * bundled error page is the last finished page, which makes back finish the activity.
     */
    private boolean pageLoaded = false;
    private boolean errorPage = false;

    /**
     * Each pattern is lower-cased once here so it can be matched against url.toLowerCase() in the
     * navigation checks.
     */
    private String goodsAspPattern = "ralmelix.co.kr/Goods/Goods.asp?goodscode=".toLowerCase();
    private String detailViewPattern = "ralmelix.co.kr/detailview/Item.asp?goodscode=".toLowerCase();
    private String itemDetailPattern = "ralmelix.co.kr/Item/DetailView/Item.aspx?goodscode=".toLowerCase();
    private String goodsIndexPattern = "ralmelix.co.kr/Goods/index.asp?goodscode=".toLowerCase();
    private String goodsDetailInfoPattern = "ralmelix.co.kr/Goods/GoodsDetailInfo.asp?goodscode=".toLowerCase();
    private String myPagePattern = "ralmelix.co.kr/mypage/myMain.do".toLowerCase();
    private String bestSellerPattern = "ralmelix.co.kr/Display/BestSellerList".toLowerCase();
    private String eventPattern = "ralmelix.co.kr/event".toLowerCase();
    private String loginPattern = "ralmelix.co.kr/Login/login_mw.asp".toLowerCase();
    private String logoutPattern = "ralmelix.co.kr/Login/logout.asp".toLowerCase();
    private String logoutShortPattern = "ralmelix.co.kr/Logout".toLowerCase();
    String eventPlatformPattern = "event.ralmelix.co.kr/eventplatform/PageEventPlatformApply".toLowerCase();
    String pluszonePattern = "mobile.ralmelix.co.kr/Pluszone".toLowerCase();
    String eventZonePattern = "mobile.ralmelix.co.kr/EventZone".toLowerCase();
    String contractListPattern = "ralmelix.co.kr/mypage/contractList.do?pCache=".toLowerCase();
    String bestMultiListPattern = "ralmelix.co.kr/display/bestMultiList.do?pageKind=".toLowerCase();

    /**
     * Login, desktop goods and mobile goods path patterns, matched without their query strings so
     * any query string still matches.
     */
    private String loginPagePattern = "ralmelix.co.kr/Login/Login".toLowerCase();
    private String goodsAspPathPattern = "ralmelix.co.kr/Goods/Goods.asp".toLowerCase();
    private String mobileGoodsAspxPattern = "ralmelix.co.kr/M/Goods/Goods.aspx".toLowerCase();
    /**
     * Navigation callbacks for the main web view; they read and write the enclosing activity's
     * code, URL and error fields, so the back logic depends on what they record.
     */
    public class GoodsWebViewClient extends BaseWebViewClient {
        /**
         * Remember the last basket or login-check URL and basket-form URL already checked, so a
         * repeated start of the same URL does not open the login screen a second time.
         */
        private String lastLoginCheckUrl = "";
        private String lastBasketFormUrl = "";

        /**
         * Form data is always reposted without asking the user; dontResend is only logged.
         */
        public void onFormResubmission(WebView view, Message dontResend, Message resend) {
            resend.sendToTarget();
            DebugLog.log("DONT RESEND[" + dontResend + "] RESEND[" + resend + "]");
        }

        public void onLoadResource(WebView view, String url) {
        }


        /**
         * Runs after every load, including the bundled error page, so errorPage follows whichever
         * page finished last; flushing cookies here persists session cookies set by the page.
         */
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            if (url.equals("file:///android_asset/error.html")) {
                errorPage = true;
            } else {
                errorPage = false;
            }

            pageLoaded = true;
            GmktCookieManager.INSTANCE.flush();
        }

        /**
         * Decides per starting URL whether to show the error dialog, record goods codes, send the
         * user to login, or push app cookies into the web view before the page requests more.
         */
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

            pageLoaded = false;
            // The error page is loaded by onReceivedError; the isErrorDialogShowing check keeps
            // this from opening a second dialog when onReceivedError already showed one.
            if (url.equals("file:///android_asset/error.html") && !DialogUtil.isErrorDialogShowing()) {
                DebugLog.log("FAILING URL[" + failingUrl + "]");
                DialogUtil.showNetworkErrorDialog(PCVersionWebViewActivity.this, view, failingUrl);
            } else {
                // A new page has begun, so any pull-to-refresh spinner is stopped here rather than
                // waiting for the load to finish.
                if (refreshLayout != null) {
                    if (refreshLayout.isRefreshing()) {
                        refreshLayout.setRefreshing(false);
                    }
                }
                String homePatern = "ralmelix.co.kr/home/message".toLowerCase();
                String instantPattern = "ralmelix.co.kr/Order/mpay/Instant.asp".toLowerCase();
                String loginCheckPattern = "ralmelix.co.kr/order/mpay/LoginCheck.asp".toLowerCase();
                String basketPattern = "ralmelix.co.kr/order/mpay/basket.asp".toLowerCase();
                String basketFormPattern = "ralmelix.co.kr/order/mpay/basketform.asp".toLowerCase();
                // Desktop or mobile goods pages: keep the code and URL and sync cookies for that
                // page.
                if ((url.toLowerCase().contains(goodsAspPathPattern) || url.toLowerCase().contains(mobileGoodsAspxPattern))) {
                    goodsCode = url.substring(url.indexOf("goodscode=") + "goodscode=".length());
                    syncCookie(url);
                    goodsUrl = url;
                }

                // Item pages under itemUrlBase also sync cookies, but itemCode changes only when
                // the URL carries "goodscode=".
                if (url.contains(itemUrlBase)) {
                    if (url.contains("goodscode=")) {
                        itemCode = url.substring(url.indexOf("goodscode=") + "goodscode=".length());
                    }
                    DebugLog.log("ITEM CODE[" + itemCode + "]");
                    syncCookie(url);
                    goodsUrl = url;
                }

                // Same value as the contractListPattern field; a match makes this page the root
                // that back navigation will not pass.
                String contractListPattern = "ralmelix.co.kr/mypage/contractList.do?pCache=".toLowerCase();
                if (url.toLowerCase().contains(contractListPattern)) {
                    rootUrl = url;
                }

                // Clearing the markers once navigation leaves the basket or basket-form pages
                // makes a later visit to the same URL run the login check again.
                if (!url.toLowerCase().contains(basketPattern)) {
                    lastLoginCheckUrl = "";
                }

                if (!url.toLowerCase().contains(basketFormPattern)) {
                    lastBasketFormUrl = "";
                }

                if (url.toLowerCase().contains(basketPattern) || url.toLowerCase()
                    .contains("m.ralmelix.co.kr/order/mpay/gmktgobasket.asp")) {

                }
                // The branches below are exclusive and the first match wins: instant order, login,
                // login-check/basket, basket form, other order or home pages, then any other site
                // page.
                if (url.toLowerCase().contains(instantPattern)) {
                    // Instant order needs a real login: auto-login users who still need it get a
                    // background login; otherwise a logged-out or auto-login session stops the
                    // load and opens the login screen.
                    if (LoginSession.LoginState.needsAutoLogin() && LoginSession.LoginState.isAutoLogin()) {
                        postAutoLogin();
                    } else if (!LoginSession.LoginState.isLoggedIn() || LoginSession.LoginState.isAutoLogin()) {
                        webView.stopLoading();
                        LoginWebViewActivity.Companion.buildSpmIntent(PCVersionWebViewActivity.this);
                    }
                } else if (url.toLowerCase().contains("http://m.ralmelix.co.kr/login/login.asp")) {
                    if (LoginSession.LoginState.needsAutoLogin() && LoginSession.LoginState.isAutoLogin()) {
                        postAutoLogin();
                    } else if (!LoginSession.LoginState.isLoggedIn() || LoginSession.LoginState.isAutoLogin()) {
                        webView.stopLoading();
                        LoginWebViewActivity.Companion.buildSpmIntent(PCVersionWebViewActivity.this);
                    }
                } else if (url.toLowerCase().contains(loginPattern) || url.toLowerCase().contains(loginPagePattern)) {
                    if (!LoginSession.LoginState.isLoggedIn() || LoginSession.LoginState.isAutoLogin()) {
                        webView.stopLoading();
                        LoginWebViewActivity.Companion.buildSpmIntent(PCVersionWebViewActivity.this);
                    }
                } else if (url.toLowerCase().contains(loginCheckPattern) || url.toLowerCase().contains(basketPattern) || url.toLowerCase()
                    .contains("http://m.ralmelix.co.kr/order/mpay/LoginCheck.asp")) {
                    // Only the first start of a given login-check or basket URL is checked; a full
                    // login syncs cookies, anything else stops the load and opens login.
                    if (!lastLoginCheckUrl.equals(url)) {
                        if (LoginSession.LoginState.isLoggedIn() && !LoginSession.LoginState.isAutoLogin()) {
                            syncCookie(url);
                        } else {
                            webView.stopLoading();
                            LoginWebViewActivity.Companion.buildSpmIntent(PCVersionWebViewActivity.this);
                        }
                    }
                    lastLoginCheckUrl = url;
                } else if (url.toLowerCase().contains(basketFormPattern)) {
                    if (!lastBasketFormUrl.equals(url)) {
                        if (!LoginSession.LoginState.isLoggedIn() || LoginSession.LoginState.isAutoLogin()) {
                            webView.stopLoading();
                            LoginWebViewActivity.Companion.buildSpmIntent(PCVersionWebViewActivity.this);
                        }
                    }
                    lastBasketFormUrl = url;
                } else if (url.toLowerCase().contains("ralmelix.co.kr/order") || url.toLowerCase().contains(homePatern)) {
                    syncCookie(url);
                } else {
                    // Any other http or https page whose URL contains the site's subdomain suffix
                    // after the first character gets cookies synced.
                    if (url.startsWith("http://") || url.startsWith("https://")) {
                        if (url.toLowerCase().indexOf(".ralmelix.co.kr") > 0) {
                            syncCookie(url);
                        }
                    }
                }
            }
        }

        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        }

        @Override
        public void onShowLoading() {
        }

        @Override
        public void onHideLoading() {
        }

        /**
         * Failures on non-http URLs, such as app schemes, are ignored; for web URLs the URL is
         * stored, a dialog is shown unless one is up or the activity is finishing, and the bundled
         * error page replaces the content.
         */
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            DebugLog.log("[" + description + "] [" + failingUrl + "]");
            if (!failingUrl.startsWith("http://") && !failingUrl.startsWith("https://")) {
                return;
            }
            PCVersionWebViewActivity.this.failingUrl = failingUrl;
            if (!DialogUtil.isErrorDialogShowing() && !isFinishing()) {
                DialogUtil.showNetworkErrorDialog(PCVersionWebViewActivity.this, view, failingUrl);
            }
            view.loadUrl("file:///android_asset/error.html");
        }


        /**
         * Runs the URL through rewriting, code capture and intent parsing, then tries about:blank,
         * handleMarketUrl, handleUrlScheme and "intent" URLs in that order; true means the web
         * view does not load the URL itself.
         */
        public boolean shouldOverrideUrlLoading(WebView view, String url2) {
            super.shouldOverrideUrlLoading(view, url2);

            String url = url2;

            WebBackForwardList backForwardList = view.copyBackForwardList();

            // Pages on the mobile host get viewHeader=Y, joined with "&" if a "?" follows the host
            // and with "?" otherwise; share links and the named app link schemes are left alone.
            if (url.contains("mobile.ralmelix.co.kr") && !url.contains("viewHeader=Y") && !url.contains("https://twitter.com/intent/tweet?") && !url
                .contains("https://www.facebook.com/sharer.php?") && !url.contains("kakaolink://sendurl?") && !url.contains("storylink://posting?")) {
                if (url.substring(url.indexOf("mobile.ralmelix.co.kr")).contains("?")) {
                    url = url + "&viewHeader=Y";
                } else {
                    url = url + "?viewHeader=Y";
                }
            }

            // The mw host gets viewTitle=Y as well as viewHeader=Y, with the same "?" or "&"
            // choice.
            if (url.contains("mw.ralmelix.co.kr") && !url.contains("viewHeader=Y") && !url.contains("https://twitter.com/intent/tweet?") && !url
                .contains("https://www.facebook.com/sharer.php?") && !url.contains("kakaolink://sendurl?") && !url.contains("storylink://posting?")) {
                if (url.substring(url.indexOf("mw.ralmelix.co.kr")).contains("?")) {
                    url = url + "&viewHeader=Y&viewTitle=Y";
                } else {
                    url = url + "?viewHeader=Y&viewTitle=Y";
                }
            }

            if (url.toLowerCase().contains(goodsAspPathPattern) || url.toLowerCase().contains(mobileGoodsAspxPattern)) {
                goodsCode = url.substring(url.indexOf("goodscode=") + "goodscode=".length());
            }

            // itemCode is taken only when both the new URL is an item URL and the page opened from
            // the intent carried a goodscode.
            if (url.contains(itemUrlBase) && currentUrl.contains("goodscode=")) {
                itemCode = url.substring(url.indexOf("goodscode=") + "goodscode=".length());
            }

            Intent intent = null;
            boolean isIntentUrl = url.startsWith("intent");
            try {
                // Component and selector are cleared so the parsed intent can only be matched by
                // its action and data, not aimed at a named component; a data URI, when present,
                // replaces url for all later checks.
                intent = IntentParser.INSTANCE.parse(url, 1);
                intent.setComponent(null);
                intent.setSelector(null);
                String dataUri = intent.getDataString();
                if (!TextUtils.isEmpty(dataUri)) {
                    url = dataUri;
                }
            } catch (URISyntaxException e) {
                // A URL the parser rejects falls back to a plain VIEW intent on the same URL,
                // which the default branch of handleUrlScheme may start.
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                e.printStackTrace();
            }

            // about:blank navigations are swallowed so the current page stays.
            if (url.startsWith("about:blank")) {
                return true;
            }

            if (handleMarketUrl(url, intent)) {
                return true;
            }

            if (handleUrlScheme(url, intent)) {
                return true;
            }

            // An "intent" URL that no handler claimed is launched directly; if no app can take it
            // the error is only printed, and the web view still does not load it.
            if (isIntentUrl) {
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                return true;
            }

            return false;
        }

        /**
         * Required by BaseWebViewClient; nothing needs to happen when the client is attached.
         */
        @Override
        public void onAttachWebView(@NonNull WebView webView) {
        }
    }

    /**
     * Browser-UI callbacks: JavaScript alerts, window closing and load progress for the main web
     * view.
     */
    public class BrowserChromeClient extends WebChromeClient {

        /**
         * Alerts whose message contains any of the three Korean phrases return false and get the
         * web view's default handling; all others are confirmed at once, shown in an app dialog
         * while the web view is enabled, and reported as handled.
         */
        public boolean onJsAlert(WebView view, String url, final String message, final JsResult result) {
            DebugLog.log("JS ALERT URL[" + url + "] MESSAGE[" + message + "] RESULT[" + result + "]");

            boolean b = false;
            // Alerts raised from either adult-verification success page clear the adult-auth flag
            // and the recent items list.
            if (url != null && url.equalsIgnoreCase("http://m.ralmelix.co.kr/Login/checkplus_success_adult.asp")) {
                //본인인증(성인) 성공시 최근본상품 초기화
                LoginSession.LoginState.setAdultAuthRequired(false);
                RecentItemManager.INSTANCE.clear();
            }

            if (url.equalsIgnoreCase(DefaultUrls.getAuthBaseUrl() + "/Authentification/AdultSuccess")) {
                //본인인증(성인) 성공시 최근본상품 초기화
                LoginSession.LoginState.setAdultAuthRequired(false);
                RecentItemManager.INSTANCE.clear();
            }

            if (!message.contains("로그인이") && !message.contains("내쿠폰함") && !message.contains("이벤트에")) {
                result.confirm();
                if (webView.isEnabled()) {
                    DialogUtil.showAlertDialog(PCVersionWebViewActivity.this, "AlertDialog", message, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            result.confirm();
                        }
                    }, null, android.R.string.ok, 0, false);
                }
                b = true;
            }

            return b;
        }

        /**
         * A page calling window.close() ends the whole activity.
         */
        public void onCloseWindow(WebView window) {
            super.onCloseWindow(window);
            webView.stopLoading();
            PCVersionWebViewActivity.this.finish();
        }

        /**
         * The bar is shown again for any progress below 100 and hidden at exactly 100, so one bar
         * serves every load in turn.
         */
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);

            if(newProgress<100 && progressBar.getVisibility() == View.GONE){
                progressBar.setVisibility(View.VISIBLE);
            }
            progressBar.setProgress(newProgress);

            if(100 == newProgress){
                progressBar.setVisibility(View.GONE);
            }
        }

        public boolean onCreateWindow(WebView view, final boolean dialog, boolean userGesture, final Message resultMsg) {
            return super.onCreateWindow(view, dialog, userGesture, resultMsg);
        }
    }

    /**
     * Sends one tracking URL, params[0], to the Tracker off the main thread; the other callbacks
     * add nothing to the base behaviour.
     */
    private class TrackingTask extends AsyncTask<String, Void,Void> {

        @Override
        protected Void doInBackground(String... params) {
            Tracker.getInstance().trackUrl(params[0]);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
    }

    /**
     * Back from the error page, with no history, on the root page, or with a negative step index
     * finishes the activity; index 0 jumps to the first history entry, any other index moves by
     * the difference, e.g. current 5 and index 2 give goBackOrForward(-3).
     */
    private void goBackInHistory() {
        if (errorPage || !webView.canGoBack()) {
            webView.stopLoading();
            finish();
        } else {
            String currentUrl = webView.getUrl().toLowerCase();
            WebBackForwardList backForwardList = webView.copyBackForwardList();

            if (currentUrl.equals(rootUrl.toLowerCase())) {
                webView.stopLoading();
                finish();
                return;
            }

            // findBackStepIndex skips login-check entries and runs of repeats of the same URL, so
            // back does not land on a page that only redirects forward again.
            int backIndex = findBackStepIndex();
            if (backIndex < 0) {
                webView.stopLoading();
                finish();
            } else if (backIndex == 0) {
                webView.goBackOrForward(-(backForwardList.getCurrentIndex()));
            } else {
                int offset = backForwardList.getCurrentIndex() - backIndex;
                webView.goBackOrForward(-offset);
            }
        }
    }

    // LoginCheck 페이지와 같은 URL이 연속된 항목을 건너뛰고 돌아갈 히스토리 인덱스를 찾는다.
    private int findBackStepIndex() {
        String loginCheckPattern = "LoginCheck.asp".toLowerCase();
        WebBackForwardList backForwardList = webView.copyBackForwardList();

        // First pass: the last entry before the current one that has a non-empty title and is not
        // a login-check page; it stays 0 if none qualifies.
        int backStepIndex = 0;
        for (int ii = 0; ii < backForwardList.getCurrentIndex(); ii++) {
            WebHistoryItem item = backForwardList.getItemAtIndex(ii);
            String url = item.getUrl().toLowerCase();

            if (item.getTitle() != null && !item.getTitle().equals("")) {
                if (url.contains(loginCheckPattern)) {
                    continue;
                }
                backStepIndex = ii;
            }
        }

        String currentHistoryUrl = backForwardList.getItemAtIndex(backForwardList.getCurrentIndex()).getUrl();
        String backUrl = backForwardList.getItemAtIndex(backStepIndex).getUrl();

        // Second pass walks back from that entry to the start of its run of identical URLs, e.g.
        // history A, B, B, C with C current gives backStepIndex 2 and then backIndex 1.
        int backIndex = backStepIndex;
        for (int ii = backStepIndex; ii >= 0; ii--) {
            WebHistoryItem item = backForwardList.getItemAtIndex(ii);
            if (!item.getUrl().equalsIgnoreCase(backUrl)) {
                backIndex = ii + 1;
                break;
            }
        }

        // If the current page already has the target URL, one more step back is taken; from index
        // 0 this gives -1, which makes goBackInHistory finish the activity.
        if (currentHistoryUrl.equalsIgnoreCase(backUrl)) {
            backIndex -= 1;
        }
        return backIndex;
    }

    /**
     * Reads the URL and flags from the intent, applies the same viewHeader rule as navigation,
     * then fills either the detail panel or the main web view and fires a tracking ping for basket
     * and goods pages.
     */
    private void loadFromIntent(Intent intent) {
        Bundle bundle = intent.getExtras();

        // RESULT_OK is set before anything loads, so a caller waiting for a result gets OK
        // whenever this activity ends.
        setResult(RESULT_OK);

        if (bundle != null) {
            currentUrl = bundle.getString(PC_VERSION_URL_KEY);
            if (currentUrl != null && !currentUrl.equals("") && currentUrl.contains("goodscode=")) {
                goodsCode = currentUrl.substring(currentUrl.indexOf("goodscode=") + "goodscode=".length());
            }

            if (currentUrl != null && !currentUrl.equals("") && currentUrl.contains(itemUrlBase) && currentUrl.contains("goodscode=")) {
                itemCode = currentUrl.substring(currentUrl.indexOf("goodscode=") + "goodscode=".length());
            }

            // The mobile and mw hosts both get only viewHeader=Y here, using "?" or "&" depending
            // on whether a "?" follows the host.
            if (currentUrl != null && currentUrl.contains("mobile.ralmelix.co.kr") && !currentUrl.contains("viewHeader=Y")) {
                String question = currentUrl.substring(currentUrl.indexOf("mobile.ralmelix.co.kr"));
                DebugLog.log("QUESTION[" + question + "]");
                if (question.contains("?")) {
                    currentUrl += "&viewHeader=Y";
                } else {
                    currentUrl += "?viewHeader=Y";
                }
            }

            if (currentUrl != null && currentUrl.contains("mw.ralmelix.co.kr") && !currentUrl.contains("viewHeader=Y")) {
                String question = currentUrl.substring(currentUrl.indexOf("mw.ralmelix.co.kr"));

                if (question.contains("?")) {
                    currentUrl += "&viewHeader=Y";
                } else {
                    currentUrl += "?viewHeader=Y";
                }
            }

            htmlSource = bundle.getString("HTML_SOURCE");
            // The explicit goodscode extra then replaces both codes derived from the URL above.
            goodsCode = itemCode = bundle.getString(GOODSCODE_KEY);
            goodsDetailMode = bundle.getBoolean(GOODS_DETAIL_WEBVIEW_KEY);
        }

        if (goodsDetailMode) {
            // goodsUrl is set only by earlier navigation in this activity; a matching mobile goods
            // URL selects the GoodsDetailInfo page, anything else selects the item detail page,
            // and the panel is then shown in place of the web view.
            if (goodsUrl.toLowerCase().contains(GOODS_ASP_URL_PREFIX.toLowerCase())) {
                goodsDetailWebView.loadPage("PCVersionWebViewActivity", "http://item2.ralmelix.co.kr/M/Goods/GoodsDetailInfo.aspx?goodscode=" + goodsCode);
            } else {
                goodsDetailWebView.loadPage("PCVersionWebViewActivity", DefaultUrls.getItemBaseUrl() + "/ItemDetail/Index?goodscode=" + itemCode);
            }
            showWebView(false);
        } else {
            // Cookies are synced before the first request so the page opens with the app's
            // session.
            syncCookieForCurrentUrl();
            String packageName = getPackageName();

            if (htmlSource == null) {
                webView.loadUrl(currentUrl);
            } else {
                // Given markup is wrapped in an html body and loaded against a file base URL under
                // the package's data path, without loading currentUrl.
                webView.loadDataWithBaseURL("file:///sdcard/data/data/" + packageName + "/", "<html><body>" + htmlSource + "</body></html>", "text/html", "utf-8", "");
            }
        }
        // indexOf(...) > 0 requires the path to appear after the first character, which holds for
        // any URL with a scheme.
        if (currentUrl != null && currentUrl.toLowerCase().indexOf("ralmelix.co.kr/order/basket.asp") > 0) {
            new TrackingTask().execute("http://sna.ralmelix.co.kr/?fcd=90100025&url=Android_MyCart");
        } else if (currentUrl != null && currentUrl.toLowerCase().indexOf("ralmelix.co.kr/goods/goods.asp") > 0) {
            new TrackingTask().execute("http://sna.ralmelix.co.kr/?fcd=90100018&url=Android_Vip");
        }
    }

    private void reloadPage() {
        webView.reload();
    }

    private void goForwardInHistory() {
        if (webView.canGoForward()) {
            webView.goForward();
        }
    }

    /**
     * Opens this activity for a URL; the optional extras bundle is nested under the "params" key
     * rather than merged into the intent.
     */
    public static void start(Context context, String pcUrl, Bundle extras) {
        Intent intent = new Intent(context, PCVersionWebViewActivity.class);
        intent.putExtra(PCVersionWebViewActivity.PC_VERSION_URL_KEY, pcUrl);
        if (extras != null) {
            intent.putExtra("params", extras);
        }
        context.startActivity(intent);
    }

    private void slideView(View targetView, boolean isShowing) {
        Animation animation = null;
        if (isShowing) {
            animation = new TranslateAnimation(85.0f, 0.0f, 0.0f, 0.0f);
        } else {
            animation = new TranslateAnimation(0.0f, 93.0f, 0.0f, 0.0f);
        }
        animation.setDuration(700);
        targetView.startAnimation(animation);
        animation.reset();
    }

    /**
     * Must run before the first load: it sets the flag checked by onPostAutoLoginComplete, appends
     * the application's suffix to the user agent, follows the cache setting, and installs both
     * clients, the scroll listener and the analytics JavaScript bridge that onDestroy removes.
     */
    private void configureWebView() {
        webSettingsInitialized = true;
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        String userAgent = webSettings.getUserAgentString();
        String finalUserAgent = userAgent + " " + RalmelixApplication.getInstance().getUserAgentSuffix();
        webSettings.setUserAgentString(finalUserAgent);

        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        if (SettingsHelper.INSTANCE.isUseCache()) {
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        }
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("euc-kr");

        webView.setVerticalScrollBarEnabled(true);
        webView.setVerticalScrollbarOverlay(true);

        webView.setWebViewClient(new GoodsWebViewClient());
        webView.setWebChromeClient(new BrowserChromeClient());

        registerForContextMenu(webView);

        webView.setOnScrollChangedListener(this);
        webView.addJavascriptInterface(new AnalyticsInterface(), "AnalyticsWebInterface");
    }

    /**
     * Handles app-scheme links: settings, a photo-write intent started for REQUEST_PREMIUM_WRITE,
     * or whatever UrlResolver accepts; false lets the caller keep looking.
     */
    public boolean handleRalmelixScheme(String url) {
        if (url.contains("ralmelix://goSet")) {
            SettingsActivity.open(this);
            return true;
        } else if (url.contains("ralmelix://photo_write")) {
            Intent cameraIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivityForResult(cameraIntent, REQUEST_PREMIUM_WRITE);
            return true;
        } else if (new UrlResolver(false).resolve(this, Uri.parse(url))) {
            return true;
        }

        return false;
    }

    /**
     * Dispatches by URI scheme; true means the URL was taken over here and must not load in the
     * web view.
     */
    public boolean handleUrlScheme(String url, Intent intent) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();

        switch (scheme) {
            case "ralmelix":
                if (handleRalmelixScheme(url)) {
                    return true;
                }
                break;
            case "http":
            case "https":
                // Site URLs containing the goods hook keyword from resources open in a new copy of
                // this activity, except while the current page is a review detail page, which
                // keeps the link in place.
                if (url.toLowerCase().indexOf(".ralmelix.co.kr") > 0) {
                    String keyword = getResources().getString(R.string.goodscode_webpage_hook);
                    if (url.toLowerCase().indexOf(keyword) > 0) {
                        if (webView.getUrl().toLowerCase().indexOf("m.ralmelix.co.kr/goods/goodsreviewdetail.asp?") > 0) {
                            return false;
                        }
                        Intent intent2 = new Intent(this, PCVersionWebViewActivity.class);
                        intent2.putExtra(PC_VERSION_URL_KEY, url);
                        startActivity(intent2);
                    } else if (url.indexOf("ItemDisclosureInfo") > 0) {
                        syncCookie(url);
                        return false;
                    } else if (url.contains("www.ralmelix.co.kr/challenge/")) {
                        return false;
                    } else if (url.contains("myg.ralmelix.co.kr") || url.contains("sslmember2.ralmelix.co.kr")) {
                        return false;
                    } else if (!UrlSchemeChecker.handleRalmelixUrl(url, this)) {
                        syncCookie(url);
                        return false;
                    }
                    return true;
                } else if (url.toLowerCase().contains("https://check.namecheck.co.kr")) {
                } else if (url.toLowerCase().contains("https://nice.checkplus.co.kr")) {
                }
                break;
            // Every other scheme is tried as an external app intent; if no app resolves it, ISP
            // payment links load an install page and story/kakao links open the store for the
            // intent's package.
            default:
                try {
                    startActivity(intent);
                    return true;
                } catch (ActivityNotFoundException e) {
                    if (url.startsWith("ispmobile://")) {
                        webView.loadUrl("http://mobile.vpay.co.kr/jsp/MISP/andown.jsp");
                        return true;
                    }
                    String scheme2 = uri.getScheme();
                    if (!TextUtils.isEmpty(scheme2)) {
                        if (scheme2.equals("storylink") || scheme2.equals("kakaolink")) {
                            MarketUtil.INSTANCE.openStore(PCVersionWebViewActivity.this, intent.getPackage());
                            return true;
                        }
                    }
                }
                break;
        }

        return false;
    }

    /**
     * Ordered checks on the rewritten URL; the first matching branch decides, and a false return
     * lets handleUrlScheme run next.
     */
    public boolean handleMarketUrl(String url, Intent intent) {
        // This branch starts auto-login or the login screen but then falls through to return
        // false, so the caller continues with the URL.
        if (url.toLowerCase().contains("ralmelix.co.kr/login/login.asp")) {
            if (LoginSession.LoginState.isAutoLogin() && LoginSession.LoginState.needsAutoLogin()) {
                postAutoLogin();
            } else if (!LoginSession.LoginState.isLoggedIn() || LoginSession.LoginState.isAutoLogin()) {
                LoginWebViewActivity.Companion.buildSpmIntent(PCVersionWebViewActivity.this);
            }
        } else if (UrlSchemeChecker.handleSpecialUrl(url, this)) {
            return true;
        } else if (url.toLowerCase().contains(goodsAspPattern)) {
            goodsUrl = url;
        } else if (url.toLowerCase().contains(contractListPattern)) {
            rootUrl = url;
        } else if (url.toLowerCase().contains(loginPattern) || url.toLowerCase().contains(loginPagePattern)) {
            if (LoginSession.LoginState.isAutoLogin() && LoginSession.LoginState.needsAutoLogin()) {
                postAutoLogin();
            } else if (!LoginSession.LoginState.isLoggedIn() || LoginSession.LoginState.isAutoLogin()) {
                LoginWebViewActivity.Companion.buildSpmIntent(PCVersionWebViewActivity.this);
            }
            return true;
        } else if (url.toLowerCase().contains(logoutPattern) || url.toLowerCase().contains(logoutShortPattern)) {
            Intent i = new Intent(PCVersionWebViewActivity.this, sydaRenRalmelixActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            i.putExtra("logout", true);
            startActivity(i);
            return true;
        } else if (url.toLowerCase().contains(goodsAspPattern)) {
            syncCookie(url);
            return false;
        } else if (url.toLowerCase().contains(eventPlatformPattern) || url.toLowerCase().contains(pluszonePattern) || url.toLowerCase()
            .contains(eventZonePattern)) {
            return false;
        } else if (url.toLowerCase().contains(goodsIndexPattern) || url.toLowerCase().contains(eventPattern)) {
            return false;
        } else if (url.toLowerCase().contains(bestMultiListPattern)) {
            return false;
        } else if (url.toLowerCase().contains(detailViewPattern)) {
            syncCookie(url);
            return false;
        } else if (url.toLowerCase().contains(goodsDetailInfoPattern)) {
            syncCookie(url);
            DebugLog.log("mRalmelixDetail");
            return false;
        } else if (url.contains("http://market.android.com") || url.contains("http://m.ahnlab.com/kr/site/download") || url.endsWith(".apk")) {
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // 처리할 앱이 없으면 무시한다.
            }
            return true;
        }
        return false;
    }

    /**
     * Reports "/web" as the page path when the base class has none.
     */
    @Override
    public String getPageViewPath() {
        if (isEmptyPageViewPath()) {
            return "/web";
        }
        return super.getPageViewPath();
    }

    public void showWebView(boolean isShow) {
        if (isShow) {
            webView.setVisibility(View.VISIBLE);
            goodsDetailWebView.setVisibility(View.GONE);
        } else {
            webView.setVisibility(View.GONE);
            goodsDetailWebView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only RESULT_OK is acted on: returning from settings reloads the page, and the photo-write
     * result is only logged.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
        switch (resultCode) {
            case RESULT_OK:
                if (requestCode == REQUEST_SETTING) {
                    webView.reload();
                    DebugLog.log("MESSAGE_SETTING");
                }
                if (requestCode == REQUEST_PREMIUM_WRITE) {
                    DebugLog.log("PREMIUM_WRITE");
                }
                break;
        }
    }

    /**
     * itemUrlBase is set before any URL checks run; the views are bound, pull-to-refresh is wired
     * to reload, and loading waits for auto-login when it is needed.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_webview_activity);
        itemUrlBase = DefaultUrls.getItemBaseUrl() + "/Item";

        goodsDetailWebView = (GoodsDetailWebView) findViewById(R.id.goods_detail_webview_layout);
        webView = (WebViewEx) findViewById(R.id.webview);
        progressBar = (ProgressBar) findViewById(R.id.webview_progressbar);
        refreshLayout = (CustomSwipeRefreshLayout) findViewById(R.id.refresh_layout);
        View header = LayoutInflater.from(refreshLayout.getContext()).inflate(R.layout.layout_custom_swipe_refresh_head, null);
        refreshLayout.setHeaderView(header);
        refreshLayout.setTargetScrollWithLayout(true);
        refreshLayout.initHeader();
        refreshLayout.setOnPullRefreshListener(() -> reloadPage());
        // Pull-to-refresh is enabled only while an over-scroll reports upward or zero vertical
        // movement, so ordinary scrolling inside the page does not trigger it.
        webView.setOnOverScrollListener(new WebViewEx.OnOverScrollListener() {
            @Override
            public void onOverScroll(int deltaX, int deltaY, boolean isTouchEvent, boolean isOverScroll) {
                if ((deltaY <= 0) && isOverScroll) {
                    refreshLayout.setEnabled(true);
                } else {
                    refreshLayout.setEnabled(false);
                }
            }
        });

        getAppNavBar().setWeb(true);

        // With auto-login pending, configureWebView and loadFromIntent are deferred to
        // onPostAutoLoginComplete.
        if (LoginSession.LoginState.isAutoLogin() && LoginSession.LoginState.needsAutoLogin()) {
            postAutoLogin();

        } else {
            configureWebView();
            loadFromIntent(getIntent());
        }
    }

    /**
     * Removes the analytics bridge added in configureWebView.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (webView != null) {
            webView.removeJavascriptInterface("AnalyticsWebInterface");
        }
    }

    /**
     * Back clears the error-dialog flag, closes the detail panel if it is open, and otherwise
     * walks the web history; the base class never sees the back key here.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            DialogUtil.setErrorDialogShowing(false);
            if (goodsDetailWebView.getVisibility() == View.VISIBLE) {
                showWebView(true);
            } else {
                goBackInHistory();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        loadFromIntent(intent);
    }

    /**
     * Runs when auto-login finishes: does nothing if the activity is no longer alive, performs the
     * deferred first setup and load, or else resyncs cookies for the current page and reloads it
     * with the new session.
     */
    @Override
    public void onPostAutoLoginComplete() {
        super.onPostAutoLoginComplete();

        if (!isAlive()) {
            return;
        }

        if (webView != null) {
            if (!webSettingsInitialized) {
                configureWebView();
                loadFromIntent(getIntent());

            } else {
                if (webView.getUrl() != null) {
                    syncCookie(webView.getUrl());
                }

                webView.reload();
            }
        }
    }

    /**
     * Web history is saved and restored with the activity state so back navigation survives
     * recreation.
     */
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        if (webView != null) {
            webView.restoreState(savedInstanceState);
        }
    }

    /**
     * On each resume: a pending auto-login is started; an auto-login session that is already
     * logged in sends the main activity a logout request; a reload flagged by settings is done
     * once and the flag is cleared.
     */
    protected void onResume() {
        super.onResume();

        if (LoginSession.LoginState.isAutoLogin()) {
            if (LoginSession.LoginState.needsAutoLogin()) {
                postAutoLogin();
            } else if (LoginSession.LoginState.isLoggedIn()) {
                Intent i = new Intent(PCVersionWebViewActivity.this, sydaRenRalmelixActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                i.putExtra("logout", true);
                startActivity(i);
            }
        }
        if (SettingsHelper.INSTANCE.isWebViewReloadNeeded()) {
            if (webView != null) {
                webView.reload();
                SettingsHelper.INSTANCE.setWebViewReloadNeeded(false);
            }
        }
        checkPM();
    }

    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (webView != null) {
            webView.saveState(outState);
        }
    }

    private void syncCookieForCurrentUrl() {
        syncCookie(currentUrl);
    }

    /**
     * Copies the app's cookies for that URL into the web view through GmktCookieManager.
     */
    private void syncCookie(String url) {
        GmktCookieManager.INSTANCE.syncCookie(url);
    }
    
    /**
     * Takes effect on the next loadFromIntent call.
     */
    public void setGoodsDetailMode(boolean mode){
    	this.goodsDetailMode = mode;
    }

	@Override
	public void onScrollChanged(int x, int y) {
	}

	/** The web view's scroll position as its IndexCallback hears it: passed on with the current x. */
	@Override
	public void onIndex(int y) {
		onScrollChanged(webView != null ? webView.getScrollX() : 0, y);
	}
	/**
	 * Downloads an image to a folder under external DCIM: onPreExecute opens the HTTP stream and a
	 * timestamped output file, doInBackground copies the bytes, and then either onPostExecute adds
	 * the file to the media store or onCancelled reports failure; both close the streams.
	 */
	class ImageDownloadTask extends AsyncTask<Void, Integer, Boolean> {

	    ProgressDialog progressDialog;
	    File savePath ;
	    InputStream in = null;
	    FileOutputStream fileOutput = null;
	    int downloadedSize;
	    String fileName;
	    
	 
	    Context context;
	    String strUrl;
	 
	    public ImageDownloadTask(Context context, String strUrl) {
	        this.context = context;
	        this.strUrl = strUrl;
	        downloadedSize = 0;
	        savePath = new File(Environment.getExternalStorageDirectory() + "/DCIM/SAMPLEAPP");
	    }
	    /**
	     * Closes whichever streams are open and nulls them, so a second call does nothing.
	     */
	    private void streamclose(){
	    	try {
		    	if (null != in) {
		    		in.close();
		    		in = null;
	            }
	            if(null != fileOutput) {
		            fileOutput.close();
		            fileOutput = null;
	            }
	            
			} catch (IOException e) {
				e.printStackTrace();
			}
	    	
	    }
	 
	    @Override
	    protected Boolean doInBackground(Void... params) {
	    	 // Copies in 10-byte chunks, flushing after each write; downloadedSize grows by 10 per
	    	 // read, so the reported size is the number of reads times 10.
	    	 byte[] buffer = new byte[10];

	    	    try {
	    	        int bufferLength = 0;
	    	 
	    	        while ((bufferLength = in.read(buffer)) != -1) {
	    	            downloadedSize += 10;
	    	            fileOutput.write(buffer, 0, bufferLength);
	    	            fileOutput.flush();
	    	 
	    	            publishProgress(downloadedSize);
	    	        }
	    	    } catch (IOException e) {
	    	        e.printStackTrace();
	    	        // Cancelling after a read or write error routes the task to onCancelled, which
	    	        // shows the failure toast.
	    	        this.cancel(true);
	    	    }
	 
	        return null;
	    }
	 
	 
	    @Override
	    protected void onPostExecute(Boolean result) {
	        progressDialog.hide();
	        try{
	            // Registers the saved file with MediaStore under its file name, then sends a
	            // media-mounted broadcast for the folder so galleries rescan it.
	            MediaStore.Images.Media.insertImage(context.getContentResolver(), savePath.getAbsolutePath()+"/"+fileName, fileName , "SampleApp 월페이퍼");
	            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED,Uri.parse("file://" + Environment.getExternalStorageDirectory() + "/DCIM/SAMPLEAPP")));
	            Toast.makeText(context, "월페이퍼 다운로드가 완료되었습니다.", Toast.LENGTH_SHORT).show();
	        } catch(FileNotFoundException e) {
	            e.printStackTrace();
	        }
	        streamclose();
	        super.onPostExecute(result);
	    }
	 
	    @Override
	    protected void onProgressUpdate(Integer... values) {
	        progressDialog.setMessage("downloading : " + values[0] + " Bytes");
	        super.onProgressUpdate(values);
	    }
	 
	    protected void onCancelled(){
	        progressDialog.hide();
	        Toast.makeText(context, "월페이퍼 다운로드가 실패하였습니다.", Toast.LENGTH_SHORT).show();
	        streamclose();
	        super.onCancelled();
	    }
	 
	    @Override
	    protected void onPreExecute() {
	        // Any failure while connecting or creating the folder or file cancels the task, so
	        // onCancelled reports the failure and closes whatever was opened.
	        progressDialog = new ProgressDialog(context);
	        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
	        progressDialog.setMessage("Loading...");
	        progressDialog.setCancelable(false);
	 
	        try {
	     
	            URL url = new URL(strUrl);
	            URLConnection urlConn = url.openConnection();

	            ((HttpURLConnection) urlConn).setAllowUserInteraction(true);
	            ((HttpURLConnection) urlConn).setInstanceFollowRedirects(true);
	            ((HttpURLConnection) urlConn).setRequestMethod("GET");
	            ((HttpURLConnection) urlConn).connect();
	            in = urlConn.getInputStream();

	            if(!savePath.exists()){
	                if (!savePath.mkdirs())
	                    throw new Exception("Could not create directories, " + savePath.getAbsolutePath());
	            }

	            // Names the file after the current time in milliseconds, so each download gets a
	            // different .jpg file.
	            fileName = System.currentTimeMillis()+".jpg";
	            fileOutput = new FileOutputStream(savePath.getAbsolutePath()+"/"+fileName);
	            progressDialog.setMessage("downloading : 0 Bytes");
	 
	        } catch (Exception e) {
	            e.printStackTrace();
	            this.cancel(true);
	        }
	 
	        super.onPreExecute();
	    }
	 
	}
}
