package com.ebay.kr.syrotro.data

import app.alarm.settings.Banner
import app.alarm.settings.BuyerMessage
import app.alarm.settings.Category
import app.alarm.settings.Company
import app.alarm.settings.FixedBenefit
import app.alarm.settings.Item
import app.alarm.settings.Promotion
import app.alarm.settings.Title
import app.alarm.settings.Tracking

import com.google.gson.annotations.SerializedName

/**
 * One entry of a section's contents. Every field is nullable with a null default, and Section2
 * reads contentType to pick out the ADDITIONAL_TEXT entry.
 */
data class HomeDisplayView (

    @SerializedName("contentType")
    val contentType: ContentType? = null,

    /**
     * 부가정보의 추가 text를 따로 내려 줍니다.
     * section > contents > [contentType이 ADDITIONAL_TEXT인 Object] > text 값
     */
    @SerializedName("text")
    val text: String? = null,

    // 알람 수
    @SerializedName("alarmCount")
    val alarmCount: Int? = null,

    // 메시지 배너
    @SerializedName("banner")
    val banner: Banner? = null,

    // 방송 정보
    @SerializedName("broadcast")
    val broadcast: Broadcast? = null,

    // 구매자 메시지
    @SerializedName("buyerMessage")
    val buyerMessage: BuyerMessage? = null,

    // 카테고리 정보
    @SerializedName("category")
    val category: Category? = null,

    // 파트너사
    @SerializedName("company")
    val company: Company? = null,

    // 고정혜택
    @SerializedName("fixedBenefit")
    val fixedBenefit: FixedBenefit? = null,

    // 아이템
    @SerializedName("item")
    val item: Item? = null,

    // 키워드
    @SerializedName("keyword")
    val keyword: String? = null,

    // 프로모션
    @SerializedName("promotion")
    val promotion: Promotion? = null,

    // 제목/영역명
    @SerializedName("title")
    val title: Title? = null,

    // 트래킹 정보
    @SerializedName("tracking")
    val tracking: Tracking? = null,
) {
    /**
     * The tracking the corner's alarm row sends when it opens the alarm tab: the alarm UTS data of
     * [tracking], as the corner header's alarm click reads it (null without tracking).
     */
    val trackingInfo: app.tracking.TrackingInfo?
        get() = tracking?.let { app.tracking.TrackingInfo(it.getAlarm()) }

    /**
     * Lists all fourteen properties by hand; a new property must be added here or it won't show in
     * the output.
     */
    override fun toString(): String {
        // Prints the text property under the label additionalText, so search logs for that label
        // rather than the property name.
        return "HomeDisplayView(contentType=$contentType, additionalText=$text, alarmCount=$alarmCount, " +
                "banner=$banner, broadcast=$broadcast, buyerMessage=$buyerMessage, category=$category, " +
                "company=$company, fixedBenefit=$fixedBenefit, item=$item, keyword=$keyword, " +
                "promotion=$promotion, title=$title, tracking=$tracking)"
    }

    /**
     * NONE is listed alongside the real content types; a view built without contentType has null
     * here, not NONE.
     */
    enum class ContentType {
        @SerializedName("NONE") NONE,
        @SerializedName("TOP_TITLE") TOP_TITLE,                      // 상단 타이틀
        @SerializedName("TOP_COMPANY") TOP_COMPANY,                  // 상단 파트너사
        @SerializedName("LIVE_BROADCAST") LIVE_BROADCAST,            // 라이브 방송
        @SerializedName("CATEGORY") CATEGORY,                        // 카테고리
        @SerializedName("BUYER_MESSAGE") BUYER_MESSAGE,              // 구매자 메시지
        @SerializedName("FIXED_BENEFIT") FIXED_BENEFIT,              // 고정혜택
        /**
         * Section2.getAdditionalText returns text from the first entry of this type only.
         */
        @SerializedName("ADDITIONAL_TEXT") ADDITIONAL_TEXT,          // 부가 정보
        @SerializedName("BEST_ALARM_ITEM") BEST_ALARM_ITEM,          // 최대혜택 찜 방송
        @SerializedName("MY_ALARM_ITEM") MY_ALARM_ITEM,              // 나의 찜 방송
        @SerializedName("COMPANY_PROMOTION") COMPANY_PROMOTION,      // 파트너사 프로모션
        @SerializedName("PROMOTION") PROMOTION,                      // 프로모션
        @SerializedName("TREND_PICK") TREND_PICK,                    // 트랜드 Pick
        @SerializedName("BEST_ONE_PICK") BEST_ONE_PICK,              // 오늘의 BEST Pick
        @SerializedName("POPULAR_PROGRAM") POPULAR_PROGRAM,          // 타임홈쇼핑 방송
        @SerializedName("HOME_SHOPPING_BEST") HOME_SHOPPING_BEST,    // 홈쇼핑 BEST
        @SerializedName("GATHERING_BROADCAST") GATHERING_BROADCAST,  // 지금 가장 핫한 방송
        @SerializedName("BOTTOM_COMPANY") BOTTOM_COMPANY,            // 하단 파트너사
    }
}
