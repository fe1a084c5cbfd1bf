package app.display

import app.entity.TrackingSource

/**
 * A text that links somewhere: the text shown, the page it opens and the tracking its click sends.
 */
interface DisplayText2 {
    val text: String
    val landingUrl: String
    val tracking: TrackingSource?
}
