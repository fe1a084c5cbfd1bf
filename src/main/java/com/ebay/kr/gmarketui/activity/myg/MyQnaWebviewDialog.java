/*
 * Shows one web page in a titled WebView popup, and closes the popup when there is nothing to show
 * or when the page hands back a result. onCreate finds the views, reads the title and url from the
 * launching intent, then calls loadWebPage, which configures the WebView and loads the URL.
 * ProgressChromeClient shows and hides the progress bar as the page loads. ReturnUrlWebViewClient
 * intercepts every navigation: a returnValue-scheme link ends the popup with RESULT_OK and its
 * query values, and a matching http(s) link is passed to ImageUtils.openUrl before the popup
 * finishes.
 */
package com.ebay.kr.gmarketui.activity.myg;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ebay.kr.gmarket.R;
import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ebay.kr.ralmelix.base.activity.BasePopupActivity;
import com.ebay.kr.ralmelix.common.GmktCookieManager;
import com.ebay.kr.gmarket.common.ImageUtils;
import com.ebay.kr.gmarket.common.AppSettings;
import com.ebay.kr.mage.webkit.BaseWebViewClient;

/**
 * MyG 1:1 문의 웹뷰 팝업
 */
public class MyQnaWebviewDialog extends BasePopupActivity {

	/**
	 * These are the intent extra keys read in onCreate; if either value is missing or empty,
	 * loadWebPage finishes the popup before loading anything.
	 */
	public static final String EXTRA_TITLE = "title";
	public static final String EXTRA_URL = "url";

	private String title;
	private String url;
	
	private TextView titleView;
	private WebView webView;
	private WebSettings webSettings;

	private ProgressBar progressBar;
	private Button closeButton;
	
	private void loadWebPage() {
		if(TextUtils.isEmpty(title) || TextUtils.isEmpty(url)) { // 제목, url이 없으면 웹페이지를 보여줄 수 없어 팝업을 닫는다.
			finish();
		} else {
			titleView.setText(title);

			webSettings = webView.getSettings(); 
	    	webSettings.setJavaScriptEnabled(true);
	    	webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
	    	// The app's agent string is appended after a space, so the WebView's default agent
	    	// stays at the front.
	    	webSettings.setUserAgentString(webSettings.getUserAgentString() + " " + RalmelixApplication.getInstance().getUserAgent());
			webSettings.setSupportMultipleWindows(true);  //window.open 을 지원
			
			// 확대/축소 설정
			webSettings.setSupportZoom(true);
			webSettings.setBuiltInZoomControls(true);
			webSettings.setDisplayZoomControls(false);
			
			// 캐시 설정
			if(AppSettings.getInstance().isCacheEnabled()) {
				webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
			} else {
				webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
			}

			// 성능 설정
			webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH); 
			webSettings.setLoadWithOverviewMode(true);
			webSettings.setUseWideViewPort(true);
			webSettings.setLoadsImagesAutomatically(true);
			// setMixedContentMode exists only from API 21, so older devices keep their default
			// mixed-content handling.
			if (android.os.Build.VERSION.SDK_INT >= 21)
				webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

			// 인코딩 설정
			webSettings.setDefaultTextEncodingName("euc-kr"); 

			// 스크롤
			webView.setVerticalScrollBarEnabled(true);
			webView.setVerticalScrollbarOverlay(true);

			// Both clients are installed before loadUrl, so the progress and links of the first
			// page already go through them.
			webView.setWebViewClient(new ReturnUrlWebViewClient());
			webView.setWebChromeClient(new ProgressChromeClient());
			webSettings.setDomStorageEnabled(true);

			webSettings.setDatabasePath("/data/data/" + webView.getContext().getPackageName() + "/databases/");

			// Cookies are set for this URL before loadUrl so that the very first request carries
			// them.
			GmktCookieManager.INSTANCE.setCookies(url);

	        webView.loadUrl(url);
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.myg_qna_webview_dialog);

		progressBar = (ProgressBar) findViewById(com.facebook.R.id.progress_bar);

		closeButton = (Button) findViewById(R.id.btn_close);
		closeButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		titleView = (TextView)findViewById(R.id.tv_title);
		webView = (WebView)findViewById(R.id.webview);
		
		// Title and url are read from the launching intent, which is kept when the activity is
		// recreated.
		title = getIntent().getStringExtra(EXTRA_TITLE);
		url = getIntent().getStringExtra(EXTRA_URL);

		// This runs last because loadWebPage writes to titleView and webView and reads the two
		// extras above.
		loadWebPage();
	}

	public class ProgressChromeClient extends WebChromeClient {
		
		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			super.onProgressChanged(view, newProgress);
			
			// The bar is made visible only when it is GONE and loading is below 100. It is hidden
			// only when progress reaches exactly 100.
			if(newProgress < 100 && MyQnaWebviewDialog.this.progressBar.getVisibility() == ProgressBar.GONE) {
				MyQnaWebviewDialog.this.progressBar.setVisibility(ProgressBar.VISIBLE);
			}
			
			if(100 == newProgress) {
				MyQnaWebviewDialog.this.progressBar.setVisibility(ProgressBar.GONE);
			}
		}
	}

	public class ReturnUrlWebViewClient extends BaseWebViewClient {
		
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// This returns true for every URL, so the WebView never follows a link by itself, and
			// URLs that match neither branch are not loaded.
			super.shouldOverrideUrlLoading(view, url);
			
			if(url.startsWith("ralmelix://returnValue")) {
				Uri uri = Uri.parse(url);

				// Uri.getQueryParameter returns null for a key that is absent, so either result
				// extra may hold null.
				String callback = uri.getQueryParameter("callback");
				String parameters = uri.getQueryParameter("parameters");
				
				Intent returnIntent = new Intent();
	        	returnIntent.putExtra("callback", callback);
	        	returnIntent.putExtra("parameters", parameters);

				// The caller receives RESULT_OK with the callback and parameters extras.
				setResult(RESULT_OK, returnIntent);
				finish();

			} else if((url.startsWith("http://") || url.startsWith("https://")) && url.toLowerCase().indexOf(".ralmelix.co.kr") > 0) {
				// The domain check runs on the lowercased URL, so it matches regardless of case.
				// The link is handed to ImageUtils.openUrl and this popup then closes.
				ImageUtils.openUrl(MyQnaWebviewDialog.this, url, null);
				finish();
			}
			return true;
		}

		/**
		 * These lifecycle hooks are left empty, so this client acts only through
		 * shouldOverrideUrlLoading.
		 */
		@Override
		public void onLoadingFinished() {

		}

		@Override
		public void onLoadingStarted() {

		}

		@Override
		public void onWebViewCreated(@NonNull WebView view) {

		}
	}
}
