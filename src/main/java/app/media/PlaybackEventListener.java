package app.media;

/**
 * Receives a player's playback event for one media period (DispatchRunnable kind 8 posts it with
 * the window index, the media period and the event's argument).
 */
public interface PlaybackEventListener {
    void onPlaybackEvent(int windowIndex, Object mediaPeriod, int arg);
}
