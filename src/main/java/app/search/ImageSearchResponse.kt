/*
 * Models a Gson-parsed image-search result: session ids, the current and detected regions,
 * tracking blocks, a close button and the same and similar item sections, plus the API error
 * fields inherited from ApiErrorResult. Beside the parsed data it keeps client-side state, a
 * loaded flag and an index, which it exposes through the PreferenceStore methods that set and read
 * those plain fields. Equality and hashing use only the ten parsed fields, so two responses with
 * the same payload are equal whatever their page number or client state.
 */
package app.search

import com.google.gson.annotations.SerializedName
import app.api.result.ApiErrorResult
import app.listing.TrackedLinkData
import app.tracking5.DataTracking
import app.ui.UiHelpers
import com.ebay.kr.mage.arch.data.PreferenceStore

@Suppress("EqualsAlwaysReturnsTrueOrFalse", "PropertyName")
class ImageSearchResponse : ApiErrorResult(), PreferenceStore {

    @SerializedName("sessionId") val sessionId: String? = null
    @SerializedName("regionSessionId") val regionSessionId: String? = null
    /**
     * Raw region text from the server; it is private, so callers read it only in parsed form
     * through currentRegionInfo.
     */
    @SerializedName("currentRegion") private val currentRegion: String? = null
    @SerializedName("allRegions") val allRegions: List<DetectedRegion>? = null
    @SerializedName("moduleTracking") val moduleTracking: DataTracking? = null
    @SerializedName("closeBtn") val closeBtn: TrackedLinkData? = null
    @SerializedName("sameItems") val sameItems: SameItemsSection? = null
    @SerializedName("similarItems") val similarItems: SimilarItemsSection? = null
    @SerializedName("noResultTracking") val noResultTracking: DataTracking? = null
    @SerializedName("resultErrorTracking") val resultErrorTracking: DataTracking? = null

    /**
     * Has no SerializedName and is left out of equals, hashCode and toString.
     */
    var pageNumber: Int? = null

    /**
     * Parsed again on every read, so each access hands currentRegion to UiHelpers.parseRect anew.
     */
    val currentRegionInfo: Region2
        get() = UiHelpers.parseRect(currentRegion)

    private var expanded: Boolean = true
    private var loaded: Boolean = false
    private var itemIndex: Int = -1

    /**
     * setEnabled and isActive share loaded, and setLevel and getCount share itemIndex, which reads
     * -1 until setLevel is first called.
     */
    override fun setEnabled(bool: Boolean) { loaded = bool }
    override fun isActive(): Boolean = loaded
    override fun setLevel(i: Int) { itemIndex = i }
    override fun getCount(): Int = itemIndex
    override fun getName(): String = ImageSearchResponse::class.java.getSimpleName()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageSearchResponse) return false

        if (sessionId != other.sessionId) return false
        if (regionSessionId != other.regionSessionId) return false
        if (currentRegion != other.currentRegion) return false
        if (allRegions != other.allRegions) return false
        if (moduleTracking != other.moduleTracking) return false
        if (closeBtn != other.closeBtn) return false
        if (sameItems != other.sameItems) return false
        if (similarItems != other.similarItems) return false
        if (noResultTracking != other.noResultTracking) return false
        return resultErrorTracking == other.resultErrorTracking
    }

    /**
     * Uses the same field order as equals; each null field adds 0 before the next multiply by 31.
     */
    override fun hashCode(): Int {
        var result = sessionId?.hashCode() ?: 0
        result = 31 * result + (regionSessionId?.hashCode() ?: 0)
        result = 31 * result + (currentRegion?.hashCode() ?: 0)
        result = 31 * result + (allRegions?.hashCode() ?: 0)
        result = 31 * result + (moduleTracking?.hashCode() ?: 0)
        result = 31 * result + (closeBtn?.hashCode() ?: 0)
        result = 31 * result + (sameItems?.hashCode() ?: 0)
        result = 31 * result + (similarItems?.hashCode() ?: 0)
        result = 31 * result + (noResultTracking?.hashCode() ?: 0)
        result = 31 * result + (resultErrorTracking?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ImageSearchResponse(sessionId=$sessionId, regionSessionId=$regionSessionId, currentRegion=$currentRegion, allRegions=$allRegions, moduleTracking=$moduleTracking, closeBtn=$closeBtn, sameItems=$sameItems, similarItems=$similarItems, noResultTracking=$noResultTracking, resultErrorTracking=$resultErrorTracking)"
    }
}
