package label

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * How a label chip is drawn: the padding around its content, an optional border, its background
 * colour, the content itself and the radius of its corners in dp.
 */
class LabelStyle(
    val padding: PaddingValues,
    val border: BorderStroke?,
    val backgroundColor: Color,
    val content: @Composable () -> Unit,
    val cornerRadius: Int,
)
