/*
 * Hosts a full-screen WebView that opens one shop page by POST and steers navigation inside it.
 * onCreate sets up the view, wires the pull-to-refresh, over-scroll and back/next button
 * listeners, then posts to a fixed path under ApiUrls' mobile base URL. RalmelixWebViewClient
 * checks each URL as it starts loading or is about to be followed. Shop pages get
 * CookieUtil.syncCookies and are loaded in place, and login and basket pages call
 * LoginWebViewActivity's buildSpmIntent while the session is logged out. Custom app schemes are
 * handed to other apps by Intent. ChromeClient handles popups, the progress bar, window close and
 * JavaScript alerts, and both clients share activity fields such as failingUrl.
 */
package com.ebay.kr.ralmelix.common;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.webkit.JsResult;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebHistoryItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.ralmelix.sydaRenRalmelixActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import o.ApiUrls;
import support.AnalyticsTracker;
import support.BackButtonListener;
import support.CookieUtil;
import o.DisplayUtils;
import support.JsDialogCallback;
import logging.AppLogger;
import support.NextButtonListener;
import support.OverScrollListener;
import support.OverScrollWebView;
import support.PullRefreshLayout;
import support.RefreshListener;

/**
 * Back is handled two ways. onBackPressed steps back through page history and falls back to the
 * default back action. tryGoBack closes the activity once no earlier page is left.
 */
public class KakaotalkWebViewActivity extends GMKTBaseActivity {

	private ProgressBar progressBar;
	private OverScrollWebView webView;
	private PullRefreshLayout refreshLayout;

	/**
	 * Address posted to in onCreate. It is first read from the track_url extra, then replaced by
	 * the base URL plus a fixed path before the POST.
	 */
	private String trackUrl = "";

	/**
	 * Written by onReceivedError and read by onPageStarted when the error asset starts loading, so
	 * the error page can name the address that failed.
	 */
	private String failingUrl = "";

	/**
	 * These static accessors let code holding only an activity reference, such as the inner
	 * clients, reach the private views.
	 */
	public static OverScrollWebView getWebView(KakaotalkWebViewActivity context) {
		return context.webView;
	}

	public static PullRefreshLayout getRefreshLayout(KakaotalkWebViewActivity context) {
		return context.refreshLayout;
	}

	/**
	 * Passes closeOnEmpty = true, so unlike the back key this finishes the activity when no
	 * earlier page remains.
	 */
	public static boolean tryGoBack(KakaotalkWebViewActivity context) {
		return context.goBackInHistory(true);
	}

	private support.WebNavigationBinding binding;

	/** The screen's back and forward buttons (activity_webview's bottom bar). */
	public support.WebNavigationBinding getBinding() {
		// Bound lazily from the decor view, so the first call must come after setContentView;
		// onCreate only calls it at its end.
		if (binding == null) {
			binding = support.WebNavigationBinding.bind(getWindow().getDecorView());
		}
		return binding;
	}

	private String tempImageName = "temporary_holder.jpg";

	private String contractUrl = "";

