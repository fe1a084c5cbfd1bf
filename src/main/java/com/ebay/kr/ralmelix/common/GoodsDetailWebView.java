package com.ebay.kr.ralmelix.common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebHistoryItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;

import java.util.Locale;

import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ebay.kr.mage.ui.widget.WebViewEx;
import com.ebay.kr.mage.webkit.BaseWebViewClient;

public class GoodsDetailWebView extends LinearLayout implements WebViewEx.ScrollListener, View.OnClickListener {

	// views
    private View inflatedView;
    private ProgressBar progressBar;
    private WebViewEx webView;
    private RelativeLayout container;
    private Button detailButton;
    private Button topButton;
    private Button bookmarkButton;
    private Button firstBookmarkButton;
    private Button secondBookmarkButton;
    private Button thirdBookmarkButton;
    private Button fourthBookmarkButton;
    private Button fifthBookmarkButton;
    
    // state
    private float scale;
    private int maximumScrollHeight;
    private String url;
    /**
     * Picks which host activity the detail button talks to. loadPage overwrites it, and any value
     * other than the two names checked in initView makes that button do nothing.
     */
    private String activityName = "CommonWebViewActivity";
    private Context context;
    private String pcVersionUrl = ""; 
    /**
     * One entry per bookmark slot, in the same order as the five slot buttons and the index passed
     * to page script. -1 marks a free slot; any other value is the scroll Y recorded when the slot
     * was filled.
     */
    private int[] bookmarkScrollPositions = { -1, -1, -1, -1, -1 };
    /**
     * Set whenever a new URL is loaded. onPageFinished clears it, and the WebView history with it,
     * only when a page finishes with the URL about:blank.
     */
    private boolean historyResetPending = false;

    @SuppressLint("SetJavaScriptEnabled")
    public GoodsDetailWebView(Context context)
    {
        super(context);
        initView(context);
    }

