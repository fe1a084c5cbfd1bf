package app.player;

/**
 * An entry of VideoPlaybackController's list of video views (videoViews): the views its
 * completion, progress and playback loops update. VideoViewRef, holding one live-shopping video
 * view, is the only kind.
 */
public interface VideoItem {
}
