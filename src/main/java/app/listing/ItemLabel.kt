package app.listing

import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData

/**
 * A label of an item card: its text, image and the tracking sent when it is clicked, as the card
 * bindings of app/ui read it ([TrackedLinkData] is one). Written by part app-ui.
 */
interface ItemLabel {
    val text: String?
    val imageUrl: String?
    val altText: String?
    val aTracking: ATrackingData?

    /** What a screen reader says for the label: its alternative text ([altText]). */
    val contentDescription: String?
        get() = altText
}
