package app.listing

import java.net.URL

/**
 * One ad-tracking address as an item card hands it to ATSData. Building one checks the address:
 * an empty or malformed one throws MalformedURLException (RecommendSuperDealGalleryItem catches
 * it and keeps no URL for that slot).
 */
class TrackingUrl(val url: String) {
    init {
        URL(url)
    }

    override fun equals(other: Any?): Boolean = other is TrackingUrl && other.url == url

    override fun hashCode(): Int = url.hashCode()

    override fun toString(): String = "TrackingUrl(url=$url)"
}
