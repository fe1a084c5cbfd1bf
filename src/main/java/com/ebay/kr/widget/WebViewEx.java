/*
 * Extends the platform WebView with a fixed set of settings, lifecycle callbacks that log each
 * call, and two optional listeners fed from the view's own scroll hooks. onScrollChanged passes
 * every new scroll position to the ScrollChangedListener, and onOverScrolled passes each
 * over-scroll to the OverScrollListener. When the over-scroll listener is registered with the top
 * limit, onTouchEvent records whether the current gesture began within topThreshold of the top,
 * and onOverScrolled uses that flag to decide whether a vertical clamp is reported. The two parts
 * share limitOverScrollToTop, touchStartedAtTop and topThreshold, and setOverScrollListener sets
 * all but the middle one.
 */
package com.ebay.kr.widget;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.ebay.kr.base.BaseApplication;
import com.ebay.kr.mage.lifecycle.LifeCycleListener;
import com.ebay.kr.base.context.AppComponents;

import logging.AppLogger;

public class WebViewEx extends WebView implements LifeCycleListener {
	public interface OverScrollListener {
		public void onOverScrolled2(int scrollX, int scrollY, boolean clampedX, boolean clampedY);
	}

	public interface ScrollChangedListener {

		public void onScrollChanged3(int l, int t);

	}

	private ScrollChangedListener scrollChangedListener = null;
	private OverScrollListener overScrollListener = null;

	private boolean limitOverScrollToTop = false;
	private boolean touchStartedAtTop = false;
	/**
	 * Scroll offset, compared with getScrollY(), at or below which a gesture counts as starting at
	 * the top; it starts at 10 and is replaced by getDeviceInfo().dpToPx(10.0F) in
	 * setOverScrollListener.
	 */
	private int topThreshold = 10;

	public WebViewEx(Context context) {
		super(context);
	}

	public WebViewEx(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@SuppressLint({ "SetJavaScriptEnabled", "NewApi" })
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public void configureWebSettings() {
		// The constructors do not call this, so these settings apply only once a caller invokes
		// it; each call appends the user agent suffix again, so two calls leave it in the string
		// twice.
		final WebSettings ws = getSettings();

		ws.setJavaScriptEnabled(true);
		ws.setJavaScriptCanOpenWindowsAutomatically(true);

		ws.setUserAgentString(ws.getUserAgentString()
				+ " "
				+ BaseApplication.getInstance()
						.getAppComponents().getDeviceInfo().getUserAgentSuffix());
		ws.setSupportMultipleWindows(true);

		ws.setSupportZoom(true);
		ws.setBuiltInZoomControls(true);
		ws.setDisplayZoomControls(false); // hide +/- zoom buttons

		ws.setCacheMode(WebSettings.LOAD_DEFAULT);

		ws.setLoadWithOverviewMode(true);
		ws.setUseWideViewPort(true);
		ws.setLoadsImagesAutomatically(true);

		setVerticalScrollBarEnabled(true);
		setVerticalScrollbarOverlay(true);
		ws.setDomStorageEnabled(true);
	}

	public int getMaximumScrollHeight() {
		// Returns the full scrollable content height as computed by the view, not the height of
		// the visible area.
		return computeVerticalScrollRange();
	}

	@Override
	public void onDestroy() {
		// Drops only the scroll-changed listener; the over-scroll listener and the top-limit flag
		// stay set, and the WebView itself is not destroyed here.
		AppLogger.debug(WebViewEx.class.getName(),
				"LifeCycleListener : onDestroy();");
		scrollChangedListener = null;
	}

	@Override
	protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX,
			boolean clampedY) {
		super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);

		// With limitOverScrollToTop off, clampedY passes through unchanged.
		if (overScrollListener != null) {
			// only report a vertical over-scroll when the touch began near the top
			if (limitOverScrollToTop) {
				// Example: a gesture that began at scrollY 0 and clamps at the top reports
				// clampedY true, while one that began at scrollY 300 reports false even though it
				// clamps.
				if (clampedY && touchStartedAtTop) {
					clampedY = true;
				} else {
					clampedY = false;
				}
			}

			overScrollListener.onOverScrolled2(scrollX, scrollY, clampedX,
					clampedY);
		}
	}

	@Override
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public void onPause() {
		// Logs, then hands the pause to WebView itself.
		AppLogger.debug(WebViewEx.class.getName(), "LifeCycleListener : onPause();");
		super.onPause();

	}

	@Override
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public void onResume() {
		AppLogger.debug(WebViewEx.class.getName(), "LifeCycleListener : onResume();");
		super.onResume();

	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);

		if (scrollChangedListener != null) {
			scrollChangedListener.onScrollChanged3(l, t);
		}
	}

	@Override
	public void onStart() {
		// Only logs; nothing else happens on start or on stop.
		AppLogger.debug(WebViewEx.class.getName(), "LifeCycleListener : onStart();");

	}

	@Override
	public void onStop() {
		AppLogger.debug(WebViewEx.class.getName(), "LifeCycleListener : onStop();");

	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The base result is returned unchanged, because the flag below is only tracked and never
		// used to consume the event.
		boolean returnValue = super.onTouchEvent(event);

		if (limitOverScrollToTop) {
			switch (event.getAction()) {
			// ACTION_DOWN sets the flag anew for each gesture.
			case MotionEvent.ACTION_DOWN:
				touchStartedAtTop = (getScrollY() <= topThreshold) ? true
						: false;
				break;
			default:
				// On later events the flag can only go from true to false: once the page scrolls
				// past topThreshold in a gesture, it stays false until the next down, even if the
				// user scrolls back up.
				if (touchStartedAtTop)
					touchStartedAtTop = (getScrollY() <= topThreshold) ? true
							: false;
				break;
			}
		}

		return returnValue;
	}

	public void setOnOverScrollListener(OverScrollListener listener) {
		// Registers without the top limit, so every vertical clamp is reported as is.
		setOverScrollListener(listener, false);
	}

	public void setOnScrollChangedListener(
			ScrollChangedListener scrollChangedListener) {
		this.scrollChangedListener = scrollChangedListener;
	}

	public void setOverScrollListener(OverScrollListener listener,
			boolean limitToTop) {
		// Replaces any earlier over-scroll listener, and a null listener stops reports; limitToTop
		// makes onOverScrolled report clampedY only for gestures that started near the top.
		overScrollListener = listener;
		limitOverScrollToTop = limitToTop;

		topThreshold = AppComponents.getInstance().getDeviceInfo().dpToPx(10.0F);
	}
}
