/*
 * Owns one MediaPlayer that renders into a TextureView and passes its events to every video view
 * in videoViews, updating each view's controls. startPlayback builds and prepares a new player,
 * and onPrepared seeks to any saved position and starts it. run then reposts itself every 500 ms
 * on the TextureView to drive the VOD progress bar or the live countdown. pausePlayback saves a
 * resume point in seekPositionMs, and the completion and error callbacks move views into replay,
 * restart or error states. The shared fields prepared, durationMs and seekPositionMs tie these
 * steps together, and nothing starts until surfaceCreated has set surfaceReady.
 */
package app.player;

import app.ui.binding.PlayerControlsBinding;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.Gravity;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.n_2;

import com.ebay.kr.syrotro.data.Broadcast;
import com.ebay.kr.syrotro.player.fragment.SyroTroPlayerFragment;
import com.ebay.kr.syrotro.player.widget.SyroTroVideoViewKt;
import player.VideoViewListener;
import com.ralmelix.elbenix.impl.im.accs.ImUtilsKt;
import broadcast.model.NextTimeBroadcastInfoModel;

import java.util.ArrayList;

public final class VideoPlaybackController implements Runnable, MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnVideoSizeChangedListener,
        SurfaceHolder.Callback {

    public final Context context;
    /**
     * Every loop below casts each entry to VideoViewRef, so an entry of any other VideoItem type
     * throws ClassCastException at the first player event.
     */
    public final ArrayList<VideoItem> videoViews = new ArrayList<>();

    /**
     * Set only by surfaceCreated; until then startPlayback returns without doing anything.
     */
    public boolean surfaceReady;
    public MediaPlayer mediaPlayer;
    public TextureView textureView;
    /**
     * Wraps the TextureView's SurfaceTexture. A new one is made by each startPlayback and released
     * with the player in releasePlayer.
     */
    private Surface surface;
    public Broadcast broadcast;
    /**
     * onPrepared starts the player by itself only when this is 0 or 1; other values leave the
     * prepared player idle.
     */
    public int playMode;
    /**
     * Resume point that onPrepared applies when it is above 0. pausePlayback and the seek bar
     * write it, and completion sets it to 0.
     */
    public long seekPositionMs;
    /**
     * Read from the player in onPrepared and zeroed by startPlayback, so it is 0 while a stream is
     * loading.
     */
    public long durationMs;
    public int videoWidth, videoHeight;
    /**
     * Gates pausePlayback and resumePlayback. startPlayback clears it and onPrepared sets it
     * again.
     */
    public boolean prepared;
    /**
     * Set at the end of onCompletion and cleared by refreshVideoData.
     */
    public boolean completed;

    public VideoPlaybackController(Context context) {
        this.context = context;
    }

    @Override
    public final void onBufferingUpdate(MediaPlayer mp, int percent) {
        if (videoViews.size() > 0) {
            for (VideoItem vi : videoViews) {
                
            }
        }
    }

    @Override
    public final void onCompletion(MediaPlayer arg0) {
        // Clearing the resume point first makes the next prepare start at 0 rather than at the
        // end.
        seekPositionMs = 0;

        if (videoViews.size() > 0) {
            for (VideoItem vi : videoViews) {
                long duration = durationMs;

                SyroTroVideoViewKt syroTroVideoView = ((VideoViewRef) vi).videoView;
                SyroTroVideoViewKt videoView = syroTroVideoView;

                videoView.setMIsCompleted(true);
                boolean isStatePrepared = videoView.videoPlayer.prepared;

                PlayerControlsController controller = videoView.controller;
                // For VOD after a successful prepare, the bar is filled to its end (duration
                // against duration), the replay control is shown and the screen is allowed to
                // sleep.
                if (isStatePrepared) {
                    Broadcast.VideoType videoType = videoView.videoType;
                    if (videoType == Broadcast.VideoType.NOT_ON_AIR) {
                        controller.updateProgress(duration, duration, videoType);
                        controller.setDimmed(false);
                        controller.showReplay(true);
                        videoView.setKeepScreenOn(false);
                    }
                }

                // A finished alternative stream reloads broadcast data through refreshVideoData,
                // and the play button is synced afterwards.
                if (videoView.videoType == Broadcast.VideoType.ALTERNATIVE_ON_AIR) {
                    Broadcast broadcast = videoView.broadcast;
                    if (broadcast != null) {
                        videoView.videoPlayer.refreshVideoData();
                    }
                    controller.setPlaying(videoView.videoPlayer.isPlaying());
                }
                // A finished ON_AIR stream is rebuilt at once through startPlayback, which also
                // releases this player.
                if (videoView.videoType == Broadcast.VideoType.ON_AIR && videoView.broadcast != null) {
                    videoView.videoPlayer.startPlayback();
                }
            }
        }

        completed = true;
    }

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        // Only errors from the current player are handled, so a replaced player cannot put views
        // into the error state. Each view stops playback and shows its error layout.
        if (mp != null && mp.equals(mediaPlayer)) {
            if (videoViews.size() > 0) {
                for (VideoItem vi : videoViews) {
                    SyroTroVideoViewKt syroTroVideoView = ((VideoViewRef) vi).videoView;
                    SyroTroVideoViewKt videoView = syroTroVideoView;
                    videoView.stopPlayback();

                    PlayerControlsController controller = videoView.controller;
                    controller.showError(true);
                }
            }
        }

        // Under the MediaPlayer contract, returning false marks the error as unhandled, which
        // leads the player to call onCompletion as well.
        return false;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        if (mp != null) {
            // From here on, pausePlayback and resumePlayback act on this player.
            prepared = true;

            durationMs = mp.getDuration();

            if (videoViews.size() > 0) {
                for (VideoItem vi : videoViews) {
                    SyroTroVideoViewKt syroTroVideoView = ((VideoViewRef) vi).videoView;
                    SyroTroVideoViewKt videoView = syroTroVideoView;
                    PlayerControlsController controller = videoView.controller;

                    boolean isPortrait = videoView.portrait;

                    PlayerControlsBinding controllerBinding = controller.binding;

                    if (controllerBinding != null) {
                        // The loading placeholders are hidden for every view, even when playMode
                        // keeps the player from starting.
                        controllerBinding.thumbnailImage.setVisibility(View.GONE);
                        controllerBinding.loadingImage.setVisibility(View.GONE);
                        controllerBinding.loadingText.setVisibility(View.GONE);

                        // Portrait shows ebVodProgress and hides ebVodDivider; other orientations
                        // swap the two. Each visibility is written only when it differs.
                        if (isPortrait) {
                            View ebVodProgress = controllerBinding.ebVodProgress;
                            View ebVodDivider = controllerBinding.ebVodDivider;

                            if (ebVodProgress.getVisibility() != View.VISIBLE) {
                                ebVodProgress.setVisibility(View.VISIBLE);
                            }
                            if (ebVodDivider.getVisibility() == View.VISIBLE) {
                                ebVodDivider.setVisibility(View.GONE);
                            }
                        } else {
                            View ebVodDivider = controllerBinding.ebVodDivider;
                            View ebVodProgress = controllerBinding.ebVodProgress;
                            if (ebVodProgress.getVisibility() == View.VISIBLE) {
                                ebVodProgress.setVisibility(View.GONE);
                            }
                            if (ebVodDivider.getVisibility() != View.VISIBLE) {
                                ebVodDivider.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    videoView.setMIsCompleted(false);
                }
            }

            // A saved resume point is applied before start, so a rebuilt player continues where
            // pausePlayback or the seek bar left it.
            if (seekPositionMs > 0) {
                MediaPlayer currentPlayer = mediaPlayer;
                if (currentPlayer != null) {
                    currentPlayer.seekTo((int) seekPositionMs);
                }
            }
            int mode = playMode;
            if (mode == 0 || mode == 1) {
                MediaPlayer currentPlayer = mediaPlayer;
                if (currentPlayer != null) {
                    durationMs = currentPlayer.getDuration();
                    MediaPlayer player = mediaPlayer;
                    if (player != null) {
                        player.start();
                    }
                    // This must follow start(), because scheduleProgressUpdate posts nothing
                    // unless the player is already playing.
                    scheduleProgressUpdate();

                    if (videoViews.size() > 0) {
                        for (VideoItem vi : videoViews) {
                            SyroTroVideoViewKt syroTroVideoView = ((VideoViewRef) vi).videoView;
                            SyroTroVideoViewKt videoView = syroTroVideoView;
                            videoView.cancelPendingHide();
                            // playbackStarted tells the ten-second watchdog in VideoViewTask that
                            // the stream came up, so the watchdog will not stop playback and show
                            // an error.
                            videoView.playbackStarted = true;
                            videoView.setMIsCompleted(false);

                            boolean playing = videoView.videoPlayer.isPlaying();
                            PlayerControlsController controller = videoView.controller;
                            controller.setPlaying(playing);

                            PlayerControlsBinding controllerBinding = controller.binding;
                            if (controllerBinding != null) {
                                controllerBinding.playPauseButton.setVisibility(View.VISIBLE);
                                controllerBinding.fullScreenButton.setVisibility(View.VISIBLE);
                            }
                            videoView.setControlsVisible(true);
                            videoView.setKeepScreenOn(true);

                            Broadcast.VideoType videoType = videoView.videoType;
                            Broadcast.VideoType videoTypeForState = Broadcast.VideoType.NOT_ON_AIR;
                            boolean isLive;
                            // Every type other than NOT_ON_AIR counts as live. Live views get no
                            // seek bars, and VOD views get both seek bars.
                            if (videoType != videoTypeForState) {
                                isLive = true;
                            } else {
                                isLive = false;
                            }
                            boolean isVod = !isLive;

                            if (controllerBinding != null) {
                                controllerBinding.seekBar.setVisibility(!isLive ? View.VISIBLE : View.GONE);
                                controllerBinding.seekBarExpanded.setVisibility(!isLive ? View.VISIBLE : View.GONE);
                            }

                            // The seek bars are enabled from the value the view reports back after
                            // setSeekableState, not directly from isVod.
                            SyroTroVideoViewKt.setSeekableState(videoView, isVod);

                            boolean mIsSeekable = videoView.getMIsSeekable();

                            if (controllerBinding != null) {
                                controllerBinding.seekBar.setEnabled(mIsSeekable);
                                controllerBinding.seekBarExpanded.setEnabled(mIsSeekable);
                            }

                            videoView.scheduleSystemUiHide();
                        }
                    }
                }
            }
        }
    }

    /**
     * Tears down the current player: it is stopped only while playing, then reset and released.
     * The surface is dropped, the field is nulled and audio focus is abandoned. Each player step
     * checks for null, so with no player only the audio focus call has an effect.
     */
    public final void releasePlayer() {
        MediaPlayer player = mediaPlayer;

        if (player != null && player.isPlaying()) {
            MediaPlayer currentPlayer = mediaPlayer;
            if (currentPlayer != null) {
                currentPlayer.stop();
            }
        }

        MediaPlayer currentPlayer = mediaPlayer;
        if (currentPlayer != null) {
            currentPlayer.reset();
        }
        MediaPlayer player2 = mediaPlayer;
        if (player2 != null) {
            player2.release();
        }
        // The Surface goes with the player because startPlayback makes a new one every time.
        if (surface != null) {
            surface.release();
            surface = null;
        }
        // With the field null, isPlaying, scheduleProgressUpdate and onError treat the old player
        // as gone.
        mediaPlayer = null;
        ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).abandonAudioFocus(null);
    }

    @Override
    public final void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        // Zero sizes are ignored, so the last real size is kept.
        if (width != 0 && height != 0) {
            videoWidth = width;
            videoHeight = height;
            updateVideoSize();
        }
    }

    public final void updateVideoSize() {
        // Returns until a nonzero size has been reported, which also keeps the divisions by
        // videoHeight below from dividing by 0.
        if (videoWidth == 0 || videoHeight == 0) return;

        int screenWidth = ImUtilsKt.getScreenWidth(textureView != null ? textureView.getContext() : null);
        int screenHeight = ImUtilsKt.getScreenHeight(textureView != null ? textureView.getContext() : null);

        int newWidth, newHeight;
        // Portrait fits a 16:9 box to the screen width and gives the width the video's aspect
        // ratio. A 1080x2340 screen gives a height of (int)(1080/1.7777) = 607, and a 1920x1080
        // video then gets a width of 1920*607/1080 = 1079. Landscape uses the full screen height:
        // a 2340x1080 screen gives 1080, and the same video gets a width of 1920.
        if (screenHeight > screenWidth) {
            // portrait: fit a 16:9 box to the screen width
            newHeight = (int) (screenWidth / 1.7777f);
            newWidth = videoWidth * newHeight / videoHeight;
        } else {
            newHeight = (int) (screenHeight);
            newWidth = videoWidth * newHeight / videoHeight;
        }

        // Gravity.CENTER centres the box inside the FrameLayout.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(newWidth, newHeight,
                Gravity.CENTER);
        if (textureView != null) {
            textureView.setLayoutParams(params);
        }
    }

    /**
     * Progress tick posted by scheduleProgressUpdate. While the player is playing, it updates
     * every view and reposts itself; otherwise it does nothing and the chain ends.
     */
    @Override
    public final void run() {
        boolean isPlaying = mediaPlayer != null && mediaPlayer.isPlaying();
        if (isPlaying) {
            if (videoViews.size() > 0) {
                Integer position = mediaPlayer != null ?
                        mediaPlayer.getCurrentPosition() : null;
                if (position != null) {
                    for (VideoItem vi : videoViews) {
                        MediaPlayer player = mediaPlayer;
                        long currentPos = player != null ? player.getCurrentPosition() : 0;
                        long duration = durationMs;

                        SyroTroVideoViewKt syroTroVideoView = ((VideoViewRef) vi).videoView;
                        SyroTroVideoViewKt videoView = syroTroVideoView;
                        // VOD shows the position against the duration. This is skipped while the
                        // user drags the seek bar, so the thumb is not pulled back.
                        if (videoView.videoType == Broadcast.VideoType.NOT_ON_AIR) {
                            if (!videoView.getMIsSeeking()) {
                                Broadcast.VideoType videoType = videoView.videoType;
                                videoView.controller.updateProgress(currentPos, duration, videoType);
                            }
                        } else if (videoView.videoType == Broadcast.VideoType.ON_AIR ||
                                videoView.videoType == Broadcast.VideoType.ALTERNATIVE_ON_AIR) {
                            // Live views count down to liveEndTime using server-corrected time.
                            // Example: liveEndTime 1000000 with System.currentTimeMillis() plus
                            // the offset at 998500 leaves 1500 ms, which is passed to
                            // updateProgress with a duration of 0.
                            int timeUntilEnd = (int) (videoView.liveEndTime -
                                    (System.currentTimeMillis() + ServerTime.instance.offsetMillis));
                            // At or past the end, and only when a listener is set, the fragment
                            // that hosts the view stops playback and shows a message. With no
                            // playerConfig the message gets null, a consecutive broadcast gets no
                            // message, and otherwise it gets the next broadcast's start time or
                            // null. findFragment throws if the view is not inside a fragment.
                            if (timeUntilEnd <= 0) {
                                VideoViewListener listener = videoView.getMVideoViewListener();
                                if (listener != null) {
                                    SyroTroPlayerFragment fragment =
                                            (SyroTroPlayerFragment) androidx.fragment.app.FragmentManager.findFragment(videoView);
                                    fragment.getVideoView().stopPlayback();
                                    NextTimeBroadcastInfoModel nextTimeBroadcastInfoModel =
                                            fragment.playerConfig;
                                    if (nextTimeBroadcastInfoModel == null) {
                                        fragment.getVideoView().showErrorMessage(null, true);
                                    } else if (!nextTimeBroadcastInfoModel.isConsecutiveBroadcast()) {
                                        SyroTroVideoViewKt fragmentVideoView = fragment.getVideoView();
                                        NextTimeBroadcastInfoModel nextInfo = fragment.playerConfig;
                                        Broadcast nextBroadcast;
                                        String startDateTime;
                                        if (nextInfo != null && (nextBroadcast = nextInfo.getBroadcast()) != null) {
                                            startDateTime = nextBroadcast.getStartDateTime();
                                        } else {
                                            startDateTime = null;
                                        }
                                        fragmentVideoView.showErrorMessage(startDateTime, true);
                                    }
                                }
                            } else {
                                Broadcast.VideoType videoType = videoView.videoType;
                                videoView.controller.updateProgress(timeUntilEnd, 0, videoType);
                            }
                        }
                    }
                }
            }
            // Reposting after the updates means the chain ends by itself once the player stops
            // playing.
            scheduleProgressUpdate();
        }
    }

    /**
     * False while no player exists, such as after releasePlayer or a failed start.
     */
    public final boolean isPlaying() {
        MediaPlayer player = mediaPlayer;
        return player != null && player.isPlaying();
    }

    /**
     * Only a prepared player is paused; before onPrepared this does nothing.
     */
    public final void pausePlayback() {
        if (prepared) {
            MediaPlayer currentPlayer = mediaPlayer;
            if (currentPlayer != null && currentPlayer.isPlaying()) {
                MediaPlayer player = mediaPlayer;
                if (player != null) {
                    player.pause();
                }
            }
            if (videoViews.size() > 0) {
                for (VideoItem vi : videoViews) {
                    SyroTroVideoViewKt syroTroVideoView = ((VideoViewRef) vi).videoView;
                    SyroTroVideoViewKt videoView = syroTroVideoView;
                    Broadcast.VideoType videoType = videoView.videoType;
                    Broadcast.VideoType videoTypeForState = Broadcast.VideoType.NOT_ON_AIR;
                    long currentPos = 0;
                    // VOD stores the current position as the resume point, while live streams
                    // store 0, so the next prepare starts without seeking.
                    if (videoType == videoTypeForState) {
                        SyroTroVideoViewKt syroTroVideoView1 = videoView;
                        MediaPlayer player = syroTroVideoView1.videoPlayer.mediaPlayer;
                        if (player != null) {
                            currentPos = player.getCurrentPosition();
                        }
                        syroTroVideoView1.videoPlayer.seekPositionMs = currentPos;
                    } else {
                        videoView.videoPlayer.seekPositionMs = 0;
                    }
                }
            }
            // Removing the tick stops progress updates while paused.
            if (textureView != null) {
                textureView.removeCallbacks(this);
            }
        }
    }

    /**
     * Does nothing unless the surface is ready and the broadcast has a streaming URL. Otherwise it
     * puts every view into its loading state, arms the start watchdog and replaces the player with
     * a new one that prepares asynchronously. onPrepared continues from there.
     */
    public final void startPlayback() {
        if (surfaceReady) {
            Broadcast broadcast = this.broadcast;
            if (broadcast != null && broadcast.getStreamingUrl() != null) {
                if (videoViews.size() > 0) {
                    for (VideoItem vi : videoViews) {
                        SyroTroVideoViewKt syroTroVideoView = ((VideoViewRef) vi).videoView;
                        syroTroVideoView.playbackStarted = false;
                        PlayerControlsController controller = syroTroVideoView.controller;
                        PlayerControlsBinding controllerBinding = controller.binding;
                        if (controllerBinding != null) {
                            controllerBinding.loadingLayout.setVisibility(View.VISIBLE);
                            controllerBinding.ebVodProgress.setVisibility(View.GONE);
                            controllerBinding.ebVodDivider.setVisibility(View.GONE);
                            PlayerControlsBinding controllerBinding1 = controller.binding;
                            if (controllerBinding1 != null) {
                                controllerBinding1.playPauseButton.setVisibility(View.GONE);
                                controllerBinding1.fullScreenButton.setVisibility(View.GONE);
                            }
                            controller.showError(false);
                            if (controllerBinding1 != null) {
                                controllerBinding1.errorLayout.setVisibility(View.GONE);
                                controller.setDimmed(false);
                            }
                            controller.showMessage(null, false);
                            if (controllerBinding1 != null) {
                                controllerBinding1.messageLayout.setVisibility(View.GONE);
                                controller.setDimmed(false);
                            }
                            if (controllerBinding1 != null) {
                                controllerBinding1.replayLayout.setVisibility(View.GONE);
                                controller.setDimmed(false);
                            }
                        }
                        // A watchdog already pending is not posted again: a second repost chain
                        // would count double and show the error early.
                        if (syroTroVideoView.pendingHide != null) continue;
                        if (syroTroVideoView.pendingHide == null) {
                            syroTroVideoView.timestamp = 0L;
                            // The watchdog is VideoViewTask mode 1 with the timestamp reset to 0,
                            // posted at once. It reposts every second and gives up after about ten
                            // seconds unless onPrepared has set playbackStarted.
                            syroTroVideoView.pendingHide =
                                    new VideoViewTask(syroTroVideoView, 1);
                        }
                        syroTroVideoView.postDelayed(syroTroVideoView.pendingHide, 0);
                    }
                }
                MediaPlayer player = null;
                try {
                    if (textureView != null) {
                        textureView.removeCallbacks(this);
                    }
                    // durationMs and prepared are cleared before the old player goes, so pause and
                    // resume do nothing until the new player is prepared.
                    durationMs = 0;
                    prepared = false;
                    if (videoViews.size() > 0) {
                        for (VideoItem vi : videoViews) {
                            SyroTroVideoViewKt syroTroVideoView =
                                    ((VideoViewRef) vi).videoView;
                            syroTroVideoView.setMIsSeeking(false);
                            PlayerControlsBinding controllerBinding =
                                    syroTroVideoView.controller.binding;
                            if (controllerBinding != null) {
                                controllerBinding.seekBar.setProgress(0);
                                controllerBinding.seekBar.setSecondaryProgress(0);
                                controllerBinding.seekBarExpanded.setProgress(0);
                                controllerBinding.seekBarExpanded.setSecondaryProgress(0);
                            }
                        }
                    }
                    // The old player and surface are released before the new surface is made from
                    // the TextureView's SurfaceTexture.
                    releasePlayer();

                    player = new MediaPlayer();
                    player.setScreenOnWhilePlaying(true);
                    surface = new Surface(
                            textureView != null ? textureView.getSurfaceTexture() : null);
                    player.setSurface(surface);
                    player.setAudioAttributes(new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_MEDIA)
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .build());

                    // Every player callback comes back to this object, which is why each callback
                    // filters its events or passes them to every view in videoViews.
                    player.setOnPreparedListener(this);
                    player.setOnCompletionListener(this);
                    player.setOnBufferingUpdateListener(this);
                    player.setOnErrorListener(this);
                    player.setOnVideoSizeChangedListener(this);

                    Broadcast broadcast3 = this.broadcast;
                    player.setDataSource(broadcast3 != null ? broadcast3.getStreamingUrl() : null);
                    player.prepareAsync();
                    // The field is set only after prepareAsync succeeds. On an exception,
                    // mediaPlayer stays null from releasePlayer and the catch releases the partly
                    // built player.
                    mediaPlayer = player;
                } catch (Exception e) {
                    // a stream that cannot be opened is left unplayed
                    if (player != null && player != mediaPlayer) {
                        player.release();
                    }
                }
            }
        }
    }

    /**
     * Only acts on a prepared player. If it is still playing, start is called again and the tick
     * is restarted once (removeCallbacks first avoids two chains). If it is paused, the whole
     * player is rebuilt through startPlayback, and onPrepared then seeks to the seekPositionMs
     * that pausePlayback saved.
     */
    public final void resumePlayback() {
        if (prepared) {
            MediaPlayer currentPlayer = mediaPlayer;
            if (currentPlayer != null && currentPlayer.isPlaying()) {
                MediaPlayer player = mediaPlayer;
                if (player != null) {
                    player.start();
                }
                if (textureView != null) {
                    textureView.removeCallbacks(this);
                }
                scheduleProgressUpdate();

                if (videoViews.size() > 0) {
                    for (VideoItem vi : videoViews) {
                        SyroTroVideoViewKt syroTroVideoView = ((VideoViewRef) vi).videoView;
                        SyroTroVideoViewKt videoView = syroTroVideoView;
                        PlayerControlsController controller = videoView.controller;
                        // ON_AIR views reload their broadcast, recheck the network and keep both
                        // seek bars disabled. Every other type is marked seekable, with its bars
                        // reset to 0 and enabled.
                        if (videoView.videoType == Broadcast.VideoType.ON_AIR) {
                            Broadcast broadcast = videoView.broadcast;
                            if (broadcast != null) {
                                videoView.setVideoData(broadcast);
                                videoView.checkNetwork();
                            }
                            PlayerControlsBinding controllerBinding = controller.binding;
                            if (controllerBinding != null) {
                                controllerBinding.seekBar.setEnabled(false);
                                controllerBinding.seekBarExpanded.setEnabled(false);
                            }
                        } else {
                            SyroTroVideoViewKt.setSeekableState(videoView, true);
                            PlayerControlsBinding controllerBinding = controller.binding;
                            if (controllerBinding != null) {
                                controllerBinding.seekBar.setProgress(0);
                                controllerBinding.seekBar.setSecondaryProgress(0);
                                controllerBinding.seekBarExpanded.setProgress(0);
                                controllerBinding.seekBarExpanded.setSecondaryProgress(0);
                            }
                            PlayerControlsBinding controllerBinding2 = controller.binding;
                            if (controllerBinding2 != null) {
                                controllerBinding2.seekBar.setEnabled(true);
                                controllerBinding2.seekBarExpanded.setEnabled(true);
                            }
                        }
                    }
                }
            } else {
                startPlayback();
            }
        }
    }

    /**
     * Posts run after 500 ms, only while playing and only when a TextureView exists. Posting on
     * the view puts the tick on the view's thread and lets textureView.removeCallbacks(this)
     * cancel it.
     */
    public final void scheduleProgressUpdate() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            if (textureView != null) {
                textureView.postDelayed(this, 500);
            }
        }
    }

    /**
     * Clears completed, then reloads each view's broadcast and rechecks the network. Views without
     * a broadcast are skipped.
     */
    public final void refreshVideoData() {
        completed = false;

        if (videoViews.size() > 0) {
            for (VideoItem vi : videoViews) {
                SyroTroVideoViewKt syroTroVideoView = ((VideoViewRef) vi).videoView;
                SyroTroVideoViewKt videoView = syroTroVideoView;
                Broadcast broadcast = videoView.broadcast;
                if (broadcast != null) {
                    videoView.setVideoData(broadcast);
                    videoView.checkNetwork();
                }
            }
        }
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        // This is the only place surfaceReady is set, and surfaceDestroyed does not clear it.
        surfaceReady = true;
        if (videoViews.size() > 0) {
            for (VideoItem vi : videoViews) {

            }
        }
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
    }
}
