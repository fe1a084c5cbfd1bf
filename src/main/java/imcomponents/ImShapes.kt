package imcomponents

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** Shapes of the chat's product cards. */
object ImShapes {
    /**
     * A product card's thumbnail: 8dp rounded corners, as the order bubble clips and outlines its
     * product icon (app.ui.composable.OrderBubbleKt.paddingSmall).
     */
    @JvmField
    val thumbnail: RoundedCornerShape = RoundedCornerShape(8.dp)
}
