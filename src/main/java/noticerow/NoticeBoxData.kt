package noticerow

import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.vip.presentation.detail.data.DetailInfo
import com.ebay.kr.vip.presentation.detail.data.NoticeRowData
import com.google.gson.annotations.SerializedName

/**
 * A notice box of the item page (ComposeUiUtils.NoticeBox): a header with an [icon] and [texts]
 * on a [gradient] (light gray without one), over its [rows] on [backgroundColor] (a colour
 * resource without one).
 */
data class NoticeBoxData(
    @SerializedName("gradient") val gradient: Gradient? = null,
    @SerializedName("backgroundColor") val backgroundColor: String? = null,
    @SerializedName("icon") val icon: DetailInfo.Image? = null,
    @SerializedName("texts") val texts: List<DisplayText>? = null,
    @SerializedName("rows") val rows: List<NoticeRowData>? = null,
) {
    /** The header's linear gradient, from [getStartColor] to [getEndColor] (colour texts). */
    class Gradient(
        @SerializedName("startColor") private val startColor: String? = null,
        @SerializedName("endColor") private val endColor: String? = null,
    ) {
        fun getStartColor(): String? = startColor

        fun getEndColor(): String? = endColor
    }
}
