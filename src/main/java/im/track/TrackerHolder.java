package im.track;

public abstract class TrackerHolder {
    public static final ImMonitor monitor = new ImMonitor();

    /**
     * The PDS tracker's lazy instance (app.tracker.TrackerProvider.lazyTracker), as the
     * recommendation and Q&A click handlers read it before they send their impression URLs.
     */
    public static final kotlin.Lazy lazyTracker = app.tracker.TrackerProvider.lazyTracker;
}
