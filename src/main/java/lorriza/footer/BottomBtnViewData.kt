/*
 * Holds a footer button with its optional tooltip and tracking data, plus mutable display state.
 */
package lorriza.footer

import android.text.SpannableStringBuilder
import com.ebay.kr.vip.presentation.detail.data.sections.FooterResponse

data class BottomBtnViewData(
    val button: FooterResponse.Button,
    val tooltip: FooterResponse.Tooltip?,
    val tracking: FooterResponse.Button.BottomButtonTracking?,
    val aTracking: FooterResponse.Button.BottomButtonATracking?,
    val isTooltipEnable: Boolean
) {
    /**
     * The body properties start empty or false and are left out of the data class's equals,
     * hashCode and copy.
     */
    var isTooltipShown: Boolean = false

    var titleText: SpannableStringBuilder? = null
    var descText: SpannableStringBuilder? = null
}
