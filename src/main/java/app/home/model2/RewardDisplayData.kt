/*
 * Gson model of a reward line: optional prefix, main and suffix texts plus a logo image.
 */
package app.home.model2

import app.display.image.ImageComponentData
import com.ebay.kr.mage.ui.common.DisplayText
import com.google.gson.annotations.SerializedName

data class RewardDisplayData(
    // 접두어 텍스트
    @SerializedName("prefixText") val prefixText: DisplayText? = null,

    // 메인 텍스트
    @SerializedName("mainText") val mainText: DisplayText? = null,

    // 접미어 텍스트
    @SerializedName("suffixText") val suffixText: DisplayText? = null,

    // 로고 이미지 데이터
    @SerializedName("logoImage") val logoImage: ImageComponentData? = null
) {
    /**
     * Labels the output Reward and the first field preFixText.
     */
    override fun toString(): String =
        "Reward(preFixText=$prefixText, mainText=$mainText, suffixText=$suffixText, logoImage=$logoImage)"
}
