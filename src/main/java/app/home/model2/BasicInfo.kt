/*
 * Holds one basic-info entry that Gson reads from JSON through its SerializedName keys: a list of
 * display texts, plus an image URL and its alt label. Equality, hashing and toString all cover
 * these three fields, so two entries with the same values match even when they are different
 * objects.
 */
package app.home.model2

import com.ebay.kr.mage.ui.common.DisplayText
import com.google.gson.annotations.SerializedName

/** 기본 정보 */
class BasicInfo {

    /** 노출 텍스트 */
    @SerializedName("basicInfoText")
    private val basicInfoText: List<DisplayText>? = null

    /** 원본 URL(이미지 용) */
    @SerializedName("basicInfoImageUrl")
    private val basicInfoImageUrl: String? = null

    /** ALT 라벨(이미지 용) */
    @SerializedName("basicInfoImageAltText")
    private val basicInfoImageAltText: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BasicInfo) return false

        // List equality checks each element in order, so the same texts in a different order make
        // the entries unequal.
        if (basicInfoText != other.basicInfoText) return false
        if (basicInfoImageUrl != other.basicInfoImageUrl) return false
        if (basicInfoImageAltText != other.basicInfoImageAltText) return false

        return true
    }

    override fun hashCode(): Int {
        var result = basicInfoText?.hashCode() ?: 0
        result = 31 * result + (basicInfoImageUrl?.hashCode() ?: 0)
        result = 31 * result + (basicInfoImageAltText?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BasicInfo(" +
                "basicInfoText=$basicInfoText, " +
                "basicInfoImageUrl=$basicInfoImageUrl, " +
                "basicInfoImageAltText=$basicInfoImageAltText" +
                ")"
    }
}
