package tag

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * A tag's box (TagBox draws it): [content] inside [paddingValues], on [backgroundColor].
 */
data class TagBoxData(
    val paddingValues: PaddingValues = PaddingValues(0.dp),
    val backgroundColor: Color? = null,
    val content: @Composable () -> Unit,
)
