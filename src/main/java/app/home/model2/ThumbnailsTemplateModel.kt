/*
 * Gson-mapped thumbnail strip template with an optional title area, thumbnail list, action button
 * and tracking data. Three read-only getters re-expose the first three fields under other names
 * and return the same objects. Equality and hashing use the four stored fields.
 */
package app.home.model2

import com.google.gson.annotations.SerializedName
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import com.ebay.kr.main.domain.home.content.section.data.ActionButtonComponentModel

class ThumbnailsTemplateModel(
    @SerializedName("titleArea")
    val titleArea: TitleComponentModel? = null,
    @SerializedName("thumbnails")
    val thumbnails: List<ThumbnailComponentModel>? = null,
    @SerializedName("actionButton")
    val actionButton: ActionButtonComponentModel? = null,
    @SerializedName("aTracking")
    val aTracking: ATrackingData? = null
) {

    /** The thumbnails ([thumbnails]) under the name the thumbnail strip row reads them by. */
    val items: List<ThumbnailComponentModel>?
        get() = thumbnails

    /** The title area ([titleArea]) and the action button ([actionButton]), as the strip's action button binding reads them. */
    val titleComponent: TitleComponentModel?
        get() = titleArea

    /**
     * Returns the actionButton object itself, so the position and contentType set on it by
     * ThumbnailOtherListItem's init show through here.
     */
    val actionButtonComponent: ActionButtonComponentModel?
        get() = actionButton

    /**
     * The alias getters take no part here, since they only return the stored fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThumbnailsTemplateModel) return false

        if (titleArea != other.titleArea) return false
        if (thumbnails != other.thumbnails) return false
        if (actionButton != other.actionButton) return false
        return aTracking == other.aTracking
    }

    /**
     * A null titleArea hashes to 0, and the three later fields use explicit null checks to the
     * same effect.
     */
    override fun hashCode(): Int {
        var result = titleArea.hashCode()
        result = 31 * result + (thumbnails?.hashCode() ?: 0)
        result = 31 * result + (actionButton?.hashCode() ?: 0)
        result = 31 * result + (aTracking?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ThumbnailsTemplateModel(titleArea=$titleArea, thumbnails=$thumbnails, actionButton=$actionButton, aTracking=$aTracking)"
    }

}
