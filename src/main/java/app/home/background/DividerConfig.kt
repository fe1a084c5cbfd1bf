package app.home.background

import androidx.compose.foundation.layout.PaddingValues

/**
 * The line drawn under (or over) a home module: its fill, its thickness in dp and the padding
 * around it.
 */
data class DividerConfig(
    val brush: Brush,
    val thicknessDp: Int,
    val padding: PaddingValues,
)
