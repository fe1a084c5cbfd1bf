package app.analytics;

/**
 * Where the option sheet's click handlers (presentation.option.adapter.OptionClickListener) reach
 * the PDS tracker: its lazy instance (app.tracker.TrackerProvider.lazyTracker), read before the
 * click is tracked.
 */
public abstract class AnalyticsModule {
    public static final kotlin.Lazy lazyTracker = app.tracker.TrackerProvider.lazyTracker;
}
