/*
 * Holds the compare-price block of a listing card: a thumbnail, a show-image flag, a star score, a
 * button label, a compare count, the button's tracked link and a numeric button type, all filled
 * by Gson from their keys. equals, hashCode and toString each work over all seven fields. Two
 * containers with the same values therefore compare equal and hash alike.
 */
package app.listing

import com.ebay.kr.mage.ui.common.DisplayText
import com.google.gson.annotations.SerializedName

/**
 * Fields are filled through the SerializedName keys. The declared defaults stand when nothing sets
 * them.
 */
class ComparePriceContainer {
    @SerializedName("thumbnailImageUrl")
    val thumbnailImageUrl: String? = null

    /**
     * Stays false unless the JSON supplies the key.
     */
    @SerializedName("isShowImage")
    val isShowImage = false

    @SerializedName("starScore")
    val starScore: DisplayText? = null

    @SerializedName("compareBtnName")
    val compareBtnName: DisplayText? = null

    @SerializedName("compareCount")
    val compareCount: DisplayText? = null

    @SerializedName("clickAction")
    val clickAction: TrackedLinkData? = null

    /**
     * Stays 2 unless the JSON supplies a value.
     */
    @SerializedName("btnType")
    val btnType = 2

    /** The compare button's link ([clickAction]), as the item-card click listener reads it. */
    fun getLink(): TrackedLinkData? = clickAction

    /**
     * Compares every field, nested display texts and the link by their own equals, returning at
     * the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ComparePriceContainer) return false

        if (thumbnailImageUrl != other.thumbnailImageUrl) return false
        if (isShowImage != other.isShowImage) return false
        if (starScore != other.starScore) return false
        if (compareBtnName != other.compareBtnName) return false
        if (compareCount != other.compareCount) return false
        if (clickAction != other.clickAction) return false
        if (btnType != other.btnType) return false

        return true
    }

    /**
     * Folds the fields in the same order equals checks them, multiplying by 31 each step and
     * adding 0 for a null field, so equal containers always give equal hashes.
     */
    override fun hashCode(): Int {
        var result = thumbnailImageUrl?.hashCode() ?: 0
        result = 31 * result + isShowImage.hashCode()
        result = 31 * result + (starScore?.hashCode() ?: 0)
        result = 31 * result + (compareBtnName?.hashCode() ?: 0)
        result = 31 * result + (compareCount?.hashCode() ?: 0)
        result = 31 * result + (clickAction?.hashCode() ?: 0)
        result = 31 * result + (btnType ?: 0)
        return result
    }

    override fun toString(): String {
        return "ComparePriceContainer(thumbnailImageUrl=$thumbnailImageUrl, isShowImage=$isShowImage, starScore=$starScore, compareBtnName=$compareBtnName, compareCount=$compareCount, clickAction=$clickAction, btnType=$btnType)"
    }
}
