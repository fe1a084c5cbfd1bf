package app.home

/**
 * Sent once, the first time a home module becomes visible (OnceTrigger fires it at most once per
 * module).
 */
object FirstShownEvent
