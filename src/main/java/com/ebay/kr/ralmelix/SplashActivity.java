/*
 * Shows a splash for at least minDisplayMs counted from onStart, then either shows a permission
 * web layer or finishes with RESULT_OK. onStart picks the display from the intro settings: a GIF,
 * a plain image, a sliding image, or the bundled default when no URL is set. Each path ends in
 * scheduleNextScreen, which posts a delayed check that moves on unless the activity is gone or a
 * finger is on the image. Every finish goes through the override that records the splash as done
 * in StateHelper.
 */
package com.ebay.kr.ralmelix;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.ImageView;

import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.ralmelix.common.SettingsHelper;
import com.ebay.kr.gmarketui.widget.AnimImageView;

import app.core.lib.util.ImageLoader;
import lib.common.core.app.state.StateHelper;

import java.util.Calendar;

/**
 *  프로그램 구동 초기 Splash
 */
public class SplashActivity extends GMKTBaseActivity {

	private static final int DEFAULT_MIN_DISPLAY_MS = 1500;
	
	private AnimImageView splashImage;
	private ImageView gifImage;
	private View permissionLayer;
	private View permissionButton;

	private int minDisplayMs = DEFAULT_MIN_DISPLAY_MS;
	/**
	 * Set at each onStart. scheduleNextScreen measures the remaining wait from it, so a later call
	 * never restarts the full delay.
	 */
	private long startTime = 0;
	
	private WebView permissionWebView;

	/**
	 * True while a finger is down on either image. A pending check that finds it set does nothing
	 * and leaves the release to reschedule.
	 */
	private boolean touching = false;
	
	/**
	 * While the permission flag is unset, the layer stays up and only its button finishes the
	 * activity.
	 */
	private void showPermissionOrFinish() {
		// 필수권한이 있을때 레이어로 보여준다.
		if(!SettingsHelper.INSTANCE.isCheckPermission()) {
			permissionWebView.loadUrl("http://event.shop.example/html/promotion/2021/app/app_authority_page.html");
			permissionLayer.setVisibility(View.VISIBLE);
			return;
		}
		
		setResult(RESULT_OK);
		finish();
		
		overridePendingTransition(0, R.anim.fade_out);
	}
	
