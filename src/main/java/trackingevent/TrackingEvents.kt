package trackingevent

/*
 * The names the search result's dispatcher gives the A-tracking event types: an event's payload
 * is app.analytics.events.TrackingState (the tracked data and the optional exposure key holder),
 * an impression is app.analytics.events.ExposureEvent.
 */

typealias TrackingPayload = app.analytics.events.TrackingState

typealias ImpressionEvent = app.analytics.events.ExposureEvent
