/*
 * Hosts a video player in a FrameLayout, with a TextureView for frames and a PlayerController
 * overlay that is added later by initControllerViews. Player lifecycle events arrive through
 * playerListener and update the overlay, the keep-screen-on flag, the auto-hide task and the
 * late-loading timer. Button presses on the overlay go out through controllerListener to the
 * fragment's PlayerCallback. Behaviour branches on three video types: VOD is seekable and shows
 * playback time, while live and replay show the time left until liveEndTime by the server clock. A
 * user orientation toggle requests a sensor orientation and then listens to the accelerometer and
 * magnetometer until the device pose matches, then locks to that orientation. initControllerViews
 * must run before setVideoData or any other method that touches controller, and setSyroTroPlayer
 * must run before the layout methods that use its player layout.
 */
package com.ebay.kr.syrotro.player.widget;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.data.ListItem;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.syrotro.common.DateParser;
import com.ebay.kr.syrotro.common.ServerClock;
import com.ebay.kr.syrotro.player.fragment.SyroTroPlayerFragment;

import app.common.core.media.player.DefaultVideoPlayer;
import app.common.core.media.player.VideoPlayer;
import app.common.core.media.player.model.VideoData;
import app.common.core.media.player.network.NetworkUtil;
import app.common.core.util.AlertDialogBuilder;
import app.common.core.util.AppLog;
import app.common.core.util.ImageLoader;

import java.util.ArrayList;

/**
 * The view is also its own auto-hide task: scheduleAutoHide posts this with HIDE_DELAY,
 * cancelAutoHide removes it, and run collapses the controller unless the seek bar is being
 * dragged.
 */
