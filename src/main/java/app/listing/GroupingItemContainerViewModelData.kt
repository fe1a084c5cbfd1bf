/*
 * Describes a grouped item container from a listing response, filled by Gson from the named JSON
 * keys. It carries header decoration (logo, background colors, title text and its link), a list of
 * groups, a bottom link button, two tags and tracking data. Each entry in groupList has its own
 * name, group button, item cards and link. LinkButton is the one shape used both for the
 * container's button and for each group's link. All three classes define value equality over their
 * own declared fields, so two parses of the same JSON compare equal and hash alike as long as the
 * nested types compare by value too.
 */
package app.listing

import com.google.gson.annotations.SerializedName
import app.diff.ContentElement
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData
import com.ebay.kr.mage.ui.common.DisplayText

class GroupingItemContainerViewModelData : ModelInfo() {

    @SerializedName("logoUrl")
    val logoUrl: String? = null

    @SerializedName("logoBgColor")
    val logoBgColor: String? = null

    /**
     * A list of lists, so equality compares element by element at both levels, and an empty outer
     * list is not equal to null.
     */
    @SerializedName("title")
    val title: List<List<DisplayText>>? = null

    @SerializedName("titleLink")
    val titleLink: TrackedLinkData? = null

    /**
     * Nullable, so there are three states: null, false and true are all unequal. In hashCode null
     * adds 0, while false and true add 1237 and 1231, the standard Boolean hash values.
     */
    @SerializedName("isWhiteBgTheme")
    val isWhiteBgTheme: Boolean? = null

    @SerializedName("bgColor")
    val bgColor: List<String>? = null

    @SerializedName("groupList")
    val groupList: List<GroupingItem>? = null

    @SerializedName("linkButton")
    val linkButton: LinkButton? = null

    @SerializedName("adTag")
    val adTag: AdTag? = null

    @SerializedName("infoTag")
    val infoTag: InfoTag? = null

    @SerializedName("aTracking")
    val aTracking: ATrackingData? = null

    /**
     * One group inside the container. Its itemList holds the item cards shown for that group, and
     * link reuses the LinkButton shape.
     */
    class GroupingItem {

        @SerializedName("name")
        val name: ContentElement? = null

        @SerializedName("groupBtn")
        val groupBtn: TrackedLinkData? = null

        @SerializedName("itemList")
        val itemList: List<ItemCardGeneralViewModelData>? = null

        @SerializedName("link")
        val link: LinkButton? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GroupingItem) return false

            if (name != other.name) return false
            if (groupBtn != other.groupBtn) return false
            if (itemList != other.itemList) return false
            if (link != other.link) return false

            return true
        }

        /**
         * Each null field adds 0 before the next multiply, so a group with all four fields null
         * hashes to 0.
         */
        override fun hashCode(): Int {
            var result = name?.hashCode() ?: 0
            result = 31 * result + (groupBtn?.hashCode() ?: 0)
            result = 31 * result + (itemList?.hashCode() ?: 0)
            result = 31 * result + (link?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "GroupingItem(name=$name, groupBtn=$groupBtn, itemList=$itemList, link=$link)"
        }
    }

    /**
     * A button made of display text elements, background color strings and a tracked link. The
     * container's linkButton and each group's link both use it.
     */
    class LinkButton {

        @SerializedName("element")
        val element: List<DisplayText>? = null

        @SerializedName("bgColor")
        val bgColor: List<String>? = null

        @SerializedName("link")
        val link: TrackedLinkData? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LinkButton) return false

            if (element != other.element) return false
            if (bgColor != other.bgColor) return false
            if (link != other.link) return false

            return true
        }

        override fun hashCode(): Int {
            var result = element?.hashCode() ?: 0
            result = 31 * result + (bgColor?.hashCode() ?: 0)
            result = 31 * result + (link?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "LinkButton(element=$element, bgColor=$bgColor, link=$link)"
        }
    }

    /**
     * Compares all eleven declared fields in order and returns false at the first difference. The
     * inherited ModelInfo state is not part of the comparison.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GroupingItemContainerViewModelData) return false

        if (logoUrl != other.logoUrl) return false
        if (logoBgColor != other.logoBgColor) return false
        if (title != other.title) return false
        if (titleLink != other.titleLink) return false
        if (isWhiteBgTheme != other.isWhiteBgTheme) return false
        if (bgColor != other.bgColor) return false
        if (groupList != other.groupList) return false
        if (linkButton != other.linkButton) return false
        if (adTag != other.adTag) return false
        if (infoTag != other.infoTag) return false
        if (aTracking != other.aTracking) return false

        return true
    }

    /**
     * Folds the same eleven fields in the same order as equals. This keeps objects that are equal
     * under equals at the same hash.
     */
    override fun hashCode(): Int {
        var result = logoUrl?.hashCode() ?: 0
        result = 31 * result + (logoBgColor?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (titleLink?.hashCode() ?: 0)
        result = 31 * result + (isWhiteBgTheme?.hashCode() ?: 0)
        result = 31 * result + (bgColor?.hashCode() ?: 0)
        result = 31 * result + (groupList?.hashCode() ?: 0)
        result = 31 * result + (linkButton?.hashCode() ?: 0)
        result = 31 * result + (adTag?.hashCode() ?: 0)
        result = 31 * result + (infoTag?.hashCode() ?: 0)
        result = 31 * result + (aTracking?.hashCode() ?: 0)
        return result
    }

    /**
     * The aTracking field is printed under the label aTrackingData.
     */
    override fun toString(): String {
        return "GroupingItemContainerViewModelData(logoUrl=$logoUrl, logoBgColor=$logoBgColor, title=$title, titleLink=$titleLink, isWhiteBgTheme=$isWhiteBgTheme, bgColor=$bgColor, groupList=$groupList, linkButton=$linkButton, adTag=$adTag, infoTag=$infoTag, aTrackingData=$aTracking)"
    }
}
