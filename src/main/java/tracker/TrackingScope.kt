package tracker

/** Where a tracking is sent from (a screen or a list); the tracking lambdas take it along. */
interface TrackingScope
