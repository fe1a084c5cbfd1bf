package com.ebay.kr.main.domain.search.result.data

import com.google.gson.annotations.SerializedName
import com.ebay.kr.mage.time.TimeUtils
import com.ebay.kr.mage.ui.common.DisplayText

// 특가테마 할인 태그 표시
data class ThemeDealTag(
    //이미지 파일 url
    @SerializedName("tagImageUrl")
    val tagImageUrl: String? = null,

    //할인 텍스트
    @SerializedName("tagText")
    val tagText: DisplayText? = null,

    //딜 종료 시점
    @SerializedName("dealLimitTime")
    val dealLimitTime: String? = null,

    //백그라운드 컬러
    @SerializedName("backGroundColor")
    val backgroundColor: String? = null,

    //테마딜 타입
    @SerializedName("tagType")
    val tagType: Int = ThemeType.DEFAULT.ordinal
) {

    /**
     * A null dealLimitTime or a null parse result gives 0, which isDealExpired treats as expired.
     */
    fun getDealLimitTimeMillis(): Long = TimeUtils.parseDate(dealLimitTime)?.time ?: 0

    //Returns true if current tag is time deal type.
    fun isTimeDeal(): Boolean = tagType == ThemeType.TIME_DEAL.ordinal

    /**
     * Integer division truncates toward zero, so a limit 999 ms away gives 0 and already counts as
     * expired.
     */
    fun isDealExpired(): Boolean = ((getDealLimitTimeMillis() - System.currentTimeMillis()) / 1000) <= 0

    /** The theme parameter the next search carries after a click on this tag. */
    @SerializedName("themeParam")
    private val themeParam: String? = null

    fun param(): String? = themeParam

    /** A time deal is restricted to its sale window. */
    fun hasRestriction(): Boolean = isTimeDeal()

    /** The restriction applies once the deal's time is up. */
    fun isRestrictionActive(): Boolean = isDealExpired()

    // The names the theme-deal tag binding reads (part app-ui): the type's ordinal ([tagType])
    // and the tag image ([tagImageUrl]).
    fun getThemeType(): Int = tagType

    fun getImageUrl(): String? = tagImageUrl

    //테마딜 타입
    enum class ThemeType {
        /**
         * tagType stores ordinals, so this order must stay fixed.
         */
        DEFAULT, // 특가 (IMAGE)
        TIME_DEAL, // 타임특가
        LIMIT_QUANTITY //한정수량
    }
}