	/**
	 * 현재 액티비티를 런칭한다.
	 */
	public static void launch(Context context)
	{
		Intent intent = new Intent(context, SplashActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		context.startActivity(intent);
	}

	private void showGifSplash(final String url, final int reserved)
	{
		splashImage.setVisibility(View.GONE);
		gifImage.setVisibility(View.VISIBLE);

		gifImage.setScaleType(ImageView.ScaleType.CENTER_CROP);

		ImageLoader.getInstance().displayImage(this, url, gifImage, new ImageLoader.ImageOptions().setFadeIn(false));

		// reserved is the play time in milliseconds, and the GIF shows for at least 1500 ms: 0 or
		// less gives 1500, 1000 gives 1500, 3000 gives 3000. This replaces any duration onStart
		// took from the settings.
		if (reserved <= 0) {
			minDisplayMs = Math.max(0, DEFAULT_MIN_DISPLAY_MS);
		} else {
			minDisplayMs = Math.max(reserved, DEFAULT_MIN_DISPLAY_MS);
		}
		scheduleNextScreen();
	}

	private void showImageSplash(final boolean isSlide, final String url)
	{
		splashImage.setVisibility(View.VISIBLE);
		gifImage.setVisibility(View.GONE);

		// A plain image starts its timer before loading, so a slow or failed load does not delay
		// leaving. A sliding image waits for the load result instead.
		if ( !isSlide == true)
		{
			splashImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
			scheduleNextScreen();
		}
		else
		{
			splashImage.setScaleType(ImageView.ScaleType.MATRIX);
		}

		ImageLoader.getInstance().loadBitmap(this, url, new ImageLoader.ImageLoadListener() {

			@Override
			public void onLoadFailed()
			{
				splashImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
				splashImage.setImageResource(R.drawable.default_img_layer);

				if (isSlide)
				{
					scheduleNextScreen();
				}
			}

			@Override
			public void onLoaded(String url, Bitmap bitmap)
			{
				splashImage.setImageBitmap(bitmap);

				if (isSlide)
				{
					// The slide runs 500 ms shorter than minDisplayMs, for example 1000 ms for
					// 1500. The timer starts only when the slide ends, so little or no wait is
					// left by then.
					splashImage.startSlideAnimation(minDisplayMs - 500, new Animation.AnimationListener()
					{
						@Override
						public void onAnimationStart(Animation animation)
						{
						}

						@Override
						public void onAnimationRepeat(Animation animation)
						{
						}

						@Override
						public void onAnimationEnd(Animation animation)
						{
							scheduleNextScreen();
						}
					});
				}
			}
		});
	}

	private void scheduleNextScreen()
	{
		Calendar calender = Calendar.getInstance();
		long currTime = calender.getTimeInMillis();
		// The wait is what is left of minDisplayMs since startTime, never negative: 1500 with 400
		// elapsed waits 1100, and with 2000 elapsed waits 0.
		int waitTime = (int) Math.max(0, minDisplayMs - (currTime - startTime));

		// Each call posts its own runnable on this thread's looper, and none is cancelled.
		Handler handler = new Handler();
		handler.postDelayed(new Runnable()
		{
			@Override
			public void run()
			{
				if (!isActivityAlive())
				{
					return;
				}
				if (touching)
				{
					return;
				}

				showPermissionOrFinish();
			}
		}, waitTime);
	}

	/**
	 * The StateHelper flag is set after super.finish on every finish path, including the
	 * startup-error one.
	 */
	@Override
	public void finish()
	{
		super.finish();
		
		StateHelper.setSplashFinished(true);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		try
		{
			setContentView(R.layout.splash_activity);
		}
		catch (Exception e)
		{
			// If StartupErrorHandler.handle returns false, the activity finishes before any view
			// lookup; otherwise the layout is set once more.
			if (!StartupErrorHandler.handle(this, e))
			{
				finish();
				return;
			}
			else
			{
				setContentView(R.layout.splash_activity);
			}
			
		}

		splashImage = (AnimImageView)findViewById(R.id.startup_image_splash);
		gifImage = (ImageView)findViewById(R.id.startup_gif_splash);
		permissionLayer = findViewById(R.id.app_permission_layer);
		permissionButton = findViewById(R.id.app_permission_btn);
		permissionWebView = (WebView)findViewById(R.id.app_permission_webview);
		permissionLayer.setVisibility(View.GONE);
		// An empty listener makes the layer clickable, so taps stop at it instead of reaching the
		// splash underneath.
		permissionLayer.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
			}
		});
		permissionButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				setResult(RESULT_OK);
				finish();
				
				overridePendingTransition(0, R.anim.fade_out);
			}
		});
		
		View.OnTouchListener touchListener = new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event)
			{
				if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE)
				{
					touching = true;
				}
				else if (event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_UP)
				{
					touching = false;
					scheduleNextScreen();
				}
				// All touch events are consumed. ACTION_UP or ACTION_CANCEL reschedules, which
				// proceeds at once if the minimum time has passed.
				return true;
			}
		};
		
		splashImage.setOnTouchListener(touchListener);
		gifImage.setOnTouchListener(touchListener);

		if ( getIntent() != null )
		{
			// With go_permission, the check runs right away. If it finishes here, onStart never
			// runs; otherwise onStart still shows the splash and its timer checks again later.
			if ( getIntent().getBooleanExtra("go_permission", false) ) {
				showPermissionOrFinish();
				return;
			}
		}
	}



	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event)
	{
		// Consuming the back key release skips the default back handling in super.onKeyUp.
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			return true;
		}
		return super.onKeyUp(keyCode, event);
	}

	@Override
	protected void onStart()
	{
		super.onStart();

		String splash = SettingsHelper.INSTANCE.getInfoIntroImageUrl();
		// "M" selects a sliding image and "G" a GIF, ignoring case; any other text gives a plain
		// image.
		boolean isSlide = "M".equalsIgnoreCase(SettingsHelper.INSTANCE.getInfoIntroText());
		boolean isGif = "G".equalsIgnoreCase(SettingsHelper.INSTANCE.getInfoIntroText());
		// Play time comes in seconds; for example, 3 becomes 3000 ms.
		int reserved = SettingsHelper.INSTANCE.getInfoIntroImagePlayTime() * 1000;
		int cMinDisplayMs = SettingsHelper.INSTANCE.getInfoIntroNormalDuration();

		startTime = System.currentTimeMillis();
		touching = false;

		// A duration of 0 keeps the current minDisplayMs, which is 1500 unless an earlier start
		// changed it.
		if (cMinDisplayMs != 0)
		{
			minDisplayMs = cMinDisplayMs;
		}

		if (!TextUtils.isEmpty(splash))
		{
			if(isGif){
				showGifSplash(splash, reserved);
			} else {
				showImageSplash(isSlide, splash);
			}

		}
		else
		{
			splashImage.setVisibility(View.VISIBLE);
			gifImage.setVisibility(View.GONE);

			splashImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
			splashImage.setImageResource(R.drawable.default_img_layer);
			
			scheduleNextScreen();
		}
	}
}
