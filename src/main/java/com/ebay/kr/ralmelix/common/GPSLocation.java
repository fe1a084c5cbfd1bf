/*
 * Runs a screen whose features are chosen by a boolean array extra: index 0 fetches the location
 * service and index 1 launches speech recognition. After that, the intro URL extra is checked and,
 * if allowed, loaded in a WebView. onCreate binds all views before either feature starts, since
 * speech results land in voiceText through onActivityResult and page loads drive progressBar. The
 * WebView client sends listed pages to the common web view screen and turns the logout page into a
 * return to the main activity. It hands store and security-app links to other apps and reloads
 * plain web links with an extra query parameter. Location callbacks reverse-geocode a fix into
 * addressText.
 */
package com.ebay.kr.ralmelix.common;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.Menu;
import android.view.View;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.apps.AppStateHolder;
import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ebay.kr.ralmelix.sydaRenRalmelixActivity;
import com.ebay.kr.mage.webkit.BaseWebViewClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import logging.AppLogger;

/**
 * GPS, VoiceSearch, IntroUrl
 */
@Deprecated
public class GPSLocation extends AppCompatActivity implements LocationListener {
	/** 이벤트 플래그 검색 종류 */
	public static final String EVENT_TYPE_KEY = "event_type";
	/** Intro URL */
	public static final String INTRO_URL_KEY = "intro_url";

	/** Voice Result */
	private TextView voiceText;
	/** Address Info */
	private TextView addressText;
	/** Intro Url Page */
	private WebView webView;
	/** Web Page Loading Process Bar */
	private ProgressBar progressBar;
	/** Location Manager */
	private LocationManager locationManager;
	/** Intro Url */
	private String introUrl;
	/** 이벤트 플래그 */
	private boolean[] eventFlags;

	/**
	 * Shows the progress bar while a page loads, hides it and flushes cookies when loading
	 * finishes, and decides which URLs stay in this WebView.
	 */
	private class GpsWebViewClient extends BaseWebViewClient {