    public GoodsDetailWebView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView(context);
    }

    // slides the view horizontally
    private void slideView(View view, boolean resetPosition)
    {
    	// The four-float TranslateAnimation constructor takes absolute pixels, so this moves about
    	// 85 px in from the right or 93 px out to the right over 700 ms. Without fillAfter the
    	// view returns to its laid-out place when the animation ends.
    	TranslateAnimation translation;
    	if(resetPosition)
    		translation = new TranslateAnimation(0.85f * 100f, 0.0f, 0.0f, 0.0f);
    	else
    		translation = new TranslateAnimation(0.0f, 0.93f * 100f, 0.0f, 0.0f);
    		
    	translation.setDuration(700);
		view.startAnimation(translation);
        translation.reset();
    }
    
    private void slideViewDelayed(View view, boolean resetPosition)
    {
    	TranslateAnimation translation;
    	if(resetPosition)
    		translation = new TranslateAnimation(0.85f * 100f, 0.0f, 0.0f, 0.0f);
    	else
    		translation = new TranslateAnimation(0.0f, 0.93f * 100f, 0.0f, 0.0f);
    	// Same movement as slideView, but it starts 300 ms after startAnimation.
    	translation.setStartOffset(300);
    	translation.setDuration(700);
		view.startAnimation(translation);
        translation.reset();
    }
    
    // initialize webview
    @SuppressLint("SetJavaScriptEnabled")
	private void configureWebView() {
    	WebSettings settings = webView.getSettings();
    	settings.setJavaScriptEnabled(true);
    	settings.setJavaScriptCanOpenWindowsAutomatically(true);
    	// The application's agent token is appended to the platform user agent, separated by a
    	// space.
    	settings.setUserAgentString(settings.getUserAgentString() + " " +  RalmelixApplication.getInstance().getUserAgent());
    	// With multiple windows on, window.open calls ChromeClient.onCreateWindow instead of
    	// replacing this page.
    	settings.setSupportMultipleWindows(true);
    	settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        // The cache setting picks normal HTTP caching or a network load every time.
        if (SettingsHelper.INSTANCE.isUseCache()) {
    		settings.setCacheMode(WebSettings.LOAD_DEFAULT);
    	} else {
    		settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    	}
    	// The page is laid out at its declared viewport width and then zoomed out to fit the
    	// screen.
    	settings.setLoadWithOverviewMode(true);
    	settings.setUseWideViewPort(true);
    	settings.setLoadsImagesAutomatically(true);
    	// euc-kr applies only to pages that declare no charset of their own.
    	settings.setDefaultTextEncodingName("euc-kr");
    	
        webView.setVerticalScrollBarEnabled(true);
        webView.setVerticalScrollbarOverlay(true);
        // Both clients are inner classes, so they read and change this view's progress bar,
        // bookmark buttons and slot array directly.
        webView.setWebViewClient(new BrowserViewClient());
        webView.setWebChromeClient(new ChromeClient());
    }

    // bookmark button visible
    private void setBookmarkButtonsVisible(boolean isVisible) {
    	
    	// Slot buttons only switch between VISIBLE and INVISIBLE, so a slot left GONE because it
    	// is empty stays hidden when portrait returns. Only the main bookmark button is set every
    	// time.
    	if(isVisible) {
    		bookmarkButton.setVisibility(View.VISIBLE);
		       
	       if (firstBookmarkButton.getVisibility() == View.INVISIBLE)
	           firstBookmarkButton.setVisibility(View.VISIBLE);
	       if (secondBookmarkButton.getVisibility() == View.INVISIBLE)
	           secondBookmarkButton.setVisibility(View.VISIBLE);
	       if (thirdBookmarkButton.getVisibility() == View.INVISIBLE)
	           thirdBookmarkButton.setVisibility(View.VISIBLE);
	       if (fourthBookmarkButton.getVisibility() == View.INVISIBLE)
	           fourthBookmarkButton.setVisibility(View.VISIBLE);
	       if (fifthBookmarkButton.getVisibility() == View.INVISIBLE)
	           fifthBookmarkButton.setVisibility(View.VISIBLE);
    	} else {
    		bookmarkButton.setVisibility(View.INVISIBLE);
		       
	       if (firstBookmarkButton.getVisibility() == View.VISIBLE)
	    	   firstBookmarkButton.setVisibility(View.INVISIBLE);
	       if (secondBookmarkButton.getVisibility() == View.VISIBLE)
	    	   secondBookmarkButton.setVisibility(View.INVISIBLE);
	       if (thirdBookmarkButton.getVisibility() == View.VISIBLE)
	    	   thirdBookmarkButton.setVisibility(View.INVISIBLE);
	       if (fourthBookmarkButton.getVisibility() == View.VISIBLE)
	    	   fourthBookmarkButton.setVisibility(View.INVISIBLE);
	       if (fifthBookmarkButton.getVisibility() == View.VISIBLE)
	    	   fifthBookmarkButton.setVisibility(View.INVISIBLE);
    	}
    }

    // reset bookmark positions
	private void resetBookmarks() {
		// Frees every slot so the next add starts again at slot 0.
		if (bookmarkScrollPositions != null) {
			for (int i = 0; i < bookmarkScrollPositions.length; ++i)
				bookmarkScrollPositions[i] = -1;
		}
		// GONE rather than INVISIBLE, so setBookmarkButtonsVisible will not bring these back. The
		// main button reappears from onPageFinished once a non-blank page loads in portrait.
		bookmarkButton.setVisibility(View.GONE);
		firstBookmarkButton.setVisibility(View.GONE);
		secondBookmarkButton.setVisibility(View.GONE);
		thirdBookmarkButton.setVisibility(View.GONE);
		fourthBookmarkButton.setVisibility(View.GONE);
		fifthBookmarkButton.setVisibility(View.GONE);
	}

	private void initView(Context context) {
    	this.context = context;
    	LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    	inflatedView = inflater.inflate(R.layout.goods_detail_webview, null);
    	addView(inflatedView);
    	// The layout's root must be a RelativeLayout, since it is cast and kept as container for
    	// release and setBrowser.
    	container = (RelativeLayout) inflatedView;
    	webView = (WebViewEx) inflatedView.findViewById(R.id.goods_detail_webview);
    	progressBar = (ProgressBar) inflatedView.findViewById(R.id.goods_detail_progressbar);
    	topButton = (Button) inflatedView.findViewById(R.id.button_goods_top);
    	detailButton = (Button) inflatedView.findViewById(R.id.button_goods_detail);
    	// The detail button slides in from the right as soon as the view is built.
    	slideView(detailButton, true);
    	detailButton.setOnClickListener(new OnClickListener() {
	 		@Override
	 		public void onClick(View arg0) {
	 			// The casts need the constructor's context to be that activity. context and
	 			// getContext() are the same object here, because it was passed to super.
	 			if(activityName.equals("CommonWebViewActivity")) {
	 				((CommonWebViewActivity)context).showWebView(true);
	 				((CommonWebViewActivity)getContext()).setGoodsDetailMode(false);
	 				((CommonWebViewActivity)getContext()).setBottomBarVisible(true);
	 			} else if(activityName.equals("PCVersionWebViewActivity")) {
		 			((PCVersionWebViewActivity)context).showWebView(true);
		 			((PCVersionWebViewActivity)getContext()).setGoodsDetailMode(false);
	 			}
	 		}
	 	});
    	
        // Must run after webView has been looked up in the inflated layout.
        configureWebView();
        
        // webview top button
        topButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				webView.scrollTo(0, 0);
			}
		});
        
        // 150 dp converted to pixels, e.g. 300 px at density 2.0. It becomes the main bookmark
        // button's top margin, which bookmark positions are later taken from.
        int heightPixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 150, getResources().getDisplayMetrics());
        bookmarkButton = (Button)inflatedView.findViewById(R.id.button_bookmark);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)bookmarkButton.getLayoutParams();
        params.topMargin = heightPixels;
        bookmarkButton.setLayoutParams(params);
        
        // All five slot buttons share this class's onClick, which tells them apart by view id.
        firstBookmarkButton = (Button)inflatedView.findViewById(R.id.button_first);
        firstBookmarkButton.setOnClickListener(this);
        secondBookmarkButton = (Button)inflatedView.findViewById(R.id.button_second);
        secondBookmarkButton.setOnClickListener(this);
        thirdBookmarkButton = (Button)inflatedView.findViewById(R.id.button_third);
        thirdBookmarkButton.setOnClickListener(this);
        fourthBookmarkButton = (Button)inflatedView.findViewById(R.id.button_fourth);
        fourthBookmarkButton.setOnClickListener(this);
        fifthBookmarkButton = (Button)inflatedView.findViewById(R.id.button_fifth);
        fifthBookmarkButton.setOnClickListener(this);
        
        bookmarkButton.setOnClickListener(new OnClickListener() { // bookmark button
			@Override
			public void onClick(View arg0) {
				// Takes the lowest free slot: with positions {120, -1, -1, -1, -1} it picks 1.
				int emptySlotIndex = -1;
				for (int i = 0; i < bookmarkScrollPositions.length; ++i) {
					if (bookmarkScrollPositions[i] == -1) {
						emptySlotIndex = i;
						break;
					}
				}

				// When every slot is taken, emptySlotIndex stays -1, no script runs and the switch
				// falls to its default.
				if (0 <= emptySlotIndex && emptySlotIndex < 5) {
					int currentPageHeight = webView.getContentHeight();
					int scrollYPosition = webView.getScrollY();
					// The button's top in pixels divided by the current zoom gives a page
					// coordinate: top 300 at scale 2.0 yields "150.0". scale stays 0 until
					// onScaleChanged first runs, and float division by 0 then yields "Infinity".
					String buttonPosition = bookmarkButton.getTop() / scale + "";
					String jsCommand = String.format("javascript:GMobile.Android.addBookmark(%s, %s);", "" + emptySlotIndex, buttonPosition);
					webView.loadUrl(jsCommand);
				}

				// The slot is marked used on the Java side right after the script call, whatever
				// the page script does.
				switch (emptySlotIndex) {
				case 0:
					bookmarkScrollPositions[0] = webView.getScrollY();
					firstBookmarkButton.setVisibility(View.VISIBLE);
					break;
				case 1:
					bookmarkScrollPositions[1] = webView.getScrollY();
					secondBookmarkButton.setVisibility(View.VISIBLE);
					break;
				case 2:
					bookmarkScrollPositions[2] = webView.getScrollY();
					thirdBookmarkButton.setVisibility(View.VISIBLE);
					break;
				case 3:
					bookmarkScrollPositions[3] = webView.getScrollY();
					fourthBookmarkButton.setVisibility(View.VISIBLE);
					break;
				case 4:
					bookmarkScrollPositions[4] = webView.getScrollY();
					fifthBookmarkButton.setVisibility(View.VISIBLE);
					break;
				default:
					// All five slots are in use, so only a short toast is shown and nothing is
					// recorded.
					Toast.makeText(context, "북마크는 5개까지 가능합니다.", Toast.LENGTH_SHORT).show();
					break;
				}
			}
		});
    }

    // open goods detail url
	public void loadPage(String activityName, String url) {
		DebugLog.debug("URL[" + url + "]");
		if (!TextUtils.isEmpty(url)) {
			// Reloading the URL already shown clears nothing and loads nothing, but activityName
			// below is still updated.
			if (!url.equals(webView.getUrl())) {
				// The flag is raised before clearing so that a later about:blank finish also
				// clears history in onPageFinished.
				historyResetPending = true;
				resetBookmarks();
				webView.clearView();
				webView.clearMatches();
				webView.clearHistory();
				webView.clearFormData();

				webView.loadUrl(url);
			}

			// An empty or null URL leaves both the page and activityName unchanged.
			this.activityName = activityName;
		}
	}

    // return a history index you can go
	public int getBackIndex() {
		// Looks through the entries before the current one, keeps the last one with a non-empty
		// title, then walks back to the first entry in the run of equal URLs that ends there.
		WebBackForwardList wbList = webView.copyBackForwardList();
		WebHistoryItem item, itemTmp;
		String urlTmp;
		int pos = -1;

		for (int i = 0; i < wbList.getCurrentIndex(); i++) {
			itemTmp = wbList.getItemAtIndex(i);
			urlTmp = itemTmp.getUrl().toLowerCase();

			if (!TextUtils.isEmpty(itemTmp.getTitle())) {
				pos = i;
			}
		}

		// No titled entry precedes the current one, which is also the case when the current index
		// is 0.
		if (pos == -1) { return -1; }

		String curUrl = wbList.getItemAtIndex(wbList.getCurrentIndex()).getUrl();
		String backUrl = wbList.getItemAtIndex(pos).getUrl();

		// Example: entries A (titled), B (titled), B (titled), then current C. pos is 2 and
		// backUrl is B; i=2 and i=1 match, i=0 differs, so pos becomes 1. If every entry down to 0
		// matches, pos keeps its earlier value.
		for (int i = pos; i >= 0; i--) {
			item = wbList.getItemAtIndex(i);
			if (!item.getUrl().equalsIgnoreCase(backUrl)) {
				pos = i + 1;
				break;
			}
		}

		// A blank target moves one entry further, and a target equal to the current URL moves one
		// more.
		if (backUrl.contains("about:blank")) {
			pos--;
		}

		if (curUrl.equalsIgnoreCase(backUrl)) {
			pos -= 1;
		}

		// The two decrements can take the result below zero, e.g. 0 becomes -1.
		return pos;
	}

	
	 @Override
    public void onClick(View view) {
    	
    	// Uses the same zoom-scaled button position as adding; the page's goBookmark does the
    	// scrolling, given the slot index and that position.
    	String buttonPosition = bookmarkButton.getTop() / scale + "";
    	String jsCommand = "";
    	
        // Ids other than the five slot buttons produce no script.
        switch (view.getId()) {
        case R.id.button_first:
        	jsCommand =String.format("javascript:GMobile.Android.goBookmark(%d, %s);", 0, buttonPosition);
        	webView.loadUrl(jsCommand);
        	break;
        case R.id.button_second:
        	jsCommand =String.format("javascript:GMobile.Android.goBookmark(%d, %s);", 1, buttonPosition);
        	webView.loadUrl(jsCommand);
        	break;
        case R.id.button_third:
        	jsCommand =String.format("javascript:GMobile.Android.goBookmark(%d, %s);", 2, buttonPosition);
        	webView.loadUrl(jsCommand);
        	break;
        case R.id.button_fourth:
        	jsCommand =String.format("javascript:GMobile.Android.goBookmark(%d, %s);", 3, buttonPosition);
        	webView.loadUrl(jsCommand);
        	break;
        case R.id.button_fifth:
        	jsCommand =String.format("javascript:GMobile.Android.goBookmark(%d, %s);", 4, buttonPosition);
        	webView.loadUrl(jsCommand);
        	break;
        }
    }
	 
    public class BrowserViewClient extends BaseWebViewClient {
		
        public BrowserViewClient() {
			super();
		}

        /**
         * Always returns true, so this WebView never follows a link itself: blank pages are
         * dropped, ralmelix-scheme URLs are handled here, and everything else is handed to openUrl
         * in a new activity.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            super.shouldOverrideUrlLoading(view, url);

            DebugLog.debug("SHOULD OVERRIDE URL[" + url + "]");

            // Blank-page navigations are dropped outright.
            if(url.equals("about:blank")) {
            	return true;
            } else if (Uri.parse(url).getScheme().contains("ralmelix")) {
            	String temp = url.replace("ralmelix://", "");
                String strBookmark[] = temp.split(":");
                if (strBookmark[0].equals("bookmark_close")) {
                    try {
	        			int bookmarkNumber = Integer.parseInt(strBookmark[1]);
	        			switch (bookmarkNumber) {
	        			case 0:
	        				bookmarkScrollPositions[0] = -1;
	        				firstBookmarkButton.setVisibility(View.GONE);
	        				break;
	        			case 1:
	        				bookmarkScrollPositions[1] = -1;
	        				secondBookmarkButton.setVisibility(View.GONE);
	        				break;
	        			case 2:
	        				bookmarkScrollPositions[2] = -1;
	        				thirdBookmarkButton.setVisibility(View.GONE);
	        				break;
	        			case 3:
	        				bookmarkScrollPositions[3] = -1;
	        				fourthBookmarkButton.setVisibility(View.GONE);
	        				break;
	        			case 4:
	        				bookmarkScrollPositions[4] = -1;
	        				fifthBookmarkButton.setVisibility(View.GONE);
	        				break;
	        			default:
	        				break;
	        			}
                    } catch (NumberFormatException nfe) {}
                }
            } else {
               	openUrl(url);            	
            }
            return true;
        }

        @Override
        public void onFormResubmission(WebView view, Message dontResend, Message resend) {
            // Form data is always re-posted, without asking the user.
            resend.sendToTarget();
        }

		@Override
		public void destroyWebView(@NonNull WebView webView) {
		}

		@Override
		public void showLoading() {
		}

		@Override
        public void hideLoading() {}

        @Override
        public void onLoadResource(WebView view, String url) {}

        @Override
        public void onPageFinished(final WebView view, final String url) {
            super.onPageFinished(view, url);
            
            
            // Progress is shown only between onPageStarted and onPageFinished; the showLoading and
            // hideLoading overrides stay empty.
            if( progressBar != null)
            	progressBar.setVisibility(View.GONE);
            
            DebugLog.debug("PAGE FINISHED URL[" + url + "]");
            final Configuration configuration = getResources().getConfiguration();
            if (historyResetPending && url.equals("about:blank")) {
            	historyResetPending = false;
                view.clearHistory();
            }

	        // After a reset the main button comes back only for a non-blank page in portrait,
	        // matching what onConfigurationChanged does in landscape.
	        if (!url.equals("about:blank") && bookmarkButton.getVisibility() != View.VISIBLE && configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
	            bookmarkButton.setVisibility(View.VISIBLE);
	        }
        }
        
        @Override
        public void onPageStarted(WebView webview, String s, Bitmap bitmap) {
            super.onPageStarted(webview, s, bitmap);
            
            if(progressBar != null)
            	progressBar.setVisibility(View.VISIBLE);
            
            DebugLog.debug("PAGE STARTED URL[" + s + "]");
        }
        
        @Override
        public void onReceivedError(WebView webview, int i, String s, String s1) {
            super.onReceivedError(webview, i, s, s1);
        }

        @Override
        public void onScaleChanged(WebView view, float oldScale, float newScale) {
            DebugLog.debug("SHOULD OVERRIDE oldScale[" + oldScale + "] newScale[" + newScale + "]");

            // Web View scale change
            scale = newScale;
            // The new zoom is kept in scale for bookmark positions, and maximumScrollHeight is
            // refreshed from WebViewEx on every zoom change.
            maximumScrollHeight = webView.getMaximumScrollHeight();
        }
    }

    public class JavascriptBridge {
        Context context;

        public JavascriptBridge(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public String addCompleted(String id) {
            return id;
        }
    }
    
    public class ChromeClient extends WebChromeClient {
  
        @Override
        public void onCloseWindow(WebView webview) {
            super.onCloseWindow(webview);
            // Stops the outer webView field, not the window passed in.
            webView.stopLoading();
        }

        @Override
        @SuppressLint("SetJavaScriptEnabled")
        public boolean onCreateWindow(WebView webview, boolean flag, boolean flag1, Message message) {
            // This popup WebView is never added to the layout. It serves only to receive the first
            // URL the new window tries to open.
            WebView popUpWindow = new WebView(getContext());
            popUpWindow.getSettings().setJavaScriptEnabled(true);
            popUpWindow.getSettings().setUserAgentString(popUpWindow.getSettings().getUserAgentString() + " " + RalmelixApplication.getInstance().getUserAgent());
            popUpWindow.setWebViewClient(new WebViewClient() {

                @Override
                public void onPageStarted(WebView webview, String s, Bitmap bitmap) {
                    // Loading is stopped at once and the URL is handed to openUrl, so the popup
                    // itself never displays anything.
                    webview.stopLoading();
                	openUrl(s);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView webview, String s) {
                    openUrl(s);
                    return true;
                }
            });
            ((android.webkit.WebView.WebViewTransport)message.obj).setWebView(popUpWindow);
            message.sendToTarget();
            return true;
        }

        @Override
        public boolean onJsAlert(WebView webview, String s, String s1, JsResult jsresult) {
            // The alert is confirmed at once so page script resumes without waiting. The dialog
            // only informs, and it appears only while webView is enabled and focused. Returning
            // true keeps the default alert from showing.
            jsresult.confirm();
            if (webView.isEnabled() && webView.isFocused()) {
                DialogUtil.showAlertDialog(getContext(), "AlertDialog", s1, new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
            			jsresult.confirm();
                    }
                }, null, android.R.string.ok, 0, false);
            }
            return true;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // newProgress runs 0–100 and is passed straight to the bar.
            if( progressBar != null)
            	progressBar.setProgress(newProgress);
        }
    }
	
	// open activity
	public void openUrl(String url) {
		// Hosts under ralmelix.co.kr open in CommonWebViewActivity under "web_url", all others in
		// PCVersionWebViewActivity under "pc_version_url". getContext() must be an Activity, and
		// overridePendingTransition(0, 0) turns off the switch animation.
		if (isRalmelixHost(url)) {
			Intent intent = new Intent(getContext(), CommonWebViewActivity.class);
			intent.putExtra("web_url", url);
			((Activity) getContext()).startActivity(intent);
			((Activity) getContext()).overridePendingTransition(0, 0);
		} else {
			Intent intent = new Intent(getContext(), PCVersionWebViewActivity.class);
			intent.putExtra("pc_version_url", url);
			((Activity) getContext()).startActivity(intent);
			((Activity) getContext()).overridePendingTransition(0, 0);
			// Only this branch records the URL in pcVersionUrl.
			pcVersionUrl = url;
		}
	}

	private static boolean isRalmelixHost(String url) {
		String host = url == null ? null : Uri.parse(url).getHost();
		if (host == null) {
			return false;
		}
		host = host.toLowerCase(Locale.ROOT);
		// Needs an exact match or a dot before the domain, so "m.ralmelix.co.kr" matches and
		// "xgmarket.co.kr" does not. A null URL or one without a host gives false.
		return host.equals("ralmelix.co.kr") || host.endsWith(".ralmelix.co.kr");
	}
    
    @Override
    protected void onConfigurationChanged(Configuration configuration)
    {
        super.onConfigurationChanged(configuration);
        // Bookmarks are hidden in landscape and restored in portrait; other orientation values
        // leave them unchanged.
        switch (configuration.orientation) {
        case Configuration.ORIENTATION_LANDSCAPE:
        	setBookmarkButtonsVisible(false);
            break;
        case Configuration.ORIENTATION_PORTRAIT:
        	setBookmarkButtonsVisible(true);
            break;
        default:
            break;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int touchedX = (int)event.getX();
        int touchedY = (int)event.getY();
        // The touch point, in this layout's coordinates, becomes the scroll offset of the first
        // slot button's content before the event is passed on.
        firstBookmarkButton.scrollTo(touchedX, touchedY);
        return super.onTouchEvent(event);
    }
    
    public void release() {
        DebugLog.debug("[WEBVIEW] clear()");
        // Bookmarks are reset before the WebView is torn down. Afterwards webView is null until
        // setBrowser creates a new one.
        resetBookmarks();
		if(webView != null) {
			container.removeView(webView);
			webView.freeMemory();
			webView.destroy();
			webView = null;
		}
    }

    // initialize webview
    @SuppressLint("SetJavaScriptEnabled")
	public void setBrowser(String url) {
		DebugLog.debug("URL[" + url + "]");

		if (webView == null) {
			// The replacement is built with the application context rather than the activity and
			// appended to container with no layout id.
			webView = new WebViewEx(getContext().getApplicationContext());
			container.addView(webView);
			configureWebView();
		}

		if (!TextUtils.isEmpty(url)) {
			// Same clearing as loadPage, but bookmarks are reset after the clears and activityName
			// is left as it is.
			if (!url.equals(webView.getUrl())) {
				historyResetPending = true;

				webView.clearView();
				webView.clearMatches();
				webView.clearHistory();
				webView.clearFormData();

				resetBookmarks();

				webView.loadUrl(url);
			}
		}
	}
    
    @Override
    public void onWebViewScrolled(int l, int t) {
    }
	
	public void goBack() {
		int pos = getBackIndex();
		if (pos >= 0) {
			WebBackForwardList wbList = webView.copyBackForwardList();
			// A negative count steps back: pos 1 becomes goBackOrForward(-1), one entry back.
			// Negative results from getBackIndex do nothing.
			webView.goBackOrForward(-pos);
		}
	}

	// reload the current page
	public void reload() {
		// Bookmarks are reset even when no WebView exists to reload.
		resetBookmarks();
		if (webView != null) {
			webView.reload();
		}
	}

    public void showBookmarks() {
    	// Both calls leave showing and hiding of bookmarks entirely to the page's script object.
    	webView.loadUrl("javascript:GMobile.Android.showBookmark();");
    }
    
    public void hideBookmarks() {
    	webView.loadUrl("javascript:GMobile.Android.hideBookmark();");
    }
    
    // return web view
    public WebView getWebView() {
    	return webView;
    }

    // return web view has history or not
    public boolean hasBackHistory() {
    	// True for every result other than -1, including other negative values.
    	return getBackIndex() != -1;
    }
    
    // clear cache
	public void clearCache(boolean includeDiskFiles) {
		try {
			// Any Throwable is swallowed, including the one from a null webView after release.
			webView.clearCache(includeDiskFiles);
		} catch (Throwable e) {
		}
	}

}
