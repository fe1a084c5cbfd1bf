package com.ebay.kr.main.domain.search.result.data

import com.google.gson.annotations.SerializedName
import android.os.SystemClock
import app.display.image.ImageDisplayContent
import kotlin.jvm.Transient

// 상품큐레이션 관련..
data class BlockTag(
    @SerializedName("contentList")
    val contentList: ImageDisplayContent? = null,

    @SerializedName("backgroundColor")
    val backgroundColor: List<String>? = null,

    @SerializedName("endTime")
    val endTime: String? = null,

    // 현재 서버시간
    @SerializedName("serverTime")
    val serverTime: String? = null,

    @SerializedName("blockTagType")
    val blockTagType: BlockTagType? = null,
) {
    // 클라이언트 데이터 생성시간
    @Transient
    val creationElapsedTime: Long = SystemClock.elapsedRealtime()

    /**
     * creationElapsedTime uses elapsedRealtime, which device clock changes do not shift, so it can
     * be paired with serverTime to measure how old this tag is.
     */
    enum class BlockTagType {
        ImageTextBG, // 이미지가 있고 띠형배경.
        ImageBG, // 이미지를 배경으로 한 배너형.
        WholeImage, // 사이즈가 다른 전면 이미지 도배를 한 배너형
        TextBG // 이미지가 없고 띠형배경.
    }
}
