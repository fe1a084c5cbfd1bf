package service;

/**
 * What the chat card tracker (ChatCardTracker) is handed to send its click and exposure events
 * through: the installed services' user-track service (app.tracking4.TrackService, which
 * implements this and does the sending; the tracker casts to it).
 */
public interface TrackerProvider {
}
