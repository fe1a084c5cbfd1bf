package app.player;

import android.os.Handler;
import android.view.View;

import com.ebay.kr.syrotro.player.widget.SyroTroVideoViewKt;

/**
 * Mode 0 hides the system bars in landscape. Any other mode is a one-second startup watchdog that
 * reports an error when playback has not begun.
 */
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

                // Portrait keeps the system bars.
                if (!videoView.getPortrait()) {
                    videoView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
                }
                break;
            }
            default: {
                SyroTroVideoViewKt syroTroVideoView = videoView;
                SyroTroVideoViewKt videoView = syroTroVideoView;

                if (videoView.handler == null) {
                    videoView.handler = new Handler();
                }
                if (videoView.getPendingHide() != null && videoView.handler != null) {
                    // Reposts itself each second until cancelPendingHide stops it.
                    videoView.handler.postDelayed(videoView.getPendingHide(), 1000L);
                }
                // give up when playback has not started within 10 seconds
                if (videoView.getTimestamp() >= 10000) {
                    if (!videoView.playbackStarted) {
                        videoView.stopPlayback();
                        videoView.getController().showError(true);
                    }
                    videoView.cancelPendingHide();
                }
                // Counted after the check, so the limit is met on the eleventh run, ten seconds
                // after the first.
                videoView.getTimestamp() += 1000L;
                break;
            }
        }
    }
}