		@Override
		public void setWebView(@NonNull WebView webView) {

		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			// Cookies are flushed before the bar is hidden, so each finished page persists its
			// cookies.
			GmktCookieManager.INSTANCE.flushCookies();

			progressBar.setVisibility(View.GONE);
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
			progressBar.setVisibility(View.VISIBLE);
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// A return of true stops the WebView from loading the URL, and false lets it load the
			// URL itself.
			super.shouldOverrideUrlLoading(view, url);

			WebBackForwardList list = view.copyBackForwardList();
			AppLogger.log("CURRENT[" + list.getCurrentIndex() + "] SIZE[" + list.getSize() + "] SHOULD OVERRIDE URL LOADING["
					+ url + "]");

			String LOGIN_URL = "ralmelix.co.kr/Login/login_mw.asp";
			LOGIN_URL = LOGIN_URL.toLowerCase();
			String LOGOUT_URL = "ralmelix.co.kr/Login/logout.asp";
			LOGOUT_URL = LOGOUT_URL.toLowerCase();
			// The app link host is passed with no path, so in matchesPage its path part is empty
			// and any page on that host or its subdomains matches.
			String host = AppLinkRoutes.getHost().toLowerCase();

			// A null URL is blocked outright, before any of the string checks below could touch
			// it.
			if (url == null) {
				return true;
			} else if (matchesPage(url, "ralmelix.co.kr/etc/notice")
					|| matchesPage(url, "ralmelix.co.kr/home/payinfo")
					|| matchesPage(url, "ralmelix.co.kr/display/service")
					|| matchesPage(url, host)) {
				// 공통 웹뷰 화면으로 연다.
				Intent termsI = new Intent(GPSLocation.this, CommonWebViewActivity.class);
				termsI.putExtra("web_url", url);
				// REORDER_TO_FRONT brings an existing common web view screen forward instead of
				// stacking a second one.
				termsI.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				startActivity(termsI);
				return true;
			} else if (matchesPage(url, LOGOUT_URL)) {
				// 로그아웃 시 logout.asp 로 가게 되면 홈으로 가게 한다.
				AppStateHolder.INSTANCE.setLoggedIn(false);
				// The logged-in flag is already cleared at this point. CLEAR_TOP with SINGLE_TOP
				// returns to the running main activity, removes the screens above it, and delivers
				// the logout extra to it.
				Intent intent = new Intent(GPSLocation.this, sydaRenRalmelixActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
				intent.putExtra("logout", true);
				startActivity(intent);
				return true;
			} else if (url.contains("market://") || url.contains("http://market.android.com")
					|| url.contains("droidxantivirus") || url.contains("smshinhanansimclick://")
					|| url.contains("smshinhancardusim://") || url.contains("smhyundaiansimclick://")
					|| url.contains("smhyundaicardusim://") || url.contains("v3mobile")
					|| url.contains("http://m.ahnlab.com/kr/site/download") || url.endsWith(".apk")
					|| url.endsWith("ansimclick")) {
				// 보안 프로그램을 위한 특수 스키마 작업
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				// If an app handles the link, control falls through to the final return true, so
				// the WebView does not load it.
				try {
					startActivity(intent);
				} catch (ActivityNotFoundException e) {
					// With no app to handle the link, the WebView is left to load it itself.
					return false;
				}
			} else if (url.startsWith("http://") || url.startsWith("https://")) {
				// The suffix is appended as is, so a link ending in ?id=1 is reloaded as
				// ?id=1&viewHeader=N.
				view.loadUrl(url + "&viewHeader=N");
				return false;
			}

			// Any other scheme that reaches this point is blocked.
			return true;
		}

		/**
		 * Case-insensitive host-and-path match. For example, page d.kr/etc/notice gives domain
		 * d.kr and path /etc/notice. Host m.d.kr with path /etc/notice.asp matches, while host
		 * xd.kr does not, because a subdomain needs the leading dot. Any scheme prefix on the page
		 * is dropped first, and a URL with no host never matches.
		 */
		private boolean matchesPage(String url, String page) {
			Uri uri = Uri.parse(url);
			String urlHost = uri.getHost();
			if (urlHost == null || page == null) {
				return false;
			}
			urlHost = urlHost.toLowerCase();
			String urlPath = uri.getPath() == null ? "" : uri.getPath().toLowerCase();
			String target = page.toLowerCase();
			int schemeEnd = target.indexOf("://");
			if (schemeEnd >= 0) {
				target = target.substring(schemeEnd + 3);
			}
			int slash = target.indexOf('/');
			String domain = slash >= 0 ? target.substring(0, slash) : target;
			String path = slash >= 0 ? target.substring(slash) : "";
			return (urlHost.equals(domain) || urlHost.endsWith("." + domain)) && urlPath.startsWith(path);
		}

		@Override
		public void onLoadingStarted() {

		}

		@Override
		public void onLoadingFinished() {

		}
	}

	private class GpsChromeClient extends WebChromeClient {
		public GpsChromeClient() {
			super();
		}

		@Override
		public void onProgressChanged(WebView view, int progress) {
			super.onProgressChanged(view, progress);
			// WebChromeClient reports progress from 0 to 100, which is fed straight into the bar.
			progressBar.setProgress(progress);
		}
	}

