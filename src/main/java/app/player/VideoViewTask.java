/*
 * Runnable with two jobs chosen by mode. Mode 0 hides the system bars in immersive sticky mode
 * when the view is not in portrait. Every other mode is the start watchdog that
 * VideoPlaybackController.startPlayback posts: each run reposts pendingHide one second later and
 * adds 1000 to timestamp.
 */
package app.player;

import android.os.Handler;
import android.view.View;

import com.ebay.kr.syrotro.player.widget.SyroTroVideoViewKt;

public final class VideoViewTask implements Runnable {

    public final int mode;
    public final SyroTroVideoViewKt videoView;

    public VideoViewTask(SyroTroVideoViewKt syroTroVideoView, int mode) {
        this.mode = mode;
        this.videoView = syroTroVideoView;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                SyroTroVideoViewKt syroTroVideoView = videoView;
                SyroTroVideoViewKt videoView = syroTroVideoView;

                if (!videoView.portrait) {
                    videoView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
                }
                break;
            }
            default: {
                SyroTroVideoViewKt syroTroVideoView = videoView;
                SyroTroVideoViewKt videoView = syroTroVideoView;

                if (videoView.handler == null) {
                    // The Handler is created on first run, bound to the looper of the thread that
                    // runs the task.
                    videoView.handler = new Handler();
                }
                if (videoView.pendingHide != null && videoView.handler != null) {
                    videoView.handler.postDelayed(videoView.pendingHide, 1000L);
                }
                // give up when playback has not started within 10 seconds
                if (videoView.timestamp >= 10000) {
                    if (!videoView.playbackStarted) {
                        videoView.stopPlayback();
                        videoView.controller.showError(true);
                    }
                    videoView.cancelPendingHide();
                }
                videoView.timestamp += 1000L;
                break;
            }
        }
    }
}
