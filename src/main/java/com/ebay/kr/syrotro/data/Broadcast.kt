package com.ebay.kr.syrotro.data

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a key missing from the payload leaves its property null.
 */
data class Broadcast (

    // 방송 종료 시간
    @SerializedName("endDateTime")
    val endDateTime: String? = null,

    // 방송 일련번호
    @SerializedName("seq")
    val seq: Int? = null,

    // 방송 시작 시간
    @SerializedName("startDateTime")
    val startDateTime: String? = null,

    // 방송 시작 시간 텍스트
    @SerializedName("startDateTimeFormattedText")
    val startDateTimeFormattedText: String? = null,

    // 스트리밍 URL 주소
    @SerializedName("streamingUrl")
    val streamingUrl: String? = null,

    // 스트리밍 타입 ["ON_AIR", "NO_VIDEO", "NOT_ON_AIR", "ALTERNATIVE_ON_AIR"]
    @SerializedName("videoType")
    val videoType: VideoType? = null,

    // 방송종료여부 ['Y', 'N']
    @SerializedName("vodYn")
    val vodYn: String? = null,
) {
    /** The broadcast's start time ([startDateTime]), under the name the corner's broadcast row reads it by. */
    val startDatetime: String?
        get() = startDateTime

    /** The broadcast's start time ([startDateTime]), as the timetable's hour header compares it with now. */
    val startDate: String?
        get() = startDateTime

    /**
     * A playability check must cover both playable constants, not ON_AIR alone.
     */
    enum class VideoType {
        // 정상 방송 [Play 하여 동영상 시청가능]
        @SerializedName("ON_AIR") ON_AIR,

        // 정상 방송 [Play 하여 동영상 시청가능]
        @SerializedName("ALTERNATIVE_ON_AIR") ALTERNATIVE_ON_AIR,

        // 동영상 시청 불가능 [화면에 “준비중입니다.” Dim 또는 “방송이 종료되었습니다” Dim 표시]
        @SerializedName("NOT_ON_AIR") NOT_ON_AIR,

        // 동영상 시청 불가능 [화면에 “준비중입니다.” Dim 표시]
        @SerializedName("NO_VIDEO") NO_VIDEO,

        // A live broadcast (the player's progress layout and title row read it)
        @SerializedName("LIVE") LIVE,

        // A recorded broadcast, played back
        @SerializedName("VOD") VOD,

        // A broadcast whose products are sold out (the progress layout shows only its time)
        @SerializedName("SOLD_OUT") SOLD_OUT
    }
}
