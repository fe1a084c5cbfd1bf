package shape

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape

/** Shapes of list bullets: a round dot. */
object BulletShapes {
    @JvmField
    val dot: Shape = CircleShape
}
