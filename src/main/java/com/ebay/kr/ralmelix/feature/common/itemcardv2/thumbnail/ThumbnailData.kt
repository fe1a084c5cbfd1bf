package com.ebay.kr.ralmelix.feature.common.itemcardv2.thumbnail

import com.ebay.kr.ralmelix.feature.common.itemcardv2.ItemScaleType
import deliverytag.CardLabel
import image.ImageSpec
import kotlinx.collections.immutable.ImmutableList

/**
 * 아이템 카드 썸네일 데이터
 */
interface ThumbnailData {
    val itemId: Long? get() = null
    val imageSpec: ImageSpec get() = ImageSpec()
    val ratioType: ThumbnailRatioType get() = ThumbnailRatioType.Normal
    val label: Label? get() = null

    /**
     * primaryImage and scaleType have no defaults, so every implementer must supply them.
     * primaryImage may still be null.
     */
    val primaryImage: CardLabel? // 1차 이미지
    val secondaryImage: CardLabel? get() = null // 2차 이미지
    val tertiaryImage: CardLabel? get() = null // 3차 이미지


    val textBackground: HookingMessage? get() = null // 첨부 멘트

    val scaleType: ItemScaleType

    /**
     * 비율 : 1:1(정사각형) 및 1:1.8222(가로형)
     */
    enum class ThumbnailRatioType (val aspectRatio: Float) {
        Normal(1f), // 일반 비율 (가로/세로 : 1:1)
        /**
         * 328/180 ≈ 1.8222, the landscape ratio in the comment above. aspectRatio is width divided
         * by height.
         */
        Deal(328f/180f) // 가로형 비율 (가로/세로 : 328:180)
    }

    /**
     * What the guide label on the thumbnail shows: a fixed text or a countdown timer.
     */
    enum class GuideLabelType {
        TEXT,
        TIMER,
    }

    /**
     * 라벨 색상 타입 (기본값 : BASIC)
     */
    enum class ImageLabelColorType {
        SECTION_THEME,
        BASIC,
    }

    /**
     * 썸네일에서 사용되는 라벨 데이터
     */
    data class Label(
        val labelText: String? = null,
        val labelLottie: String? = null,
        val labelBackGrounds: ImmutableList<String>? = null,
        val labelColorType: ImageLabelColorType? = ImageLabelColorType.BASIC
    )

    /**
     * text here is a required plain String, unlike the nullable DisplayText list in the itemcard
     * HookingMessage.
     */
    data class HookingMessage(
        val text: String,
        val backgroundColor: String? = null,
    )
}
