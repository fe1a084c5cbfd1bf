package app.tracking.core;

import com.ebay.kr.mage.core.tracker.PDSTracker;

import kotlin.Lazy;

/**
 * The tracking module's provider of the app's tracker: the item card clicks of the search screen
 * take it from here. It is PDSTracker's own lazy instance, so the tracker is still created once,
 * on first use.
 */
public final class TrackingModule {
    public static final Lazy<PDSTracker> trackerLazy = PDSTracker.lazyInstance;

    private TrackingModule() {
    }
}
