/*
 * Holds the smile home part of a JSON payload, as named by Gson field mappings, and converts it
 * into a center-area UI model. toUiModel maps the optional speech bubble, Lottie icon and fixed
 * icon each to its own UI model, then wraps the three in GnbCenterAreaUiModel.
 */
package app.gnb

import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.montelena.data.UTSTrackingDataV2
import com.google.gson.annotations.SerializedName

data class GnbBottomAreaData(
    @SerializedName("smileHome") val smileHome: SmileHome? = null,
) {

    /**
     * Every absent part falls back to its model's no-argument default, and a missing smileHome
     * yields the default center model, so the result is never null.
     */
    fun toUiModel() = smileHome?.let {

        // Visibility depends only on the text list: text = [] or null gives false, while non-empty
        // text with no colors or link still shows, with an empty list and "".
        val speechBubbleUIModel = it.speechBubble?.let { bubble ->
            SpeechBubbleUiModel(
                isVisible = !(bubble.text.isNullOrEmpty()),
                texts = bubble.text ?: emptyList(),
                backgroundColors = bubble.backgroundColor ?: emptyList(),
                linkUrl = bubble.landingUrl ?: "",
                openTracking = bubble.openTracking,
                closeTracking = bubble.closeTracking,
            )
        } ?: SpeechBubbleUiModel()

        // Unlike the bubble, the icon checks blankness, so a lottieJsonUrl of " " gives isVisible
        // false while animationUrl keeps the raw " ".
        val dynamicIconUiModel = it.lottieIcon?.let { icon ->
            DynamicIconUiModel(
                isVisible = !(icon.lottieJsonUrl.isNullOrBlank()),
                animationUrl = icon.lottieJsonUrl ?: "",
                linkUrl = icon.landingUrl ?: "",
                tracking = icon.tracking,
            )
        } ?: DynamicIconUiModel()

        // Uses the same blank rule on imageUrl, and missing alt text becomes an empty
        // contentDescription.
        val staticIconUiModel = it.fixedIcon?.let { icon ->
            StaticIconUiModel(
                isVisible = !(icon.imageUrl.isNullOrBlank()),
                imageUrl = icon.imageUrl ?: "",
                contentDescription = icon.imageAltText ?: "",
                linkUrl = icon.landingUrl ?: "",
                tracking = icon.tracking,
            )
        } ?: StaticIconUiModel()

        // isVisible follows only whether a speech bubble object arrived, even one with empty
        // text; icons alone leave it false.
        GnbCenterAreaUiModel(
            speechBubble = speechBubbleUIModel,
            dynamicIcon = dynamicIconUiModel,
            staticIcon = staticIconUiModel,
            isVisible = it.speechBubble != null,
        )

    } ?: GnbCenterAreaUiModel()


    /**
     * Every field is nullable, and toUiModel handles each of the three parts independently.
     */
    data class SmileHome(
        @SerializedName("speechBubble") val speechBubble: SpeechBubble? = null,
        @SerializedName("lottieIcon") val lottieIcon: LottieIcon? = null,
        @SerializedName("fixedIcon") val fixedIcon: FixedIcon? = null,
    ) {

        // The open and close tracking pass unchanged into the bubble UI model.
        data class SpeechBubble(
            @SerializedName("text") val text: List<DisplayText>? = null,
            @SerializedName("backgroundColor") val backgroundColor: List<String>? = null,
            @SerializedName("landingUrl") val landingUrl: String? = null,
            @SerializedName("openTracking") val openTracking: UTSTrackingDataV2? = null,
            @SerializedName("closeTracking") val closeTracking: UTSTrackingDataV2? = null,
        )

        // Only lottieJsonUrl decides visibility.
        data class LottieIcon(
            @SerializedName("lottieJsonUrl") val lottieJsonUrl: String? = null,
            @SerializedName("landingUrl") val landingUrl: String? = null,
            @SerializedName("tracking") val tracking: UTSTrackingDataV2? = null,
        )


        // Only imageUrl decides visibility.
        data class FixedIcon(
            @SerializedName("imageUrl") val imageUrl: String? = null,
            @SerializedName("imageAltText") val imageAltText: String? = null,
            @SerializedName("landingUrl") val landingUrl: String? = null,
            @SerializedName("tracking") val tracking: UTSTrackingDataV2? = null,
        )
    }
}
