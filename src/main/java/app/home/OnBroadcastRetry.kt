package app.home

/**
 * Sent when the broadcast card's player asks to be tried again after a playback error (the
 * module's event adapter, kind 10).
 */
object OnBroadcastRetry : SectionAction
