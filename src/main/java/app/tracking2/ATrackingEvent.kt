package app.tracking2

/**
 * A tracking event a content section hands to its view model to send: a click ([ATrackingClick]),
 * a one-time exposure ([ATrackingExposureOnce]) or a UTS click ([TrackingUTS]).
 */
interface ATrackingEvent
