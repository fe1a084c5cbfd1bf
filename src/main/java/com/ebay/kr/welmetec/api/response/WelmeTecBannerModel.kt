package com.ebay.kr.welmetec.api.response

import com.ebay.kr.ralmelix.welmetec.api.NewWelmeTecSearchResult
import com.google.gson.annotations.SerializedName

/**
 * 스마일배송 배너
 * @property dispSeq 노출 순서
 * @property bannerType 배너 형태 1:미니샵 배너  2:프로모션 배너
 * @property bannerImageUrl 배너 이미지 URL
 * @property title 배너 타이틀
 * @property subText 배너 설명
 * @property landingUrl 랜딩 URL
 */
data class WelmeTecBannerModel(
    @SerializedName("DispSeq")
    override var dispSeq: Int = 0,

    @SerializedName("BannerName")
    override var bannerName: String? = null,

    @SerializedName("BannerType")
    override var bannerType: Int = 0,

    @SerializedName("BannerImageUrl")
    override var bannerImageUrl: String? = null,

    @SerializedName("Title")
    override var title: String? = null,

    @SerializedName("SubText")
    override var subText: String? = null,

    @SerializedName("LandingUrl")
    override var landingUrl: String? = null,
) : NewWelmeTecSearchResult.WelmeTecBannerInfo {
    /**
     * bannerType values per the KDoc: 1 is a mini shop banner and 2 is a promotion banner. Any
     * other value matches neither constant.
     */
    companion object {
        const val BANNER_TYPE_MINISHOP = 1
        const val BANNER_TYPE_PROMOTION = 2
    }
}
