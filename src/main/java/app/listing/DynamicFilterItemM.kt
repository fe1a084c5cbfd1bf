package app.listing

import app.ats.ATSData
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData
import com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.DynamicFilterGroupChoiceHolderItem
import com.ebay.kr.mage.arch.data.ExposureKeyData
import com.google.gson.annotations.SerializedName

data class DynamicFilterItemM(
    @SerializedName("name") var name: TrackedLinkData,
    @SerializedName("filterValue") override var filterValue: String,
    @SerializedName("tag") var tag: String?,
    @SerializedName("index") var index: Long?,
    @SerializedName("isSelected") var isSelected: Boolean,
    @SerializedName("bgColor") var bgColor: String?,
    @SerializedName("bgImageUrl") var bgImageUrl: String?,
    @SerializedName("isWhiteGroup") var isWhiteGroup: Boolean
) :
    DynamicFilterGroupChoiceHolderItem {

    /**
     * Gives "" when the link has no text.
     */
    val safeName: String
        get() = name.text ?: ""

    override fun isDivider(): Boolean {
        return false
    }

    override fun isHeader(): Boolean {
        return false
    }

    override fun getViewType(): Int {
        return 2
    }

    /**
     * Only the selection state and the shown name count as content. The casts throw if other is
     * not a DynamicFilterItemM.
     */
    override fun isContentsSame(other: Any?): Boolean {
        other as DynamicFilterGroupChoiceHolderItem
        other as DynamicFilterItemM

        return isSelected == other.isSelected
                && safeName == other.safeName
    }

    /**
     * Identity is filterValue plus exposureKeyData. exposureKeyData is declared in the body, so it
     * is not part of the data-class equals.
     */
    override fun isItemsSame(other: Any?): Boolean {
        other as DynamicFilterGroupChoiceHolderItem
        other as DynamicFilterItemM

        return filterValue == other.filterValue
                && exposureKeyData == other.exposureKeyData
    }

    /**
     * Null if the name link has no tracking data at any level.
     */
    override val exposure: AUTData?
        get() = name.dataTracking?.getATrackingData()?.exposure

    override val atsData: ATSData?
        get() = null

    override fun isSelectable(): Boolean {
        return false
    }

    override fun isVisible(): Boolean {
        return true
    }

    override fun isExpandable(): Boolean {
        return false
    }

    /**
     * Outside the constructor, so copy() does not carry it over and equals/hashCode ignore it.
     */
    override var exposureKeyData: ExposureKeyData? = null

    val tagOrEmpty: String
        get() = tag ?: ""

    /** The chip's identity in a chip row ([filterValue], as [isItemsSame] compares chips); the row keeps the first chip per id. */
    fun getId(): String = filterValue

    /** The badge text beside the chip's name ([tagOrEmpty]); empty shows no badge. */
    val badgeText: String
        get() = tagOrEmpty

    /**
     * Whether the colour chip's state icon takes its alternate (dark) form: on a white swatch
     * ([isWhiteGroup]) the light check mark would not show.
     */
    fun useAlternateIcon(): Boolean = isWhiteGroup
}
