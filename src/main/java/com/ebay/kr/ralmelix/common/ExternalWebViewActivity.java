/*
 * Shows a URL passed in the launching intent inside a full-screen WebView activity rather than a
 * popup. onCreate configures the WebView and loads the "external_url" extra, and onNewIntent loads
 * the URL from each later intent. ExternalWebViewClient decides for each navigation whether to
 * stay in this view or hand the URL to CommonWebViewActivity, and it swaps a failed http(s) page
 * for a bundled error page. ExternalWebChromeClient drives the progress bar, ends the activity
 * when the page closes its window and turns JavaScript alerts into dialogs. Both clients share
 * progressBar and failedUrl with the activity.
 */
package com.ebay.kr.ralmelix.common;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;

import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;

import util.PreferenceHolder;
import o.DisplayUtils;
import logging.AppLogger;
import shared.OnResumeTask;
import shared.ActionButtonClickListener;
import shared.NextButtonClickListener;
import shared.JsAlertConfirmListener;

/**
 * 외부 URL을 표시 한다. (팝업 창 말고 General Activity로)
 * 
 *
 */
public class ExternalWebViewActivity extends GMKTBaseActivity {

	/**
	 * Assigned in onCreate before either client is attached; the inner clients rely on it and on
	 * progressBar being set.
	 */
	private WebView webView;
	private Button actionButton;
	private ProgressBar progressBar;
	
	/**
	 * Holds the URL from the most recent intent; each new intent replaces it.
	 */
	private String url = "";	// 로딩된 URL
	/**
	 * Last http or https URL that failed, set in onReceivedError and read in onPageStarted so the
	 * offline dialog can offer that URL again.
	 */
	private String failedUrl = "";	// 불러오는데 실패한 URL
		
	/****************************************************************************
	 * methods
	 ****************************************************************************/	
	
	public static WebView getWebView(ExternalWebViewActivity activity) {
		return activity.webView;
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gmkt_external_webview);
		
		webView = (WebView)findViewById(R.id.wv);
		progressBar = (ProgressBar)findViewById(R.id.rl_loading);
		WebSettings settings = webView.getSettings();

		settings.setJavaScriptEnabled(true);
		settings.setJavaScriptCanOpenWindowsAutomatically(true);
		// Appends the application's own user-agent token after the WebView default, separated by a
		// space, so pages still receive the standard browser string.
		String userAgent = settings.getUserAgentString() + " " + RalmelixApplication.실드커맨더().getAppUserAgent();
		settings.setUserAgentString(userAgent);		// Webview에서 로딩하는 모든 요청에 User-agent를 설정한다
        settings.setSupportMultipleWindows(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        
        // A preference flag chooses between normal HTTP caching and always loading from the
        // network.
        if (PreferenceHolder.getInstance().isCacheEnabled()) {
        	settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
        	settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        }
        
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);    //Enum 값 중에 높은 정도를 말한다.
        
