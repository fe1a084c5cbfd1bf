package app.analytics.events;

import plugin.SearchEvent2;

/**
 * Marker type that adds nothing beyond SearchEvent2.
 */
public interface TrackingListener extends SearchEvent2 {
}
