package chevron

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import com.ralmelix.elbenix.im.message.detail.bubble.CardChevronDirection

/**
 * The arrow inside the card pager's chevron button: pointing left or right as [direction] says, in
 * the surface's content colour, faded while the button is disabled (no page that way).
 */
@Composable
fun ChevronLabel(direction: CardChevronDirection, enabled: Boolean, contentDescription: String?) {
    val color = LocalContentColor.current
    Icon(
        imageVector = when (direction) {
            CardChevronDirection.Left -> Icons.AutoMirrored.Filled.KeyboardArrowLeft
            CardChevronDirection.Right -> Icons.AutoMirrored.Filled.KeyboardArrowRight
        },
        contentDescription = contentDescription,
        tint = if (enabled) color else color.copy(alpha = 0.38f),
    )
}
