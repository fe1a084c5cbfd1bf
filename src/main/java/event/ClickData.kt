package event

/**
 * The name the item page's event handler gives an A-tracking click's payload (the tracked data
 * and the optional exposure key holder): app.analytics.events.TrackingState.
 */
typealias ClickData = app.analytics.events.TrackingState
