/*
 * Carries the BigSmile filter button state, its floating button link, filter and switch URLs and
 * tracking data as parsed from JSON, plus an exposure key that is set separately. Equality,
 * hashing and the text form cover only the six JSON fields. Two instances with the same parsed
 * content are therefore equal whatever exposure key each carries.
 */
package app.listing

import com.google.gson.annotations.SerializedName
import app.analytics.events.ExposureKeyHolder
import app.tracking5.DataTracking
import com.ebay.kr.mage.arch.data.ExposureKeyData

/**
 * BigSmile 필터 버튼 영역 데이터
 */
class BigsFilterViewModelData : ModelInfo(), ExposureKeyHolder {

    /** 필터 on / off 유무 */
    @SerializedName("isFilterOn")
    val isFilterOn: Boolean = false

    /** BigS 표시 유무 */
    @SerializedName("isDisplayBigS")
    val isDisplayBigS: Boolean = false

    /** BigSmile 플로팅 버튼 */
    @SerializedName("bigSmileFloatButton")
    val bigSmileFloatButton: TrackedLinkData? = null

    /** BigSmile 필터 링크 */
    @SerializedName("bigSmileFloatFilterUrl")
    val bigSmileFloatFilterUrl: String? = null

    /** BigSmile 필터 스위치 버튼 링크 */
    @SerializedName("bigSmileFloatFilterSwitchUrl")
    val bigSmileFloatFilterSwitchUrl: String? = null

    /** BigSmile 필터 추적 데이터 */
    @SerializedName("dataTracking")
    val dataTracking: DataTracking? = null

    /**
     * Not serialized and left out of equals, hashCode and toString, so assigning it later never
     * changes how two instances compare or where one sits in a hash set.
     */
    override var exposureKeyData: ExposureKeyData? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BigsFilterViewModelData) return false
        // Compares field by field and makes no super call, so nothing inherited from ModelInfo
        // takes part.
        return isFilterOn == other.isFilterOn
                && isDisplayBigS == other.isDisplayBigS
                && bigSmileFloatButton == other.bigSmileFloatButton
                && bigSmileFloatFilterUrl == other.bigSmileFloatFilterUrl
                && bigSmileFloatFilterSwitchUrl == other.bigSmileFloatFilterSwitchUrl
                && dataTracking == other.dataTracking
    }

    override fun hashCode(): Int {
        // Folds with a 31 multiplier in the same field order as equals, and null references add 0.
        var result = isFilterOn.hashCode()
        result = 31 * result + isDisplayBigS.hashCode()
        result = 31 * result + (bigSmileFloatButton?.hashCode() ?: 0)
        result = 31 * result + (bigSmileFloatFilterUrl?.hashCode() ?: 0)
        result = 31 * result + (bigSmileFloatFilterSwitchUrl?.hashCode() ?: 0)
        result = 31 * result + (dataTracking?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "BigsFilterViewModelData(isFilterOn=$isFilterOn, isDisplayBigS=$isDisplayBigS, " +
                "bigSmileFloatButton=$bigSmileFloatButton, bigSmileFloatFilterUrl=$bigSmileFloatFilterUrl, " +
                "bigSmileFloatFilterSwitchUrl=$bigSmileFloatFilterSwitchUrl, dataTracking=$dataTracking)"
}
