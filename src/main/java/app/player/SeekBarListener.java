/*
 * One listener class serves two targets, chosen by mode. Mode 0 drives a video view's seek bar,
 * and other modes pass the raw progress on to a widget configure activity. For the video view,
 * dragging only updates the time labels. Touch start marks the view as seeking, so the
 * controller's 500 ms progress tick leaves the bar alone, and stops the system-UI hide. Touch end
 * converts the progress into milliseconds, seeks, stores the resume point, clears seeking and
 * restarts playback if it is stopped.
 */
package app.player;

import app.ui.binding.PlayerControlsBinding;
import app.ui.binding.WidgetConfigureBinding;

import android.widget.SeekBar;

import com.ebay.kr.appwidget.configure.base.BaseWidgetConfigureActivity;
import com.ebay.kr.syrotro.player.widget.SyroTroVideoViewKt;
import com.google.android.gms.auth.api.signin.internal.h_2;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final int mode;
    public final Object target;

    /**
     * target must match the type that the chosen mode casts it to, or the first callback throws
     * ClassCastException.
     */
    public SeekBarListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (mode) {
            case 0: {
                SyroTroVideoViewKt syroTroVideoView = (SyroTroVideoViewKt) target;
                SyroTroVideoViewKt videoView = syroTroVideoView;
                VideoPlaybackController playback = videoView.videoPlayer;
                long seekPosition = 0;
                // Progress is read as a percentage of durationMs: progress 25 with a 200000 ms
                // duration gives 50000 ms. Progress 0, or a duration still 0 while loading, gives
                // 0. No seek happens here; only the labels show the position the drag would reach.
                if (progress > 0) {
                    long duration = playback.durationMs;
                    if (duration > 0) {
                        int targetPosition = (int) (progress * duration / 100);
                        seekPosition = targetPosition;
                    }
                }
                PlayerControlsController controller = videoView.controller;
                PlayerControlsBinding controllerBinding = controller.binding;
                if (controllerBinding != null) {
                    // Both the collapsed and the expanded time labels are kept in step.
                    PlayerControlsController.setTimeText(seekPosition, controllerBinding.timeText);
                    PlayerControlsController.setTimeText(seekPosition, controllerBinding.timeTextExpanded);
                }
                break;
            }
            default: {
                h_2 widgetHandler = (h_2) target;

                // Any mode other than 0 forwards the progress unchanged and ignores the touch
                // callbacks.
                if (widgetHandler != null) {
                    BaseWidgetConfigureActivity baseWidgetConfigureActivity = ((WidgetConfigureBinding) widgetHandler.b).activity;
                    if (baseWidgetConfigureActivity != null) {
                        baseWidgetConfigureActivity.onSeekBarProgressChanged(progress);
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (mode) {
            case 0:
                SyroTroVideoViewKt syroTroVideoView = (SyroTroVideoViewKt) target;
                SyroTroVideoViewKt videoView = syroTroVideoView;

                // mIsSeeking makes VideoPlaybackController.run skip progress updates while the
                // finger is down, so the thumb is not pulled back. The play/pause state is
                // refreshed from the player.
                videoView.setMIsSeeking(true);
                PlayerControlsController controller = videoView.controller;
                controller.setPlaying(videoView.videoPlayer.isPlaying());

                Runnable systemUiHideRunnable = videoView.getMRunnableSystemUiHide();
                if (systemUiHideRunnable != null) {
                    // Removing the pending system-UI hide keeps the controls on screen during the
                    // drag.
                    videoView.removeCallbacks(systemUiHideRunnable);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (mode) {
            case 0:
                // A null seek bar ends the touch without seeking.
                if (seekBar != null) {
                    SyroTroVideoViewKt syroTroVideoView = (SyroTroVideoViewKt) target;
                    SyroTroVideoViewKt videoView = syroTroVideoView;
                    VideoPlaybackController playback = videoView.videoPlayer;
                    int progress = seekBar.getProgress();
                    long seekPosition = 0;
                    // Same percentage conversion as onProgressChanged.
                    if (progress > 0) {
                        long totalDuration = playback.durationMs;
                        if (totalDuration > 0) {
                            int targetPosition = (int) (progress * totalDuration / 100);
                            seekPosition = targetPosition;
                        }
                    }

                    SyroTroVideoViewKt videoView2 = videoView;

                    Integer mediaDuration = videoView2.videoPlayer.mediaPlayer != null ?
                            videoView2.videoPlayer.mediaPlayer.getDuration() : 0;
                    // seekTo runs only for a position within the player's own reported duration.
                    // Example: 50000 ms against a getDuration of 40000 skips seekTo, but
                    // seekPositionMs is still set to 50000 below. onPrepared applies that value if
                    // the player is rebuilt.
                    if (mediaDuration >= seekPosition && seekPosition >= 0
                            && videoView2.videoPlayer.mediaPlayer != null) {
                        videoView2.videoPlayer.mediaPlayer.seekTo((int) seekPosition);
                    }

                    int savedPosition = (int) seekPosition;
                    if (savedPosition >= 0) {
                        videoView2.videoPlayer.seekPositionMs = savedPosition;
                    }

                    videoView.setMIsSeeking(false);
                    // This check uses the controller's durationMs, not the player's. When it
                    // passes, the completed state and the replay control are cleared and playback
                    // is started if it is not running, so seeking after the end plays from the new
                    // spot.
                    boolean withinDuration = seekPosition <= videoView.videoPlayer.durationMs;
                    PlayerControlsController controller = videoView.controller;
                    if (withinDuration) {
                        videoView.setMIsCompleted(false);
                        controller.showReplay(false);
                        boolean nowPlaying = videoView.videoPlayer.isPlaying();
                        if (!nowPlaying) {
                            SyroTroVideoViewKt.play(videoView);
                        }
                    }
                    // The button is synced after any play call so that it reflects the final
                    // state.
                    controller.setPlaying(videoView.videoPlayer.isPlaying());
                }
                break;
            default:
                break;
        }
    }
}
