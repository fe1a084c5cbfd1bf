package app.compose

import androidx.compose.foundation.layout.e_2
import androidx.compose.foundation.layout.u0_2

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
    val padding: u0_2 = u0_2(
        e_2.d(2, 16),
        e_2.f(0.0f, 0.0f, 0.0f, 8, 7)
    )
}
