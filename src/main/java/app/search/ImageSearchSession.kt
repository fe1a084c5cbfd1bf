package app.search

import app.listing.TrackedLinkData

/**
 * A session id with its detected objects and close button; only closeBtn may be null.
 */
@Suppress("EqualsAlwaysReturnsTrueOrFalse")
class ImageSearchSession(
    @JvmField val sessionId: String,
    @JvmField val detectedObjects: List<*>,
    @JvmField val closeBtn: TrackedLinkData?
) {
    /** The searched picture's id on the server, [sessionId] (a detected object's search is sent with it). */
    val imageId: String
        get() = sessionId

    /** The objects found in the picture, [detectedObjects] (app.search.DetectedObject each). */
    val objects: List<*>
        get() = detectedObjects

    /**
     * detectedObjects compares by list contents, so sessions whose lists hold equal elements in
     * the same order are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageSearchSession) return false
        if (sessionId != other.sessionId) return false
        if (detectedObjects != other.detectedObjects) return false
        return closeBtn == other.closeBtn
    }

    override fun hashCode(): Int {
        var result = sessionId.hashCode()
        result = 31 * result + detectedObjects.hashCode()
        result = 31 * result + (closeBtn?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ImageSearchSession(sessionId=$sessionId, detectedObjects=$detectedObjects, closeBtn=$closeBtn)"
    }
}