        if (Build.VERSION.SDK_INT >= 21) {
        	settings.setMixedContentMode(0);
        }
        
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true); //메타태그의 viewport 값을 해석한다.
        settings.setLoadsImagesAutomatically(true);
        // Pages that declare no charset are decoded as EUC-KR.
        settings.setDefaultTextEncodingName("euc-kr");
        
        // Both clients must be set before loadIntentUrl below, otherwise the first page's start,
        // progress and errors would bypass the progress bar and error handling.
        webView.setWebViewClient(new ExternalWebViewClient());
        webView.setWebChromeClient(new ExternalWebChromeClient());
        
        loadIntentUrl(getIntent());

		// The header is created through the base class only if it is not set yet, then given the
		// common type with its title.
		if (header == null)
			super.setupHeader();

		if (header != null) {
			if (header == null)
				super.setupHeader();
			
			header.setHeaderTypeWithTitle("HEADER_TYPE_COMMON", "쇼핑몰");
		}
        
		
		actionButton = (Button)findViewById(R.id.btn_action);
		actionButton.setOnClickListener(new ActionButtonClickListener(this));
		
		// The footer is optional; its next button is wired only when the base activity provides
		// one.
		if (getFooter() != null)
			getFooter().nextBtn.setOnClickListener(new NextButtonClickListener(this));
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		AppLogger.log("ON NEW INTENT");
		loadIntentUrl(intent);
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		
		if (webView != null)
			webView.saveState(outState);
	}
	
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		
		if (webView != null)
			webView.restoreState(savedInstanceState);
	}
	
	@Override
	protected void onStart() {
		AppLogger.log("ON START");
		super.onStart();
	}
	
	@Override
	protected void onResume() {
		AppLogger.log("ON RESUME");
		super.onResume();
		// Starts a fresh OnResumeTask each time the activity comes to the foreground.
		new OnResumeTask(this).execute(new Context[0]);
	}
	
	@Override
	protected void onPause() {
		AppLogger.log("ON PAUSE");
		super.onPause();
	}
	
	@Override
	protected void onStop() {
		AppLogger.log("ON STOP");
		super.onStop();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	/**
	 * Does nothing when the intent has no extras; otherwise the "external_url" value is loaded
	 * into the WebView as is.
	 */
	private void loadIntentUrl(Intent intent) {
		Bundle extras = intent.getExtras();
		
        if (extras != null) {
            url = extras.getString("external_url");
        	AppLogger.log("URL[" + url + "]");
            webView.loadUrl(url);
        }
	}
	
	/**
	 * 서브 Activity로 부터 결과가 왔을 때 처리를 한다.
	 * @param requestCode
	 * @param resultCode
	 * @param intent
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		
	}
	
	/**
	 * 화면의 방향이 바뀌었을 때를 감지한다.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
	}
	
	
	
	/***************************************************************************
	 * other class define
	 ***************************************************************************/
	
	/**
     * Here is the webview client that does the loading of urls
     * It customizes the shouldOverrideUrlLoading function
     */
	public final class ExternalWebViewClient extends WebViewClient {
		private ExternalWebViewActivity activity;

		public ExternalWebViewClient() {
			this.activity = ExternalWebViewActivity.this;
		}
		
		@Override
		public final void onPageStarted(WebView view, String url, Bitmap favicon) {
			AppLogger.log("PAGE STARTED URL[" + url + "]");
			activity.progressBar.setVisibility(View.VISIBLE);
			
			if (url.equals("file:///android_asset/error.html") && !DisplayUtils.isNetworkConnected()) {
				AppLogger.log("FAILING URL[" + activity.failedUrl + "]");
				DisplayUtils.showErrorDialog(activity, view, activity.failedUrl);
			}
			
			return;
		}

		@Override
		public final boolean shouldOverrideUrlLoading(WebView view, String url) {
			AppLogger.log("SHOULD OVERRIDE URL[" + url + "]");
			
			boolean isStartOtherActivity = false;
			String host = Uri.parse(url).getHost();
			if (isHostOf(host, "shop.example") ||
				isHostOf(host, "shop-link.example")) {
				Intent intent;
				intent = new Intent(activity, CommonWebViewActivity.class);
				intent.putExtra("web_url", url);
				activity.startActivity(intent);
				activity.overridePendingTransition(0, 0);
				isStartOtherActivity = true;
			}
			
			if(isStartOtherActivity == true) {
				activity.finish();
			} else {
				view.loadUrl(url);
			}
			
			return true;
		}

		/**
		 * Matches the domain itself or any subdomain, ignoring case. With domain "shop.example",
		 * "M.Shop.Example" becomes "m.shop.example", which equals the domain, and "m.shop.example"
		 * ends with ".shop.example", so both match; "myshop.example" does not, because the leading
		 * dot is required. A URL with no host, such as a mailto link, gives null and never
		 * matches.
		 */
		private boolean isHostOf(String host, String domain) {
			if (host == null) {
				return false;
			}
			String lowerHost = host.toLowerCase(java.util.Locale.US);
			return lowerHost.equals(domain) || lowerHost.endsWith("." + domain);
		}

		@Override
		public final void onPageFinished(WebView view, String url) {
			AppLogger.log("PAGE FINISHED URL[" + url + "]");
			// Flushes WebView cookies to persistent storage after each page finishes, then hides
			// the progress bar.
			CookieSyncManager.getInstance().sync();
			activity.progressBar.setVisibility(View.GONE);
		}
		
		@Override
		public final void onFormResubmission(WebView view, Message dontResend, Message resend) {
			// Always resends the form data without asking the user.
			resend.sendToTarget();
			AppLogger.log("DONT RESEND[" + dontResend + "] RESEND[" + resend + "]");
		}
		
		@Override
		public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			AppLogger.log("[" + description + "] [" + failingUrl + "]");
			if (failingUrl.startsWith("http://") || failingUrl.startsWith("https://")) {
				activity.failedUrl = failingUrl;
				
				// 오프라인이면 팝업 띄우고, error page를 로딩한다.
				if (!DisplayUtils.isNetworkConnected() && !activity.isFinishing()) {
					DisplayUtils.showErrorDialog(activity, view, failingUrl);
				}
				
				// Replaces the failed page whether or not the device is offline; the dialog above
				// is shown only when offline and while the activity is still alive.
				view.loadUrl("file:///android_asset/error.html");
			}
		}
		
	}
	
	/**
	 * Reports load progress, answers the page's window open and close requests, and routes
	 * JavaScript alerts to app dialogs.
	 */
	public final class ExternalWebChromeClient extends WebChromeClient {
		private ExternalWebViewActivity activity;

		public ExternalWebChromeClient() {
			this.activity = ExternalWebViewActivity.this;
		}
		
		@Override
	    public final boolean onCreateWindow(WebView view, boolean dialog, boolean userGesture, Message resultMsg) {
	        WebView newWebView = new WebView(activity);
	        WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
	        transport.setWebView(newWebView);
	        resultMsg.sendToTarget();
	        return super.onCreateWindow(view, dialog, userGesture, resultMsg);
	    }
	    
		@Override
	    public final void onProgressChanged(WebView view, int newProgress) {
	    	super.onProgressChanged(view, newProgress);
	    	activity.progressBar.setProgress(newProgress);
	    }
	    
		@Override
	    public final void onCloseWindow(WebView window) {
	        super.onCloseWindow(window);
	        ExternalWebViewActivity.getWebView(activity).stopLoading();
	        activity.finish();	// 창이 닫히는 경우 (외부 URL을 요청한 후 자동으로 창 닫기 하는 경우)
	    }
	    
		@Override
		public final boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
			AppLogger.log("JS ALERT URL[" + url + "] MESSAGE[" + message + "] RESULT[" + result + "]");
			result.confirm();
			
			if (ExternalWebViewActivity.getWebView(activity).isEnabled() && ExternalWebViewActivity.getWebView(activity).isFocused()) {
				DisplayUtils.showAlertDialog(activity, message, new JsAlertConfirmListener(this, result), null, 0);
			}
			
			return true;
		}
		
	}
	
}
