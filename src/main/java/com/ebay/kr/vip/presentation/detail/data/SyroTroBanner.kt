package com.ebay.kr.vip.presentation.detail.data

import com.ebay.kr.ralmelix.feature.vip.data.detail.BroadCastType
import com.ebay.kr.vip.data.ANNATrackingObject
import json.JsonField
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
    @JsonField("broadcastUrl") val broadcastUrl: String? = null,
    @JsonField("thumbnail") val thumbnail: ImageInfo? = null,
    @JsonField("broadcastTitle") val broadcastTitle: String? = null,
    @JsonField("broadcastType") val broadcastType: BroadCastType? = null,
    @JsonField("currentServerTime") val currentServerTime: String? = null,
    @JsonField("startTime") val startTime: String? = null,
    @JsonField("endTime") val endTime: String? = null,
    @JsonField("tracking") val tracking: SyroTroTracking? = null,
) {
    /**
     * Both fields default to null, so a missing "alarm" or "video" key leaves only that one null.
     * Each must be null-checked separately before use.
     */
    data class SyroTroTracking(
        @JsonField("alarm") val alarm: ANNATrackingObject? = null,
        @JsonField("video") val video: ANNATrackingObject? = null,
    )
}
