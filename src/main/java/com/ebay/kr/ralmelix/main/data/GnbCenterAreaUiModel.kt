/*
 * Holds the display state of the top GNB center area: a speech bubble, an animated icon and a
 * static icon, each with its own visibility flag, link and tracking data, plus a flag for the
 * whole area. Every constructor value is private and read through getters, so a new state needs a
 * new instance or copy(). With all defaults, everything is hidden and every link is empty.
 * getClickLinkUrl maps a click type to the matching child's link.
 */
package com.ebay.kr.ralmelix.main.data

import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.montelena.data.UTSTrackingDataV2

/**
 * 상단 GNB 중앙 영역을 표시하기 위한 UI 모델
 */
data class GnbCenterAreaUiModel(
    private val speechBubble: SpeechBubbleUiModel = SpeechBubbleUiModel(),
    private val dynamicIcon: DynamicIconUiModel = DynamicIconUiModel(),
    private val staticIcon: StaticIconUiModel = StaticIconUiModel(),
    private val isVisible: Boolean = false,
) {

    val speechBubbleModel: SpeechBubbleUiModel
        get() = speechBubble

    val dynamicIconModel: DynamicIconUiModel
        get() = dynamicIcon

    val staticIconModel: StaticIconUiModel
        get() = staticIcon

    val isVisibleState: Boolean
        get() = isVisible

    fun getClickLinkUrl(
        clickType: GnbCenterAreaAlertClickType?
    ): String? {
        // A null click type falls to the else branch and yields null.
        val linkUrl = when(clickType) {
            GnbCenterAreaAlertClickType.SPEECH_BUBBLE -> speechBubble.link
            GnbCenterAreaAlertClickType.LOTTIE_ICON -> dynamicIcon.link
            GnbCenterAreaAlertClickType.FIXED_ICON -> staticIcon.link
            else -> null
        }
        // Empty links become null, so callers need only one null check; e.g. FIXED_ICON on a
        // default staticIcon reads "" and returns null.
        return linkUrl?.takeIf { it.isNotEmpty() }
    }

    /**
     * The only child with two tracking payloads, one for open and one for close; both icons carry
     * a single one.
     */
    data class SpeechBubbleUiModel(
        private val isVisible: Boolean = false,
        private val texts: List<DisplayText> = emptyList(),
        private val backgroundColors: List<String> = emptyList(),
        private val linkUrl: String = "",
        private val openTracking: UTSTrackingDataV2? = null,
        private val closeTracking: UTSTrackingDataV2? = null,
    ) {

        val isVisibleState: Boolean
            get() = isVisible

        val textList: List<DisplayText>
            get() = texts

        val colors: List<String>
            get() = backgroundColors

        val link: String
            get() = linkUrl

        val openTrackingData: UTSTrackingDataV2?
            get() = openTracking

        val closeTrackingData: UTSTrackingDataV2?
            get() = closeTracking
    }

    data class DynamicIconUiModel(
        private val isVisible: Boolean = false,
        private val animationUrl: String = "",
        private val linkUrl: String = "",
        private val tracking: UTSTrackingDataV2? = null,
    ) {

        val isVisibleState: Boolean
            get() = isVisible

        val animation: String
            get() = animationUrl

        val link: String
            get() = linkUrl

        val trackingData: UTSTrackingDataV2?
            get() = tracking
    }

    /**
     * contentDescription is held beside imageUrl and read through description.
     */
    data class StaticIconUiModel(
        private val isVisible: Boolean = false,
        private val imageUrl: String = "",
        private val contentDescription: String = "",
        private val linkUrl: String = "",
        private val tracking: UTSTrackingDataV2? = null,
    ) {

        val isVisibleState: Boolean
            get() = isVisible

        val image: String
            get() = imageUrl

        val description: String
            get() = contentDescription

        val link: String
            get() = linkUrl

        val trackingData: UTSTrackingDataV2?
            get() = tracking
    }

    /**
     * In getClickLinkUrl, LOTTIE_ICON selects dynamicIcon and FIXED_ICON selects staticIcon.
     */
    enum class GnbCenterAreaAlertClickType {
        SPEECH_BUBBLE,
        LOTTIE_ICON,
        FIXED_ICON,
    }
}
