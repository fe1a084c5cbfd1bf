package tracking

/**
 * A page-view tracker of a screen (an activity's or a fragment's view): it takes the screen's
 * page parameters and sends its page view. com.ebay.kr.montelena.TrackingHelper hands one out
 * for each screen, an EmptyTracker where none can be made.
 */
interface Tracker {
    /** Adds the screen's page parameters to the page views sent after it; null adds nothing. */
    fun addParams(params: HashMap<*, *>?)

    fun sendPageView()
}
