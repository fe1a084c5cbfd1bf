/*
 * Carries what the delivery section shows: title images with alt texts, basic and secondary
 * display texts, a time table and guide, detail subsections, additional info rows, several flags
 * and fold tracking. Three derived properties give the flags view-facing names. equals compares
 * all sixteen constructor fields, and both diff checks and hashCode follow it. Because items match
 * only when every field matches, any changed field makes the model count as a different item.
 */
package app.entity

import com.ebay.kr.vip.data.ANNATrackingObject
import com.ebay.kr.vip.presentation.detail.data.ShippingModuleResponse.GuideData
import com.ebay.kr.vip.presentation.detail.data.ShippingModuleResponse.TitleData.TimeTable
import app.diff2.DiffableItem
import plugin.ComposeItem
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.vip.presentation.detail.data.AdditionalInfoItemData
import com.ebay.kr.vip.presentation.detail.data.DetailSubSectionItemData

class DeliveryUiModel(
    val urlDeliveryTitleImage: String?,
    val urlDeliveryTitleImageAltText: String?,
    val basicDisplays: List<DisplayText>?,
    val secondaryDisplays: List<DisplayText>?,
    val titleImage: String?,
    val titleImageAltText: String?,
    val titleImageYn: Boolean,
    val timeTable: TimeTable?,
    val titleGuide: GuideData?,
    val titleTimeScheduleYn: Boolean,
    val isDetailsExist: Boolean,
    val subsections: List<DetailSubSectionItemData>?,
    val additionalInfos: List<AdditionalInfoItemData>?,
    val isAdditionalInfosShown: Boolean,
    val isAdditionalInfosExist: Boolean,
    val foldTracking: ANNATrackingObject?
) : ComposeItem() {

    /** Whether the additional info area starts open, as the delivery block reads it. */
    val defaultExpanded: Boolean
        get() = isAdditionalInfosShown

    /** Whether the title can open and close the additional info area (there is some to show). */
    val isExpandable: Boolean
        get() = isAdditionalInfosExist

    /** Whether the title row shows the link to the delivery details. */
    val hasDetailLink: Boolean
        get() = isDetailsExist

    /**
     * Compares all sixteen fields; the three derived properties are left out because they only
     * read isAdditionalInfosShown, isAdditionalInfosExist and isDetailsExist, which are already
     * compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeliveryUiModel) return false

        return urlDeliveryTitleImage == other.urlDeliveryTitleImage &&
                urlDeliveryTitleImageAltText == other.urlDeliveryTitleImageAltText &&
                basicDisplays == other.basicDisplays &&
                secondaryDisplays == other.secondaryDisplays &&
                titleImage == other.titleImage &&
                titleImageAltText == other.titleImageAltText &&
                titleImageYn == other.titleImageYn &&
                timeTable == other.timeTable &&
                titleGuide == other.titleGuide &&
                titleTimeScheduleYn == other.titleTimeScheduleYn &&
                isDetailsExist == other.isDetailsExist &&
                subsections == other.subsections &&
                additionalInfos == other.additionalInfos &&
                isAdditionalInfosShown == other.isAdditionalInfosShown &&
                isAdditionalInfosExist == other.isAdditionalInfosExist &&
                foldTracking == other.foldTracking
    }

    /**
     * Item identity is full equality here, so isItemsSame and isContentsSame always return the
     * same answer; a change to any field, such as a new time table, makes the two models different
     * items rather than the same item with new contents.
     */
    override fun isItemsSame(other: Any): Boolean = equals(other)

    /**
     * Two models have the same contents when every field is equal.
     */
    override fun isContentsSame(other: Any): Boolean = equals(other)

    /**
     * Hashes the sixteen fields in declaration order as result = 31 * result + field hash; null
     * fields add 0 and booleans add 1231 for true or 1237 for false, so equal models always hash
     * equally.
     */
    override fun hashCode(): Int {
        // urlDeliveryTitleImage is nullable but needs no elvis, because Kotlin's hashCode on a
        // null receiver returns 0.
        var result = urlDeliveryTitleImage.hashCode()
        result = 31 * result + (urlDeliveryTitleImageAltText?.hashCode() ?: 0)
        result = 31 * result + (basicDisplays?.hashCode() ?: 0)
        result = 31 * result + (secondaryDisplays?.hashCode() ?: 0)
        result = 31 * result + (titleImage?.hashCode() ?: 0)
        result = 31 * result + (titleImageAltText?.hashCode() ?: 0)
        result = 31 * result + titleImageYn.hashCode()
        result = 31 * result + (timeTable?.hashCode() ?: 0)
        result = 31 * result + (titleGuide?.hashCode() ?: 0)
        result = 31 * result + titleTimeScheduleYn.hashCode()
        result = 31 * result + isDetailsExist.hashCode()
        result = 31 * result + (subsections?.hashCode() ?: 0)
        result = 31 * result + (additionalInfos?.hashCode() ?: 0)
        result = 31 * result + isAdditionalInfosShown.hashCode()
        result = 31 * result + isAdditionalInfosExist.hashCode()
        result = 31 * result + (foldTracking?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every constructor field by name in declaration order; null fields appear as the text
     * null.
     */
    override fun toString(): String =
        "DeliveryUiModel(" +
            "urlDeliveryTitleImage=$urlDeliveryTitleImage, " +
            "urlDeliveryTitleImageAltText=$urlDeliveryTitleImageAltText, " +
            "basicDisplays=$basicDisplays, " +
            "secondaryDisplays=$secondaryDisplays, " +
            "titleImage=$titleImage, " +
            "titleImageAltText=$titleImageAltText, " +
            "titleImageYn=$titleImageYn, " +
            "timeTable=$timeTable, " +
            "titleGuide=$titleGuide, " +
            "titleTimeScheduleYn=$titleTimeScheduleYn, " +
            "isDetailsExist=$isDetailsExist, " +
            "subsections=$subsections, " +
            "additionalInfos=$additionalInfos, " +
            "isAdditionalInfosShown=$isAdditionalInfosShown, " +
            "isAdditionalInfosExist=$isAdditionalInfosExist, " +
            "foldTracking=$foldTracking)"
}
