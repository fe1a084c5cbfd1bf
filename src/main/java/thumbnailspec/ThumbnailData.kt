package thumbnailspec

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The thumbnail's shapes, handed out by the GDS data factory: a rectangle thumbnail's corners
 * grow with its width (4dp, 8dp from 100dp wide).
 */
object ThumbnailData {
    fun rectangleShape(maxWidth: Dp): Shape = RoundedCornerShape(if (maxWidth < 100.dp) 4.dp else 8.dp)
}
