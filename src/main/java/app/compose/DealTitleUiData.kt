/*
 * Holds a deal title's optional logo URL, store text and transport-info strings with their color
 * strings.
 */
package app.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

data class DealTitleUiData(
    @JvmField
    val logoImageUrl: String?,
    @JvmField
    val storeText: String?,
    @JvmField
    val storeTextColor: String?,
    @JvmField
    val transInfoIconUrl: String?,
    @JvmField
    val transInfoText: String?,
    @JvmField
    val transInfoTextColor: String?,
) {
    /**
     * Declared in the body, so it is left out of equals, hashCode, copy and toString. Every
     * instance gets the same pair: 2dp horizontal and 16dp vertical, plus 8dp bottom.
     */
    @JvmField val padding: AddedPaddingValues = AddedPaddingValues(
        PaddingValues(horizontal = 2.dp, vertical = 16.dp),
        PaddingValues(bottom = 8.dp)
    )
}