	private void loadIntroPage(Intent i) {

		// If the domain check rejects the URL, the activity finishes before any WebView setup or
		// loading happens.
		introUrl = i.getStringExtra(INTRO_URL_KEY);
		if (!StringUtils.isAllowedDomain(introUrl, "not_allowed_domain_gps")) {
			finish();
			return;
		}

		WebSettings setting = webView.getSettings();
		setting.setJavaScriptEnabled(true);
		// The app's own user agent token is appended to the WebView default rather than replacing
		// it.
		setting.setUserAgentString(setting.getUserAgentString() + " " + RalmelixApplication.getInstance().getUserAgent());
		setting.setJavaScriptCanOpenWindowsAutomatically(true);
		setting.setSupportMultipleWindows(true);
		setting.setDefaultTextEncodingName("utf-8");

		// The cache mode follows the app setting: normal caching when it is on, and network-only
		// loading when it is off.
		if (SettingsHelper.INSTANCE.isUseCache()) {
			setting.setCacheMode(WebSettings.LOAD_DEFAULT);
		} else {
			setting.setCacheMode(WebSettings.LOAD_NO_CACHE);
		}

		webView.setVerticalScrollBarEnabled(true);
		webView.setVerticalScrollbarOverlay(true);
		setting.setLoadWithOverviewMode(true);
		setting.setUseWideViewPort(true);
		setting.setLoadsImagesAutomatically(true);

		// Both clients are attached before loadUrl, so events for the first page already go
		// through them.
		webView.setWebViewClient(new GpsWebViewClient());
		webView.setWebChromeClient(new GpsChromeClient());

		// 쿠키 동기화
		GmktCookieManager.INSTANCE.setCookies(introUrl);

		// Cookies for the intro URL are set just before this first request.
		webView.loadUrl(introUrl);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only the result of the recognizer started by startVoiceRecognition is read, matched by
		// its request code, and only on RESULT_OK. Every result is still passed to the superclass.
		if (resultCode == RESULT_OK && requestCode == 2000) {
			// 음성 인식 결과를 리스트로 얻는다.
			ArrayList<String> keywords = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
			// 결과를 텍스트 뷰에 출력
			StringBuffer sb = new StringBuffer();
			for (String keyword : keywords) {
				AppLogger.log("KEYWORD[" + keyword + "]");
				// The candidates are joined with a period and a space, so the results hello and
				// help show as "hello. help. ".
				sb.append(keyword + ". ");

			}

			voiceText.setText(sb);

		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gps_location);

		Intent i = getIntent();

		// Indexes 0 to 2 of this array choose the GPS, voice and QR features below.
		eventFlags = i.getBooleanArrayExtra(EVENT_TYPE_KEY);

		webView = (WebView) findViewById(R.id.location_webview);
		progressBar = (ProgressBar) findViewById(R.id.location_webview_progressbar);
		addressText = (TextView) findViewById(R.id.location_text);
		voiceText = (TextView) findViewById(R.id.voice_text);

		// GPS Search
		if (eventFlags[0]) {
			// 로케이션 매니저
			locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		}

		// Voice Search
		if (eventFlags[1]) {
			// The recognizer starts before the intro page loads, and its answer arrives later
			// through onActivityResult.
			startVoiceRecognition();
		}

		// Qr Code
		if (eventFlags[2]) {
		}

		// Intro Page 호출
		loadIntroPage(i);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true makes the inflated menu show.
		return true;
	}

	// GPS Location change Listener
	@Override
	public void onLocationChanged(Location location) {
		// The Geocoder is asked for at most one address for the fix.
		AppLogger.log("ON LOCATION CHANGED[" + location.toString() + "]");

		// 위치 정보를 가져옵니다.
		Geocoder mGeocoder = new Geocoder(this, Locale.getDefault());

		try {
			List<Address> listAddress = mGeocoder.getFromLocation(location.getLatitude(),
					location.getLongitude(), 1);

			// Only the first address line is shown, followed by the raw latitude and longitude.
			String strAddress = listAddress.get(0).getAddressLine(0);

			addressText.setText(strAddress + "\n위도 : " + location.getLatitude() + " 경도 : " + location.getLongitude());

		} catch (IOException e) {
			// On an I/O error from the geocoder, the stack trace is printed and the address text
			// keeps its old value.
			e.printStackTrace();
		}
	}

	@Override
	public void onProviderDisabled(String provider) {
		AppLogger.log("ON PROVIDER DISABLED[" + provider + "]");
	}

	@Override
	public void onProviderEnabled(String provider) {
		AppLogger.log("ON PROVIDER ENABLED[" + provider + "]");
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
		AppLogger.log("ON STATUS CHANGED PROVIDER[" + provider + "] STATUS[" + status + "]");
	}

	/* 음성인식을 시작하는 메소드 */
	public void startVoiceRecognition() {
		// Queries which activities can handle the speech recognition intent, so the recognizer is
		// launched only when one exists.
		PackageManager pm = getPackageManager();
		// 음성 인식을 수행할 수 있는 시스템인지 확인
		List<ResolveInfo> activities = pm.queryIntentActivities(
				new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), 0);
		// 시스템이 없다면 메시지를 출력하고 작업 종료
		if (activities.size() == 0) {
			// With no recognizer installed, only a toast is shown and onActivityResult receives
			// nothing.
			Toast.makeText(this, getResources().getString(R.string.not_speech), Toast.LENGTH_SHORT).show();
		}
		// 있다면 음성 인식 작업 실행
		else {
			Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
			intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
					RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
			intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "G마켓이야~");
			// Request code 2000 is the value onActivityResult checks to pick out this result.
			startActivityForResult(intent, 2000);
		}
	}
}
