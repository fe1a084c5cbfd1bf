package app.tracking2

/**
 * A tracking event a content section hands to its view model to send: a click ([ATrackingClick]),
 * a one-time or repeated exposure ([ATrackingExposureOnce], [tracking.ATrackingExposure]), a UTS click
 * ([TrackingUTS]), a coupon request ([RequestCoupon]) or a link to open ([tracking.OpenLink]).
 */
interface ATrackingEvent