public class SyroTroVideoView extends FrameLayout
	implements Runnable
	, View.OnClickListener {
	/**
	 * Milliseconds between scheduleAutoHide and the controller collapsing in run.
	 */
	protected static final int HIDE_DELAY = 3000;
	/**
	 * Portrait height is the screen width divided by this value, so a 1080 px wide screen gives
	 * (int)(1080 / 1.7777) = 607 px.
	 */
	public static final float ASPECT_RATIO = 1.7777F;
	private static final int DEFAULT_DURATION = -1;
	/**
	 * Type codes are compared with both the videoType field and videoData.getVideoType().
	 */
	private static final int VIDEO_TYPE_LIVE = 1;
	private static final int VIDEO_TYPE_REPLAY = 2;
	private static final int VIDEO_TYPE_VOD = 3;
    /**
     * In milliseconds. The late-loading runnable adds 1000 per run, so the check passes on the run
     * where elapsed has reached 10000, about ten seconds after the timer starts.
     */
    private final int lateLoadingTimeout = 10000;

	/**
	 * Bound by ViewInjector in init; its clicks go to onClick once initControllerViews has run.
	 */
	@ViewId(id = R.id.stv_player_video_view)
	private ScalableTextureView mTextureView;
	/**
	 * Every action except onOrientationToggle is skipped when no fragment callback has been set.
	 */
	private PlayerController.ControllerListener controllerListener = new PlayerController.ControllerListener() {
		@Override
		public void onGoNext() {
			if (syroTroPlayer != null) {
				syroTroPlayer.goNext();
			}
		}

		@Override
		public void onOrientationToggle() {
			switchOrientation();
		}

		@Override
		public void onGoVip() {
			if (syroTroPlayer != null) {
				syroTroPlayer.goVip();
			}
		}

		@Override
		public void onPlayToggle() {
			// togglePlayback returns false only when it has just paused a playing video, and true
			// in every other case, even if nothing started.
			boolean playing = togglePlayback();
			if (syroTroPlayer != null) {
				syroTroPlayer.onPlayToggled(playing);
			}
		}

		@Override
		public void onGoLive() {
			if (syroTroPlayer != null) {
				syroTroPlayer.goLive();
			}
		}

		@Override
		public void onReplay() {
			if (syroTroPlayer != null) {
				syroTroPlayer.onReplay();
			}
			// Runs even without a callback, and does nothing while videoData is null.
			reloadVideo();
		}

		@Override
		public void onRefresh() {
			// The fragment needs the current video type to refresh, so both values must be
			// present.
			if (syroTroPlayer != null && videoData != null) {
				syroTroPlayer.refresh(videoData.getVideoType());
			}
		}

		@Override
		public void close() {
			if (syroTroPlayer != null) {
				syroTroPlayer.close();
			}
		}

		@Override
		public void onGoProduct(String inUrl) {
			if (syroTroPlayer != null) {
				// Stops and releases the player and hides the spinner before leaving for the
				// product. Cancelling the auto-hide task stops run from firing afterwards.
				hideLoading();
				player.reset();
				syroTroPlayer.goProduct(inUrl);
				cancelAutoHide();
			}
		}
	};
	/**
	 * Registered on the player in init; these callbacks keep the overlay in step with playback.
	 */
	private VideoPlayer.Listener playerListener = new VideoPlayer.Listener() {
		@Override
		public void onPlayerReloadUrl() {
			AppLog.debug("playerListener", "onPlayerReloadUrl");
			reloadVideo();
		}
		@Override
		public void onPlayerInitPlaying() {
			AppLog.debug("playerListener", "onPlayerInitPlaying");
			// Playback has started again, so clearing seeking lets VOD tick updates reach the
			// controller.
			seeking = false;
			controller.resetSeekBar();
		}

		@Override
		public void onPlayerTick(long j1, long j2) {
			// For VOD, j1 and j2 go straight to the controller unless the user is dragging. For
			// live and replay, time left is liveEndTime minus server time, e.g. 1000600000 -
			// 1000000000 = 600000. While that value is 0 or less, the finish listener is called on
			// every tick.
			if(videoType == VIDEO_TYPE_VOD) {
				if(!seeking) {
					controller.updateTime(j1, j2, videoType);
				}
			} else if(videoType == VIDEO_TYPE_LIVE || videoType == VIDEO_TYPE_REPLAY) {
				// Cast to int. It uses whatever units liveEndTime and ServerClock share, and it
				// overwrites any value set through setDuration.
				duration = (int)(liveEndTime - ServerClock.getInstance().getCurrentTime());
				AppLog.debug("onPlayerTick", "liveDuration" + duration);
				if(duration <= 0) {
					if(onLiveFinishListener != null) {
						onLiveFinishListener.onLiveFinished();
					}
				} else {
					controller.updateTime(duration, 0, videoType);
				}
			}
		}

		@Override
		public void onPlayerSurfaceCreated() {
			AppLog.debug("playerListener", "onPlayerSurfaceCreated");
		}

		@Override
		public void onPlayerLoadingCompleted() {
			AppLog.debug("playerListener", "onPlayerLoadingCompleted");
			// Hides only the controller's loading state; the view's own hideLoading would also
			// stop the player.
			controller.hideLoading(portrait);
		}

		@Override
		public void onPlayerLoading() {
			AppLog.debug("playerListener", "onPlayerLoading");
			// Clearing playing means the late-loading timer shows the error layout if playback has
			// not started by its timeout.
			playing = false;
			controller.showLoading(portrait);
			// Starts the timer with no delay. If a runnable already exists it is posted again
			// without resetting the elapsed time.
			startLateLoadingTimer(0);
		}

		@Override
		public void onPlayerBeforePlayback(long startPosition) {
			AppLog.debug("playerListener", "onPlayerBeforePlayback");
			playbackCompleted = false;
		}

		@Override
		public void onPlayerPlayingCompleted(long duration) {
			AppLog.debug("playerListener", "onPlayerPlayingCompleted");
			// The completed flag is set for every type. Only a prepared VOD shows the complete
			// layout, disables the controls and lets the screen sleep.
			playbackCompleted = true;
			if (player.isPrepared()) {
				if (videoType == VIDEO_TYPE_VOD) {
					controller.updateTime(duration, duration, videoType);
					controller.setControllerEnabled(false);
					controller.setCompleteLayout(true);
					setKeepScreenOn(false);
				}
			}

			if(videoType == VIDEO_TYPE_REPLAY) {
				// Replay content loops through player.replay, but only while videoData is present.
				if(videoData != null) player.replay();
				controller.setPlayState(player.isPlaying());
			}

			// Live content restarts with play instead of ending.
			if (videoType == VIDEO_TYPE_LIVE && videoData != null) {
				player.play();
			}
		}

		@Override
		public void onPlayerStartPlayback() {
            AppLog.debug("playerListener", "onPlayerStartPlayback");
			// Playback has begun, so the late-loading error must not fire.
			cancelLateLoading();
			playing = true;
			playbackCompleted = false;
            controller.setPlayState(player.isPlaying());
			controller.setPlaybackStarted(true);
			updateControllerState(true);
			setKeepScreenOn(true);

			// Only VOD keeps the seek bar. The seekable field is set first so that
			// controller.setSeekable receives the updated value.
			if (videoType != VIDEO_TYPE_VOD) {
			    controller.setSeekBarVisible(false);
				setSeekable(false);
			} else {
                controller.setSeekBarVisible(true);
				setSeekable(true);
			}
			controller.setSeekable(seekable);
			// Restores the system UI in portrait and collapses the controller after HIDE_DELAY.
			scheduleAutoHide();
		}

		@Override
		public void onPlayerPause() {
            AppLog.debug("playerListener", "onPlayerPause");
			if (videoType == VIDEO_TYPE_VOD) {
				// VOD remembers where it paused. Other types clear the resume position so that
				// resuming does not jump back into an old point of the stream.
				player.setResumePosition(player.getCurrentPosition());
			} else {
				player.clearResumePosition();
			}
		}

		@Override
		public void onPlayerSurfaceDestroyed() {
            AppLog.debug("playerListener", "onPlayerSurfaceDestroyed");
		}

		@Override
		public boolean onPlayerError(MediaPlayer mediaPlayer, int i1, int i2) {
			AppLog.debug("SyroTroVideoView", "onPlayerError");
			hideLoading();
			controller.setErrorLayout(true);
			return false;
		}

		@Override
		public void onPlayerStop() {

		}

		@Override
		public void onPlayerAspectRatioChanged(float v) {

		}

		@Override
		public void onPlayerBufferingUpdate(int i) {

		}

		@Override
		public void onPlayerResume() {
			AppLog.debug("playerListener", "onPlayerResume");
			// A live resume reloads the whole video rather than resuming the old position.
			if(videoType == VIDEO_TYPE_LIVE) {
				reloadVideo();
				controller.setSeekable(false);
			} else {
                setSeekable(true);
                controller.resetSeekBar();

                controller.setSeekable(true);
			}
		}
	};
	private VideoPlayer player;
	private VideoData videoData;
    public OnLiveFinishListener onLiveFinishListener;
	/**
	 * init sets this to false. Only when it is true does updateControllerState(false) post the
	 * immersive-mode task.
	 */
	private boolean hideSystemUi;
	private PlayerController controller;
	protected boolean seekable = true;
	protected boolean seeking = false;
	protected boolean paused = false;
	protected boolean pendingResume = false;
	protected boolean playbackCompleted = false;
	/**
	 * Set by toggleOrientation so that the next onConfigurationChanged starts the sensor listener.
	 */
	private boolean orientationChanging = false;
	/**
	 * Tracks the requested mode and is flipped in toggleOrientation before the configuration
	 * change arrives.
	 */
	private boolean portrait = true;
	private int duration = DEFAULT_DURATION;
	/**
	 * Stays -1 until setVideoData parses the end time from the data.
	 */
	private long liveEndTime = -1;
	/**
	 * Captured at construction and put back by restoreSystemUi, but only in portrait.
	 */
	private int savedSystemUiVisibility;
	protected Runnable hideUiRunnable = null;
	private SyroTroPlayerFragment.PlayerCallback syroTroPlayer;
	private int pendingState = 0;
	private int videoType = VIDEO_TYPE_LIVE;
	/**
	 * Once true, showDataWarning returns at once for the rest of this view's life.
	 */
	private boolean dataWarningAccepted = false;
	private boolean playing = false;
	/**
	 * Milliseconds counted by the late-loading runnable; reset only when a new runnable is
	 * created.
	 */
	private long lateLoadingElapsed = 0;

	private Handler lateLoadingHandler;

	private Runnable lateLoadingRunnable;

	private Sensor accelerometerSensor;
	private Sensor magnetometerSensor;
	private SensorManager sensorManager;
	private float[] accelerometerValues;
	private float[] magnetometerValues;
	private SensorEventListener sensorListener;
	/**
	 * Pitch and roll are smoothed angles in degrees, written by the sensor listener and read by
	 * currentOrientation.
	 */
	private float pitch = 0;
	private float roll = 0;
	private float[] pitchHistory;
	private float[] rollHistory;
	/**
	 * With a size of 1, smoothAngle returns the latest rounded reading with no averaging.
	 */
	private int historySize = 1;

	public SyroTroVideoView(@NonNull Context context) {
		super(context);
		init(context);
	}

	public SyroTroVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public SyroTroVideoView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	/**
	 * Creates the player but not the controller. Methods that touch controller need
	 * initControllerViews to have been called first.
	 */
	private void init(Context context) {
		savedSystemUiVisibility = getSystemUiVisibility();
		setSystemUiNavigationHide(false);

		LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(R.layout.home_shopping_player_video_view, this);
		// The texture view must be bound before it is handed to the player below.
		ViewInjector.bind(this, view);

		pitchHistory = new float[historySize];
		rollHistory = new float[historySize];

		sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
		magnetometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
		accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		sensorListener = new SensorEventListener() {
			@Override
			public void onSensorChanged(SensorEvent event) {
				// Readings are ignored below API 16.
				if (Build.VERSION.SDK_INT < 16) return;
				if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
					// Each sensor type updates its own array. The rotation matrix needs both
					// arrays, so nothing happens until one event of each type has arrived.
					accelerometerValues = event.values;
				}

				if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
					magnetometerValues = event.values;
				}

				if (accelerometerValues == null || magnetometerValues == null) return;
				float[] R = new float[9];
				float[] I = new float[9];
				// When getRotationMatrix cannot compute a matrix, the reading is skipped.
				boolean success = SensorManager.getRotationMatrix(R, I, accelerometerValues, magnetometerValues);
				if (!success) return;
				float[] orientation = new float[3];
				SensorManager.getOrientation(R, orientation);

				// getOrientation gives radians; smoothAngle converts them to rounded degrees.
				float azimuth = orientation[0]; // orientation contains: azimuth, pitch and roll
				pitch = smoothAngle(orientation[1], pitchHistory);
				roll = smoothAngle(orientation[2], rollHistory);

				// When the pose matches the requested mode, the activity is locked to the user
				// variant of that orientation and the listener unregisters itself. Portrait
				// matches only upright portrait, while landscape matches either landscape. The
				// context must be an Activity.
				int orientation1 = currentOrientation();
				Activity activity = (Activity) getContext();
				if (portrait) {
					if (orientation1 == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
						activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT);
						sensorManager.unregisterListener(this);
					}
				} else if (orientation1 == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE ||
					orientation1 == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
					activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
					sensorManager.unregisterListener(this);
				}
			}

			@Override
			public void onAccuracyChanged(Sensor sensor, int accuracy) {

			}
		};

		// Built after binding so that the player draws into the injected texture view.
		player = new DefaultVideoPlayer(getContext());
		player.setTextureView(mTextureView);
		player.addListener(playerListener);
	}

	/**
	 * Adds a second listener next to playerListener instead of replacing it.
	 */
	public void setPlayerListener(VideoPlayer.Listener b) {
		player.addListener(b);
	}

	/**
	 * While dragging, shows the time for the dragged position. On release it seeks, stores the
	 * last position and restarts playback if it had stopped.
	 */
	SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
		@Override
		public void onProgressChanged(SeekBar seekBar, int inProgress, boolean isTouch) {
			if (null != player) {
				// Records the last progress value reported by the seek bar.
				seekProgress = inProgress;
				long newPosition = player.getPositionFromProgress(inProgress);
				controller.setSeekPosition(newPosition);
			}
		}

		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {
			// Setting seeking stops VOD tick updates and the auto-hide collapse while the thumb is
			// held.
			seeking = true;
			if(null != player) {
                controller.setPlayState(player.isPlaying());
            }
            cancelHideUi();
		}

		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {
            if(null != player) {
                long newPosition = player.getPositionFromProgress(seekBar.getProgress());
                player.seekTo(newPosition);
                // Stored as an int, so a position above Integer.MAX_VALUE would not keep its
                // value.
                player.setLastPosition((int)newPosition);
                seeking = false;
                // A seek within the duration leaves the completed state and resumes playback if it
                // was stopped.
                if (newPosition <= player.getDuration()) {
                    playbackCompleted = false;
                    controller.setCompleteLayout(false);

                    if (!player.isPlaying()) {
                        togglePlayback();
                    }
                }

                controller.setPlayState(player.isPlaying());
            }
		}
	};
	private int seekProgress;

	/**
	 * The immersive task exists only after the first scheduleHideUi, so there may be nothing to
	 * remove.
	 */
	private void cancelHideUi() {
		if(hideUiRunnable != null) {
			removeCallbacks(hideUiRunnable);
		}
	}

	private void cancelAutoHide() {
		removeCallbacks(this);
	}

	/**
	 * Once the player is stopped and released, playback needs a new setVideoData or reload before
	 * it can play again.
	 */
	public void hideLoading() {
		player.stop();
		player.release();
		if(controller.loadingView != null && controller.loadingView.getVisibility() == VISIBLE) controller.loadingView.setVisibility(GONE);
	}

	private void updateLayout() {
		// Layout depends on the fragment's player layout, so nothing changes until
		// setSyroTroPlayer has been called.
		if(null == syroTroPlayer) return;

		if(portrait) {
			applyPortraitLayout();
		} else {
			applyLandscapeLayout();
		}

		// A layout change also collapses the controller.
		updateControllerState(false);
	}

	/**
	 * The runnable is created once and reused. It applies immersive sticky full-screen flags only
	 * on API 19 and up, and only in landscape.
	 */
	private void scheduleHideUi(long delay) {
		if (hideUiRunnable == null) {
			hideUiRunnable = new Runnable() {
				@Override
				public void run() {
					// Immersive full screen only in landscape
					if(Build.VERSION.SDK_INT >= 19 && !portrait) {
						setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
							| View.SYSTEM_UI_FLAG_FULLSCREEN
							| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
					}
				}
			};
		}
		postDelayed(hideUiRunnable, delay);
	}

	@Override
	public void run() {
		if (!seeking) {
			updateControllerState(false);
		}
	}

	public void setSyroTroPlayer(SyroTroPlayerFragment.PlayerCallback syroTroPlayer) {
		this.syroTroPlayer = syroTroPlayer;
	}

	private void applyLandscapeLayout() {
		// -1 is MATCH_PARENT, so the player layout fills its parent in landscape.
		RelativeLayout.LayoutParams originParams = (new RelativeLayout.LayoutParams(-1, -1));
		syroTroPlayer.getPlayerLayout().setLayoutParams(originParams);
		FrameLayout.LayoutParams params = (new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		mTextureView.setLayoutParams(params);
		((Activity) getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// A delay of 0 still posts the task, so the immersive flags apply on a later message-loop
		// pass.
		scheduleHideUi(0);
	}

	private void applyPortraitLayout() {
		applyPortraitSize();
		((Activity) getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

		restoreSystemUi();
	}

	/**
	 * Requests the sensor variant of the opposite orientation and flips portrait right away,
	 * before the configuration change is delivered.
	 */
	private void toggleOrientation() {
		orientationChanging = true;

		boolean portrait = this.portrait;
		if (portrait) {
			((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
		}else{
			((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
		}
		this.portrait = !portrait;
	}

	/**
	 * The callback gets the old portrait value before the toggle and the new value after it.
	 */
	private void switchOrientation() {
		if (syroTroPlayer != null) {
			syroTroPlayer.onOrientationChangeStarted(portrait);
		}

		toggleOrientation();

		if (syroTroPlayer != null) {
			syroTroPlayer.onOrientationChanged(portrait);
		}
	}

	/**
	 * Sizes the player layout and texture to the full screen width with the height from
	 * ASPECT_RATIO, vertically centred.
	 */
	private void applyPortraitSize() {
		WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics metrics = new DisplayMetrics();
		windowManager.getDefaultDisplay().getMetrics(metrics);

		int newHeight = (int) (metrics.widthPixels / ASPECT_RATIO);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(metrics.widthPixels, newHeight);
		syroTroPlayer.getPlayerLayout().setLayoutParams(params);

		FrameLayout.LayoutParams textureParams = new FrameLayout.LayoutParams(metrics.widthPixels, newHeight, Gravity.CENTER_VERTICAL);
		mTextureView.setLayoutParams(textureParams);
	}

	/**
	 * True shows the controller and cancels the immersive task. False hides it and posts immersive
	 * mode only when hideSystemUi is set. When a controller exists but videoData is null, the
	 * method returns before touching the system UI.
	 */
	private void updateControllerState(boolean playerIsPlaying) {
		if (null != controller) {
			if(videoData == null) return;
			controller.setControllerVisible(playerIsPlaying, playbackCompleted, videoData.getVideoType());
		}

		if (playerIsPlaying) {
			cancelHideUi();
		} else {
			if(hideSystemUi) scheduleHideUi(0);
		}
	}

	public void setNoLayout(boolean visible) {
		setNoContentLayout(visible, null);
	}

	/**
	 * Empty or null nextTime leaves the text null. Passing visible true requires
	 * setSyroTroPlayer to have been called.
	 */
	public void setNoContentLayout(boolean visible, String nextTime) {
		// An empty or null nextTime leaves formatTime null; otherwise the parsed time is placed
		// into a string resource.
		String formatTime = null;
		if(!TextUtils.isEmpty(nextTime)) {
			formatTime = DateParser.formatTime(nextTime);
			formatTime = getContext().getString(R.string.home_shopping_live_box_text, formatTime);
		}

		controller.setNoContentLayout(visible, formatTime);

		if(visible)
			syroTroPlayer.onNoContent();

		cancelAutoHide();
	}

	public void setErrorLayout(boolean visible) {
		controller.setErrorLayout(visible);
		cancelAutoHide();
	}

	public void setGoNextLayout(boolean visible) { controller.setGoNextLayout(visible); }

	public void setNoVodLayout(boolean visible) {
		controller.setNoVodLayout(visible);
		cancelAutoHide();
	}

	/**
	 * With visible true this calls syroTroPlayer, which must already be set.
	 */
	public void setImageTypeLayout(boolean visible) {
		controller.setImageTypeLayout(visible);
		cancelAutoHide();
		if(visible)
			syroTroPlayer.onImageType();
	}

	private void setSeekable(boolean seekable) {
		this.seekable = seekable;
	}

	public void setVideoType(int videoType) {
		this.videoType = videoType;
		controller.setVideoType(videoType);
		// Reads the type from videoData rather than from the argument, so videoData must be set
		// first. Only VOD hides the channel layout.
		if(videoData.getVideoType() == VIDEO_TYPE_VOD) {
			controller.setChannelLayout(false);
		} else {
			controller.setChannelLayout(true);
		}
	}

	public void setChannelLayout(boolean visible) {
		controller.setChannelLayout(visible);
		// Hiding the channel layout leaves the close button as it was.
		if(visible) {
			controller.closeButton.setVisibility(View.VISIBLE);
		}
	}

	public void setChannelData(ArrayList<ListItem> data) {
		controller.setChannelData(data);
	}

	@Override
	public void onClick(View v) {
		// A tap on the video toggles the controller overlay, not playback.
		switch(v.getId()) {
		case R.id.stv_player_video_view:
			togglePlayPause();
			break;
		}
	}

	/**
	 * If the controller is visible it collapses. If not, it is shown and set to auto-hide when
	 * playing, or left shown with the system UI restored when paused.
	 */
	private void togglePlayPause() {
		if(controller.isControllerVisible(portrait)) {
			updateControllerState(false);
		} else {
			cancelAutoHide();
			updateControllerState(true);
			if(player.isPlaying()) {
				scheduleAutoHide();
			} else {
				restoreSystemUi();
			}
		}
	}

	/**
	 * A prepared player pauses or starts. An uninitialized or unprepared player goes through
	 * resumeIfPlayable, which may show the data warning first.
	 */
	private boolean togglePlayback() {
		if(player.isInitialized()) {
			if(player.isPrepared()) {
				if(player.isPlaying()) {
					paused = true;
					player.pause();
					cancelAutoHide();
					setKeepScreenOn(false);
					controller.setPlayState(player.isPlaying());
					return false;
				}
				paused = false;
				player.start(true);
				scheduleAutoHide();
				setKeepScreenOn(true);
				controller.setPlayState(player.isPlaying());
			} else {
				resumeIfPlayable();
			}
		} else {
			resumeIfPlayable();
		}
		return true;
	}

	/**
	 * Nulling the runnable makes the next startLateLoadingTimer build a fresh one with elapsed
	 * reset to 0.
	 */
	public void cancelLateLoading() {
		if(lateLoadingRunnable != null) {
			AppLog.debug("playerListener", "mRunnableLateLoading cancel");
			if(lateLoadingHandler != null) {
				lateLoadingHandler.removeCallbacks(this);
				lateLoadingHandler = null;
			}
			lateLoadingRunnable = null;
		}
	}

	/**
	 * The first run is posted on this view after delayMillis. Each run then reposts the same
	 * runnable every 1000 ms on its own Handler. When elapsed reaches the timeout and playback has
	 * not started, the player is released and the error layout shown.
	 */
	private void startLateLoadingTimer(long delayMillis) {
		if(lateLoadingRunnable == null) {
			lateLoadingElapsed = 0;
			lateLoadingRunnable = new Runnable() {
				@Override
				public void run() {
					if(lateLoadingHandler == null) {
						lateLoadingHandler = new Handler();
					}
					lateLoadingHandler.postDelayed(lateLoadingRunnable, 1000);

					AppLog.debug("playerListener", "mRunnableLateLoading");
					if(lateLoadingElapsed >= lateLoadingTimeout) {
						if(!playing) {
						    hideLoading();
						    controller.setErrorLayout(true);
						}
						cancelLateLoading();
					}
					lateLoadingElapsed += 1000;
				}
			};
		}
		postDelayed(lateLoadingRunnable, delayMillis);
	}

	public void onActivityPaused() {
		// The activity-state codes passed to the player are the player's own values.
		player.setActivityState(2);
		if(player.isPlaying()) {
		    player.pause();
			cancelAutoHide();
		}
		controller.setPlayState(player.isPlaying());
	}

	public void onActivityDestroyed() {
        AppLog.debug("playerListener", "onActivityDestroy");
        player.setActivityState(3);
        player.release();
	}

	/**
	 * Landscape is switched back to portrait on resume. A prepared player resumes, an unprepared
	 * one goes through resumeIfPlayable, and an uninitialized player is left alone.
	 */
	public void onActivityResumed() {
		player.setActivityState(1);
		if(!portrait) {
			switchOrientation();
		}
		if(player.isInitialized()) {
			if(player.isPrepared()) {
				player.resume();
				scheduleAutoHide();
				controller.setPlayState(player.isPlaying());
			} else {
				resumeIfPlayable();
			}
		}

	}

	/**
	 * Resets overlay layouts and shows the controller only when the player reports it can play.
	 */
	private void resumeIfPlayable() {
		if(player.canPlay()) {
			pendingResume = false;
			controller.resetLayouts();
			updateControllerState(true);
			resumePlayback();
		}
	}

	/**
	 * On a mobile network with no acceptance yet, the dialog is shown and play is skipped; its
	 * positive button calls this method again. The loading image is loaded only if the spinner is
	 * currently gone.
	 */
	public void resumePlayback() {
		showDataWarning();
		if(player.canPlay() && dataWarningAccepted) {
            if(controller.loadingView != null && controller.loadingView.getVisibility() == GONE) {
				controller.loadingView.setVisibility(View.VISIBLE);
				ImageLoader.getInstance().load(getContext(), R.drawable.syrotro_loader_1,
					controller.loadingView);
			}
		    player.play();
		}
	}

	private void scheduleAutoHide() {
		// Restores system UI in portrait first, then posts run after HIDE_DELAY.
		restoreSystemUi();
		postDelayed(this, HIDE_DELAY);
	}

	/**
	 * setVideoData already calls resumePlayback, so this path calls it twice.
	 */
	private void reloadVideo() {
		if (null != videoData) {
			setVideoData(videoData);
			resumePlayback();
		}
	}

	private void restoreSystemUi() {
		if(portrait)
			setSystemUiVisibility(savedSystemUiVisibility);
	}

	/**
	 * videoData must be assigned before setVideoType, which reads it. The controller must exist,
	 * and data must not be null.
	 */
	public void setVideoData(VideoData data) {
		videoData = data;
		setLiveEndTime(DateParser.parseTime(data.getEndTime()));
		setVideoType(videoData.getVideoType());

		controller.setControllerEnabled(true);

		player.setVideoData(videoData);
		resumePlayback();
	}

	public void setOnLiveFinishListener(OnLiveFinishListener onLiveFinishListener) {
		this.onLiveFinishListener = onLiveFinishListener;
	}

	public void setLiveEndTime(long liveEndTime) {
		this.liveEndTime = liveEndTime;
	}

	public void setDuration(int duration) {
		this.duration = duration;
	}

	/**
	 * NetworkUtil type codes 0 and 6 trigger the data warning; the type is fetched up to twice.
	 */
	private boolean isMobileNetwork() {
		return NetworkUtil.getNetworkType(getContext()) == 0
			|| NetworkUtil.getNetworkType(getContext()) == 6;
	}

	public void showDataWarning() {
		// Returns early once the user has accepted, or once a non-mobile network has set the flag.
		if (dataWarningAccepted) return;
		if (isMobileNetwork())
		{
			AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(getContext());
			alertDialogBuilder.setTitle("알림");
			alertDialogBuilder
				.setMessage("ExampleMall\n3G/LTE에서는 데이터 요금이 \n발생할 수 있습니다.\n동영상을 보시겠습니까?")
					.setCancelable(false)
					.setPositiveButton("재생", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog,int id) {
						dataWarningAccepted = true;
						resumePlayback();
					}
					})
					.setNegativeButton("취소",new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,int id) {
							dialog.cancel();
							dataWarningAccepted = false;
						}
					});
			alertDialogBuilder.show();
		} else {
			// On other networks the flag is set with no dialog, so later mobile use will not warn.
			dataWarningAccepted = true;
		}
	}

	/**
	 * Inflates the overlay, adds it above the texture view and looks up every overlay view by id
	 * inside this view. Call it once after construction and before any controller use.
	 */
	public void initControllerViews() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.home_shopping_player_controller, null);
        addView(view);

		controller = new PlayerController();

        controller.loadingView = findViewById(R.id.pb_player_loading);
		controller.clipThumbView = findViewById(R.id.iv_player_clip_thumb);
		controller.channelRecyclerView = findViewById(R.id.rv_player_channels);
		controller.closeButton = findViewById(R.id.iv_player_close);
		controller.dimView = findViewById(R.id.iv_player_dim);
		controller.noContentLayout = findViewById(R.id.ll_no_content);
		controller.nextTimeText = findViewById(R.id.tv_next_time);
		controller.goNextLayout = findViewById(R.id.ll_go_next);
		controller.errorLayout = findViewById(R.id.ll_player_error);
		controller.notVodImageLayout = findViewById(R.id.ll_not_vod_image);
		controller.notVodLayout = findViewById(R.id.ll_not_vod);
		controller.goLiveText = findViewById(R.id.tv_no_vod_go_live);
		controller.goVipText = findViewById(R.id.tv_no_vod_go_vip);
		controller.refreshText = findViewById(R.id.tv_refresh);

		controller.portraitViews.controllerLayout = findViewById(R.id.rl_player_controller_portrait);
		controller.portraitViews.controlPane = findViewById(R.id.player_control_pane_portrait);
		controller.portraitViews.playButton = findViewById(R.id.btn_player_play_portrait);
		controller.portraitViews.playText = findViewById(R.id.tv_player_play_text_portrait);
		controller.portraitViews.currentTimeText = findViewById(R.id.tv_player_currenttime_portrait);
		controller.portraitViews.orientationButton = findViewById(R.id.btn_player_change_to_landscape_portrait);
		controller.portraitViews.seekBar = findViewById(R.id.seekbar_player_portrait);
		controller.portraitViews.buttonLayer = findViewById(R.id.ll_player_button_layer_portrait);
		controller.portraitViews.completeLayout = findViewById(R.id.ll_player_complete_portrait);
		controller.portraitViews.infoLayout = findViewById(R.id.ll_player_info_portrait);
		controller.portraitViews.vodTypeIconLayout = findViewById(R.id.rl_vod_type_icon_portrait);
		controller.portraitViews.liveIcon =  findViewById(R.id.iv_live_icon_portrait);
		controller.portraitViews.specialIcon = findViewById(R.id.iv_special_icon_portrait);
		controller.portraitViews.vodIcon = findViewById(R.id.iv_vod_icon_portrait);
		controller.portraitViews.goProductButton = findViewById(R.id.btn_player_go_product_portrait);
		controller.portraitViews.replayLayout = findViewById(R.id.rl_replay_portrait);
		controller.portraitViews.goLiveLayout = findViewById(R.id.rl_go_live_portrait);
		controller.portraitViews.goVipLayout = findViewById(R.id.rl_go_vip_portait);

		controller.landscapeViews.controllerLayout = findViewById(R.id.rl_player_controller_landscape);
		controller.landscapeViews.controlPane = findViewById(R.id.player_control_pane_landscape);
		controller.landscapeViews.playButton = findViewById(R.id.btn_player_play_landscape);
		controller.landscapeViews.playText = findViewById(R.id.tv_player_play_text_landscape);
		controller.landscapeViews.currentTimeText = findViewById(R.id.tv_player_currenttime_landscape);
		controller.landscapeViews.orientationButton = findViewById(R.id.btn_player_change_to_portrait_landscape);
		controller.landscapeViews.seekBar = findViewById(R.id.seekbar_player_landscape);
		controller.landscapeViews.buttonLayer = findViewById(R.id.ll_player_button_layer_landscape);
		controller.landscapeViews.completeLayout = findViewById(R.id.ll_player_complete_landscape);
		controller.landscapeViews.infoLayout = findViewById(R.id.ll_player_info_landscape);
		controller.landscapeViews.vodTypeIconLayout = findViewById(R.id.rl_vod_type_icon_landscape);
		controller.landscapeViews.liveIcon =  findViewById(R.id.iv_live_icon_landscape);
		controller.landscapeViews.specialIcon = findViewById(R.id.iv_special_icon_landscape);
		controller.landscapeViews.vodIcon = findViewById(R.id.iv_vod_icon_landscape);
		controller.landscapeViews.goProductButton = findViewById(R.id.btn_player_go_product_landscape);
		controller.landscapeViews.replayLayout = findViewById(R.id.rl_replay_land);
		controller.landscapeViews.goLiveLayout = findViewById(R.id.rl_go_live_land);
		controller.landscapeViews.goVipLayout = findViewById(R.id.rl_go_vip_landscape);

		mTextureView.setOnClickListener(this);
		controller.setControllerListener(controllerListener);
		controller.setOnSeekBarChangeListener(seekBarListener);
		controller.setOrientation(portrait);
		// The seek bar stays hidden until onPlayerStartPlayback decides by video type.
		controller.setSeekBarVisible(false);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		switch (newConfig.orientation) {
			case Configuration.ORIENTATION_LANDSCAPE:
				updateLayout();
				break;
			case Configuration.ORIENTATION_PORTRAIT:
				updateLayout();
				break;
		}
		if(controller != null) controller.setOrientation(portrait);
		if(orientationChanging) {
			orientationChanging = false;
			sensorManager.registerListener(sensorListener, accelerometerSensor, SensorManager.SENSOR_DELAY_UI);
			sensorManager.registerListener(sensorListener, magnetometerSensor, SensorManager.SENSOR_DELAY_UI);
		}
	}

	/**
	 * Changes layout without requesting an activity orientation. In portrait the fragment callback
	 * must already be set, because applyPortraitSize reads its player layout.
	 */
	public void setOrientation(boolean portrait) {
		this.portrait = portrait;
		if(portrait) {
			applyPortraitLayout();
		} else {
			applyLandscapeLayout();
		}
	}

	public void setSystemUiNavigationHide(boolean hide) {
		hideSystemUi = hide;
	}

	public interface OnLiveFinishListener {
		void onLiveFinished();
	}

	// Averages the angle in degrees over the last historySize readings
	private float smoothAngle(float val, float[] history) {
		// Converts to degrees and rounds, e.g. 0.5236 rad gives 30. The history shifts left, and
		// the average includes the new reading; with size 1 the loop is skipped and the result is
		// the reading itself.
		float newVal = (float) Math.round(Math.toDegrees(val));
		float sum = 0;
		for (int i = 1; i < historySize; i++) {
			history[i - 1] = history[i];
			sum = sum + history[i];
		}
		history[historySize - 1] = newVal;

		return (sum + newVal) / historySize;
	}

	/**
	 * In portrait, roll between -30 and 30 means upright, or upside down when pitch is positive.
	 * Otherwise an absolute pitch of 30 or more means portrait, and a smaller pitch picks
	 * landscape by the sign of roll. For example, in landscape, pitch -10 and roll 80 give reverse
	 * landscape.
	 */
	private int currentOrientation()
	{
		if (portrait)
		{
			if (roll > -30 && roll < 30)
			{
				if (pitch > 0)
					return ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
				else
					return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
			}
		}
		if (Math.abs(pitch) >= 30)
		{
			if (pitch > 0)
				return ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
			else
				return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
		}

		if (roll > 0)
			return ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
		else
			return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
	}
}
