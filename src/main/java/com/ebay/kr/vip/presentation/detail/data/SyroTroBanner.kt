package com.ebay.kr.vip.presentation.detail.data

import com.ebay.kr.ralmelix.feature.vip.data.detail.BroadCastType
import com.ebay.kr.vip.data.ANNATrackingObject
import com.google.gson.annotations.SerializedName
import app.model.ImageInfo

/**
 * 홈쇼핑 방송 배너 데이터 모델
 *
 * 상품 상세 페이지에서 홈쇼핑 방송 정보를 표시하는 배너
 *
 * @property broadcastUrl 방송 상세 페이지로 이동하는 링크 URL
 * @property thumbnail 홈쇼핑 방송의 썸네일 이미지 정보
 * @property broadcastTitle 방송 제목
 * @property broadcastType 방송 유형
 * @property currentServerTime 서버에서 내려준 현재 시간
 * @property startTime 방송 시작 시간
 * @property endTime 방송 종료 시간
 * @property tracking 트래킹 정보 (알람, 영상)
 */
data class SyroTroBanner(
    @SerializedName("broadcastUrl") val broadcastUrl: String? = null,
    @SerializedName("thumbnail") val thumbnail: ImageInfo? = null,
    @SerializedName("broadcastTitle") val broadcastTitle: String? = null,
    @SerializedName("broadcastType") val broadcastType: BroadCastType? = null,
    @SerializedName("currentServerTime") val currentServerTime: String? = null,
    @SerializedName("startTime") val startTime: String? = null,
    @SerializedName("endTime") val endTime: String? = null,
    @SerializedName("tracking") val tracking: SyroTroTracking? = null,
) {
    /** The broadcast's type ([broadcastType]). */
    fun type(): BroadCastType? = broadcastType

    /** The broadcast's thumbnail image ([thumbnail]). */
    fun thumbnail(): ImageInfo? = thumbnail

    /** The broadcast's title ([broadcastTitle]). */
    fun title(): String? = broadcastTitle

    /** What the play button opens: the broadcast's page ([broadcastUrl]); null means no play button. */
    fun playInfo(): String? = broadcastUrl

    /** The page the banner opens: the broadcast's page ([broadcastUrl]). */
    fun linkUrl(): String? = broadcastUrl

    /** The banner's tracking ([tracking]). */
    fun trackingSet(): SyroTroTracking? = tracking

    /**
     * Both fields default to null, so a missing "alarm" or "video" key leaves only that one null.
     * Each must be null-checked separately before use.
     */
    data class SyroTroTracking(
        @SerializedName("alarm") val alarm: ANNATrackingObject? = null,
        @SerializedName("video") val video: ANNATrackingObject? = null,
    ) {
        /** What a click that opens the broadcast reports: its video tracking. */
        fun landingTracking(): ANNATrackingObject? = video

        /** What a click on the banner reports; the banner opens the broadcast, so its video tracking. */
        fun clickTracking(): ANNATrackingObject? = video
    }
}
