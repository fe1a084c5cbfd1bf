package tracker

/**
 * Sends a view's UTS click (HomeWidgetLambda kind 3's image search button): the click tracker
 * app.tracking.click.ViewTracker, whose sendClick(view, data) it calls.
 */
typealias UtsTracker = app.tracking.click.ViewTracker