	private String lastGoodsUrl = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_webview);

		Bundle bundle = getIntent().getExtras();
		// Set before anything else, so the caller receives RESULT_OK however this activity is
		// finished, unless a later setResult replaces it.
		setResult(RESULT_OK);

		if (bundle != null) {
			trackUrl = bundle.getString("track_url");

			AppLogger.log("URL[" + trackUrl + "]");
		}

		progressBar = (ProgressBar) findViewById(R.id.progressBar);
		webView = (OverScrollWebView) findViewById(R.id.webView);

		refreshLayout = (PullRefreshLayout) findViewById(R.id.refresh_layout);

		refreshLayout.setAutoLock();
		refreshLayout.setOnRefreshListener(new RefreshListener(this));
		webView.setOnOverScrollListener(new OverScrollListener(this));

		WebSettings webSettings = webView.getSettings();

		webSettings.setJavaScriptEnabled(true);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		// The application's suffix is appended rather than replacing the stock user agent, so
		// pages still see the normal WebView string.
		webSettings.setUserAgentString(webSettings.getUserAgentString() + " " + RalmelixApplication.getInstance().getUserAgentSuffix());
		// Together with ChromeClient.onCreateWindow, this makes window.open and target=_blank
		// links create a new WebView instead of loading in place.
		webSettings.setSupportMultipleWindows(true);
		webSettings.setSupportZoom(true);
		webSettings.setBuiltInZoomControls(true);

		// setMixedContentMode exists only from API 21, hence the version check.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
		}

		// Every page is fetched from the network; nothing is served from the WebView cache.
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

		webSettings.setLoadWithOverviewMode(true);
		webSettings.setUseWideViewPort(true);
		webSettings.setLoadsImagesAutomatically(true);
		// Applies only to pages that declare no charset; popup WebViews made in onCreateWindow use
		// utf-8 instead.
		webSettings.setDefaultTextEncodingName("euc-kr");

		webView.setVerticalScrollBarEnabled(true);
		webView.setVerticalScrollbarOverlay(true);
		webView.setHorizontalScrollBarEnabled(false);
		webView.setHorizontalScrollbarOverlay(false);

		webView.setWebViewClient(new RalmelixWebViewClient());
		webView.setWebChromeClient(new ChromeClient());

		registerForContextMenu(webView);

		// The loaded address is always the mobile base URL plus a fixed path, whatever track_url
		// held.
		this.trackUrl = ApiUrls.getMobileBaseUrl((Context) this) + "/KakaoTalk";

		// Runs for the exact URL about to be posted, before postUrl, so any cookies it sets are in
		// place for that first request.
		CookieUtil.syncCookies(this, this.trackUrl);
		try
		{
			// URLEncoder.encode with "UTF-8" cannot actually throw, because every Java platform
			// must support that charset. The encoded text is ASCII, so getBytes' default charset
			// does not change the body.
			String postData = "temp_user_key=0&access_channel=" + URLEncoder.encode("UrRalmelixApp", "UTF-8");
			webView.postUrl(this.trackUrl, postData.getBytes());
		}
		catch (UnsupportedEncodingException e) {}

		// header comes from the base activity and may still be null here, so it is initialised
		// before the title is set.
		if(header==null)
		{
			super.initHeader();
		}
		header.setHeaderTypeWithTitle("HEADER_TYPE_COMMON", "카카오톡 설정");
		// Both listeners receive this activity; tryGoBack and the static accessors are what such
		// outside code can reach.
		getBinding().backBtn.setOnClickListener(new BackButtonListener(this));
		getBinding().nextBtn.setOnClickListener(new NextButtonListener(this));
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
	}

	/**
	 * closeOnEmpty = true 인 경우, 히스토리가 없을 때 현재 뷰를 닫는다.
	 */
	private boolean goBackInHistory(boolean closeOnEmpty) {
		if (webView.canGoBack()) {
			String currentUrl = this.webView.getUrl();

			WebBackForwardList webBackForwardListOrg = this.webView.copyBackForwardList();
			WebBackForwardList webBackForwardList = this.webView.copyBackForwardList();

			int startIndex = 0;
			WebHistoryItem webHistoryItem = null;
			String itemUrl = null;

			// Finds the last entry before the current one that has a non-empty title and is not
			// LoginCheck.asp. Untitled and login-check entries are therefore never chosen as the
			// back target, and if none qualifies startIndex stays 0.
			for (int i = 0; i < webBackForwardList.getCurrentIndex(); i++) {
				webHistoryItem = webBackForwardList.getItemAtIndex(i);
				itemUrl = webHistoryItem.getUrl();

				String itemTitle = webHistoryItem.getTitle();

				if ((itemTitle == null || itemTitle.equals("")) == false && itemUrl.indexOf("LoginCheck.asp") == -1) {
					startIndex = i;
				}
			}

			webHistoryItem = webBackForwardList.getItemAtIndex(webBackForwardList.getCurrentIndex());
			currentUrl = webHistoryItem.getUrl();

			webHistoryItem = webBackForwardList.getItemAtIndex(startIndex);
			String startUrl = webHistoryItem.getUrl();

			// Walks back from the chosen entry. At the first different URL, startIndex moves to
			// the first entry of the run of identical URLs ending at the chosen one. Example:
			// history A,B,B,C with current 3 picks index 2, stops at A, giving startIndex 1.
			for (int i = startIndex; i >= 0; i--) {
				webHistoryItem = webBackForwardList.getItemAtIndex(i);

				if ((webHistoryItem.getUrl()).equalsIgnoreCase(startUrl) == false) {
					startIndex = i + 1;
					break;
				}
			}

			// When the target has the same URL as the current page, going there would show the
			// same page, so the target moves one entry earlier.
			if (currentUrl.equalsIgnoreCase(startUrl)) {
				startIndex -= 1;
			}

			// Reached when the only candidate was index 0 and it matched the current URL, so there
			// is no earlier page to go to.
			if (startIndex < 0) {
				webView.stopLoading();

				if (closeOnEmpty) {
					finish();
					return true;
				}

				return false;
			}

			// Jumps straight back to the first entry. Example: history A, LoginCheck.asp, C with
			// current index 2 gives startIndex 0, so goBackOrForward(-2) shows A and skips the
			// login check.
			if (startIndex == 0) {
				webView.goBackOrForward(-webBackForwardListOrg.getCurrentIndex());
			} else {
				// Number of steps back from the current entry. For the A,B,B,C example this is 3 -
				// 1 = 2, landing on the first B.
				int backIndex = webBackForwardListOrg.getCurrentIndex() - startIndex;

				AppLogger.log("BACK INDEX[" + startIndex + "] URL[" + webBackForwardListOrg.getItemAtIndex(startIndex).getUrl() + "]");
				webView.goBackOrForward(-backIndex);
			}
			return true;
		} else {
			webView.stopLoading();

			if (closeOnEmpty) {
				finish();
				return true;
			}
			return false;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onBackPressed() {
		// Open dialogs are closed before navigating, so a pending alert does not stay over a
		// different page.
		DisplayUtils.dismissDialogs();
		// Passes false so that, with no history, the base class's onBackPressed decides what back
		// does instead of finish() being called here.
		if (goBackInHistory(false))
		{
			return;
		}

		super.onBackPressed();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	public final class RalmelixWebViewClient extends WebViewClient {

		private KakaotalkWebViewActivity activity;

		public RalmelixWebViewClient() {
			this.activity = KakaotalkWebViewActivity.this;
		}

		@Override
		public final void onPageStarted(WebView view, String url, Bitmap favicon) {

			// error.html is loaded by onReceivedError. When the device is not offline, the error
			// page is shown again for the stored failingUrl, and none of the URL checks below run
			// for the asset.
			if (url.equals("file:///android_asset/error.html") && !DisplayUtils.isOffline()) {
				AppLogger.log("FAILING URL[" + this.activity.failingUrl + "]");
				DisplayUtils.showErrorPage(this.activity, view, this.activity.failingUrl);
				return;
			} else {

				if (KakaotalkWebViewActivity.getRefreshLayout(this.activity) != null && KakaotalkWebViewActivity.getRefreshLayout(this.activity).refreshing) {
					KakaotalkWebViewActivity.getRefreshLayout(this.activity).setRefreshing(false);
				}
				// The next button tracks canGoForward at each page start, so it is disabled after
				// any new navigation clears the forward history.
				if(KakaotalkWebViewActivity.getWebView(this.activity).canGoForward()){
					activity.getBinding().nextBtn.setEnabled(true);
				}else{
					activity.getBinding().nextBtn.setEnabled(false);
				}
			}

			String insUrl = ((String) "http://m.shop.example/Order/mpay/Instant.asp").toLowerCase();
			String maybeLogin = ((String) "http://m.shop.example/order/mpay/LoginCheck.asp").toLowerCase();
			String normalUrl = ((String) "m.shop.example/order/mpay/basket.asp").toLowerCase();
			String mPayUrl = ((String) "m.shop.example/order/mpay/basketform.asp").toLowerCase();
			String goodsUrl = ((String) "http://m.shop.example/Goods/Goods.asp").toLowerCase();

			// The URL is lowercased before being compared with lowercased constants, so these
			// matches ignore case. A goods page is recorded in lastGoodsUrl and counted as a page
			// view each time it starts loading.
			if (url.toLowerCase().indexOf(goodsUrl) != -1) {
				if (isShopHost(url)) {
					CookieUtil.syncCookies(this.activity, url);
				}
				this.activity.lastGoodsUrl = url;

				AnalyticsTracker.trackActivity(activity);
				AnalyticsTracker.trackPage("/App_웹상품정보");
			}

			String certMobilePayUrl = ((String) "https://m.shop.example/Order/mpay/Payment.asp").toLowerCase();
			String certMobilePayCompleteUrl = ((String) "https://m.shop.example/Order/mpay/PaymentCompleted.asp").toLowerCase();

			String contractUrlStr = ((String) "http://mw.shop.example/mypage/contractList.do?pCache=").toLowerCase();

			// contractUrl keeps the latest contract-list address seen. shouldOverrideUrlLoading
			// and onPageFinished repeat this check.
			if (url.toLowerCase().indexOf(contractUrlStr) != -1) this.activity.contractUrl = url;

			// Instant-purchase pages are stopped while the session is logged out, and
			// buildSpmIntent is called with this activity.
			if (url.toLowerCase().indexOf(insUrl) != -1) {
				// 즉시 구매 할 경우 로그인을 하도록 유도
				if (RalmelixApplication.getInstance().getSession().isLoggedIn() == false) {
					KakaotalkWebViewActivity.getWebView(this.activity).stopLoading();
					LoginWebViewActivity.Companion.buildSpmIntent((Context) this.activity);
				}
			} else if (url.toLowerCase().indexOf(certMobilePayUrl) != -1 || url.toLowerCase().indexOf(certMobilePayCompleteUrl) != -1) {
				// Payment pages only get cookies synced when isShopHost accepts their host.
				if (isShopHost(url)) {
					CookieUtil.syncCookies(this.activity, url);
				}
			} else if (url.toLowerCase().indexOf(maybeLogin) != -1 || url.toLowerCase().indexOf(mPayUrl) != -1 || url.toLowerCase().indexOf(normalUrl) != -1 || url.toLowerCase().indexOf("http://m.shop.example/order/mpay/LoginCheck.asp") != -1) {
				// 즉시 구매 할 경우 로그인을 하도록 유도
				if (RalmelixApplication.getInstance().getSession().isLoggedIn() == false) {
					KakaotalkWebViewActivity.getWebView(this.activity).stopLoading();
					LoginWebViewActivity.Companion.buildSpmIntent((Context) this.activity);
				}
			}
		}

		@Override
		public final void onPageFinished(WebView view, String url) {
			String contractUrlStr = ("http://mw.shop.example/mypage/contractList.do?pCache=").toLowerCase();

			// Same contract-list check as onPageStarted, so contractUrl is set again when such a
			// page finishes loading.
			if (url.toLowerCase().indexOf(contractUrlStr) != -1) this.activity.contractUrl = url;
		}

		@Override
		public final void onLoadResource(WebView view, String url) {
		}

		private boolean isShopHost(String url) {
			// getHost is null for URLs without an authority, such as about:blank, which then count
			// as not shop pages. The leading dot means a subdomain is needed: m.shop.example
			// passes, while a bare shop.example does not.
			String host = Uri.parse(url).getHost();
			return host != null && host.toLowerCase().endsWith(".shop.example");
		}


		@Override
		public final boolean shouldOverrideUrlLoading(final WebView view, final String url) {
			String goodscode = ("m.shop.example/Goods/Goods.asp?goodscode=").toLowerCase();
			String itemUrl = ("item.shop.example/detailview/Item.asp?goodscode=").toLowerCase();
			String normalUrl = ("m.shop.example/order/mpay/basket.asp").toLowerCase();
			String goodsUrl = ("m.shop.example/Goods/index.asp?goodscode=").toLowerCase();
			String maybeLogin = ("http://m.shop.example/order/mpay/LoginCheck.asp").toLowerCase();
			String mPayUrl = ("m.shop.example/order/mpay/basketform.asp").toLowerCase();
			String eventUrl = ("m.shop.example/event").toLowerCase();
			String loginUrl = ("http://m.shop.example/Login/login_mw.asp").toLowerCase();
			String logoutUrl = ("http://m.shop.example/Login/logout.asp").toLowerCase();
			String orderContractUrl =  "http://mw.shop.example/mypage/contractList.do?pCache=";
			orderContractUrl = orderContractUrl.toLowerCase();
			// Recorded before any branch below, so contract-list links update contractUrl
			// whichever branch then handles them.
			if (url.toLowerCase().indexOf(orderContractUrl) != -1) this.activity.contractUrl = url;
			String bestItems = ("http://mw.shop.example/display/bestMultiList.do?pageKind=").toLowerCase();

			AppLogger.log("SHOULD OVERRIDE URL LOADING[" + url + "]");
			// This branch and the login_mw branch do not return early. They fall through to the
			// final return true, so the WebView never loads these URLs itself.
			if (url.toLowerCase().contains("http://m.shop.example/login/login.asp") == true) {
				if (RalmelixApplication.getInstance().getSession().isLoggedIn() == false) {
					LoginWebViewActivity.Companion.buildSpmIntent((Context) this.activity);
				}
			} else if (isShopHost(url) && (url.toLowerCase().indexOf(maybeLogin) != -1 || url.toLowerCase().indexOf(mPayUrl) != -1 || url.toLowerCase().indexOf(normalUrl) != -1 || url.toLowerCase().indexOf("http://m.shop.example/order/mpay/LoginCheck.asp") != -1)) {
				if (RalmelixApplication.getInstance().getSession().isLoggedIn() == false) {
					LoginWebViewActivity.Companion.buildSpmIntent((Context) this.activity);
				} else {
					CookieUtil.syncCookies(this.activity, url);
					view.loadUrl(url);
				}
				// Returns true in both cases: logged out, nothing loads; logged in, the page is
				// loaded explicitly after the cookie sync.
				return true;
			} else if (url.toLowerCase().equals(loginUrl)) {
				if (RalmelixApplication.getInstance().getSession().isLoggedIn() == false) {
					LoginWebViewActivity.Companion.buildSpmIntent((Context) this.activity);
				} else {
					CookieUtil.syncCookies(this.activity, url);
					view.loadUrl(url);
				}
			} else if (url.toLowerCase().indexOf(logoutUrl) != -1) {
				// The session is logged out locally, and the app's main activity is brought to the
				// front with CLEAR_TOP and SINGLE_TOP. The logout page itself is not loaded.
				RalmelixApplication.getInstance().getSession().logout();
				Intent intent = new Intent(this.activity, sydaRenRalmelixActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
				this.activity.startActivity(intent);
			} else if (isShopHost(url) && url.toLowerCase().indexOf(goodscode) != -1) {
				// Only goods URLs of at least 58 characters are loaded here. Shorter ones fall
				// through to the final return true and are not loaded.
				if (url.length() >= 58) {

					CookieUtil.syncCookies(this.activity, url);
					view.loadUrl(url);

					return true;
				}
			} else if (isShopHost(url) && (url.toLowerCase().indexOf(goodsUrl) != -1 || url.toLowerCase().indexOf(eventUrl) != -1 || url.toLowerCase().indexOf(bestItems) != -1)) {

				CookieUtil.syncCookies(this.activity, url);
				view.loadUrl(url);

				return true;
			} else if (isShopHost(url) && url.toLowerCase().indexOf(itemUrl) != -1) {

					// Same pattern with a 65-character minimum. Shorter item URLs are dropped by
					// the final return true.
					if (url.length() >= 65) {
						CookieUtil.syncCookies(this.activity, url);

						AppLogger.log("onlineRalmelixVipUrl");

						AnalyticsTracker.trackActivity(activity);
						AnalyticsTracker.trackPage("/App_웹상품정보");
						view.loadUrl(url);

						return true;
				}
				//추가 카드설치(앱카드 다운 등)
			} else if (url.contains("market://") || url.contains("http://market.android.com") || url.contains("droidxantivirus") || url.contains("smshinhanansimclick://") || url.contains("smshinhancardusim://") || url.contains("smhyundaiansimclick://") || url.contains("smhyundaicardusim://") || url.contains("v3mobile") || url.contains("http://m.ahnlab.com/kr/site/download") || url.endsWith(".apk") || url.endsWith("ansimclick")) {
				try {
					final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
					this.activity.startActivity(intent);
				} catch (ActivityNotFoundException e) {
					// With no handling app, false lets the WebView try to load the URL itself.
					return false;
				}
			} else if (url.startsWith("vguardstart://") || url.startsWith("vguardcheck://") || url.startsWith("vguardend://")) {
				final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				// Starting only when queryIntentActivities finds a match avoids
				// ActivityNotFoundException. With no match, the URL is dropped by the final return
				// true.
				if (this.activity.getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
					this.activity.startActivity(intent);
				}
			} else if (url.startsWith("citiansimmobilevaccine://") || url.startsWith("ilkansimmobilevaccine://")) {
				final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				if (this.activity.getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
					this.activity.startActivity(intent);
				}
				//ISP 처리 추가
			} else if (url.startsWith("ispmobile://")) {
				final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				final List<ResolveInfo> list = this.activity.getPackageManager().queryIntentActivities(intent, 0);
				// With no app for the scheme, a download page is loaded and false is returned;
				// otherwise the app is started and true is returned.
				if (list.size() == 0) {
					view.loadUrl("http://mobile.vpay.co.kr/jsp/MISP/andown.jsp");
					return false;
				} else if (list.size() > 0) {
					this.activity.startActivity(intent);
				}
				return true;
				//하나카드 처리 추가
			} else if (url.startsWith("hanaansim://")) {
				final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				if (this.activity.getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
					this.activity.startActivity(intent);
				}
			} else if (url.startsWith("ahnlabv3mobile://")) {
				final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				if (this.activity.getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
					this.activity.startActivity(intent);
				}
			} else if (url.startsWith("CitiAnsimMobileVaccine://")) {
				final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				if (this.activity.getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
					this.activity.startActivity(intent);
				}
			} else if (isShopHost(url)) {
				String corpRank = "m.shop.example/Goods/Goods.asp?goodscode=";
				String type = "m.shop.example/goods/goodsreviewdetail.asp?";
				String beforeURL = "";
				{
					// The match is case-sensitive and needs the pattern past index 0. If the
					// current page is a review detail, the goods page loads in place. Otherwise a
					// new instance of this activity is started with the URL as its track_url
					// extra.
					if ((url.toLowerCase().indexOf(corpRank)) > 0) {
						beforeURL = KakaotalkWebViewActivity.getWebView(this.activity).getUrl();
						if ((beforeURL.toLowerCase().indexOf(type)) > 0) {
							view.loadUrl(url);
							return false;

						}
						Intent intent = new Intent(this.activity, KakaotalkWebViewActivity.class);
						intent.putExtra("track_url", url);
						this.activity.startActivity(intent);

						return true;
					}
				}
				// Any other shop-host URL is loaded explicitly after a cookie sync, and false is
				// returned.
				CookieUtil.syncCookies(this.activity, url);
				view.loadUrl(url);
				return false;

			}
			// Any URL no branch returned for, including non-shop web addresses, is consumed here
			// and not loaded by the WebView.
			return true;
		}

		@Override
		public final void onFormResubmission(WebView view, Message dontResend, Message resend) {
			// POST pages are re-submitted without asking whenever they are reloaded or revisited;
			// the default WebViewClient would send dontResend.
			resend.sendToTarget();
		}

		@Override
		public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

			// Failures for non-web schemes, such as the app links above, leave the current page as
			// it is.
			if (!failingUrl.startsWith("http://") && !failingUrl.startsWith("https://")) {
				return;
			}

			this.activity.failingUrl = failingUrl;

			// The error page is shown here, and onPageStarted shows it again for the same
			// failingUrl when the error asset below starts loading while online.
			if (!DisplayUtils.isOffline() && !this.activity.isFinishing()) {
				DisplayUtils.showErrorPage(this.activity, view, failingUrl);
			}

			view.loadUrl("file:///android_asset/error.html");
		}

	}

	public final class ChromeClient extends WebChromeClient {

		private KakaotalkWebViewActivity activity;

		public ChromeClient() {
			this.activity = KakaotalkWebViewActivity.this;
		}

		@Override
		public final boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
			// The popup WebView shares this ChromeClient but gets no WebViewClient, so none of the
			// URL routing above applies inside it.
			final WebView windowWebView = new WebView(this.activity);
			WebSettings setting = windowWebView.getSettings();

			setting.setJavaScriptEnabled(true);
			setting.setUserAgentString(setting.getUserAgentString() + " " + RalmelixApplication.getInstance().getUserAgentSuffix());
			setting.setJavaScriptCanOpenWindowsAutomatically(true);
			setting.setSupportMultipleWindows(true);
			setting.setDefaultTextEncodingName("utf-8");
			setting.setCacheMode(WebSettings.LOAD_NO_CACHE);

			// Because the popup shares this client, a window.close() from the popup reaches
			// onCloseWindow and finishes the whole activity.
			windowWebView.setWebChromeClient(this);
			// Handing the new WebView back through WebViewTransport and sending resultMsg is what
			// lets the opening page load into it.
			WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
			transport.setWebView(windowWebView);
			resultMsg.sendToTarget();

			return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
		}

		@Override
		public final void onProgressChanged(WebView view, int newProgress) {
			super.onProgressChanged(view, newProgress);
			// The bar is made visible only when it is GONE and progress is below 100. Example: 30
			// shows it at 30, and 100 sets full progress and then hides it.
			if (newProgress < 100 && this.activity.progressBar.getVisibility() == ProgressBar.GONE) {
				this.activity.progressBar.setVisibility(ProgressBar.VISIBLE);
			}
			this.activity.progressBar.setProgress(newProgress);
			if (100 == newProgress) {
				this.activity.progressBar.setVisibility(ProgressBar.GONE);
			}
		}

		@Override
		public final void onCloseWindow(WebView view) {
			super.onCloseWindow(view);
			// Any window close, from the main page or a popup, stops loading and finishes the
			// activity.
			KakaotalkWebViewActivity.getWebView(this.activity).stopLoading();
			this.activity.finish();
		}

		@Override
		public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
			// The alert is confirmed at once, so the page's script continues before the native
			// dialog is shown or dismissed.
			result.confirm();

			// The native alert appears only while the main WebView is enabled and focused;
			// otherwise the message is not shown.
			if (KakaotalkWebViewActivity.getWebView(this.activity).isEnabled() && KakaotalkWebViewActivity.getWebView(this.activity).isFocused()) {
				DisplayUtils.showAlert(this.activity, message, new JsDialogCallback(this, result), null, 0);
			}

			// Returning true tells the WebView the alert was handled, so it shows no dialog of its
			// own.
			return true;
		}
	}

}
