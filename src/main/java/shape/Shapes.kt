package shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * Shapes of small controls that the code names but does not show (values in README): the on/off
 * badge beside a tab title and the message preview's action button.
 */
object Shapes {
    @JvmField
    val badge: RoundedCornerShape = RoundedCornerShape(4.dp)

    @JvmField
    val buttonShape: RoundedCornerShape = RoundedCornerShape(8.dp)
}
