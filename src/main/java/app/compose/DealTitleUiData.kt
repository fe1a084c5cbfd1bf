package app.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

data class DealTitleUiData(
    val logoImageUrl: String?,
    val storeText: String?,
    val storeTextColor: String?,
    val transInfoIconUrl: String?,
    val transInfoText: String?,
    val transInfoTextColor: String?,
) {
    /**
     * Declared in the body, so it is left out of equals, hashCode and copy.
     */
    val padding: AddedPaddingValues = AddedPaddingValues(
        PaddingValues(horizontal = 2.dp, vertical = 16.dp),
        PaddingValues(bottom = 8.dp)
    )
}
