package labelchip

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/*
 * A label chip: a rounded, tappable pill with a one-line label followed by the chip's own content
 * (an icon, a count), composed in the chip's scope.
 */

/** The scope a label chip's trailing content is composed in. */
interface LabelChipScope

/** The label chip's look: its shape, padding, height and colours. */
object LabelChipDefaults {
    val shape = RoundedCornerShape(16.dp)
    val contentPadding = PaddingValues(horizontal = 12.dp, vertical = 6.dp)
    val minHeight = 32.dp
    val containerColor = Color(0xFFF4F4F4)
    val disabledContainerColor = Color(0xFFF9F9F9)
    val labelColor = Color(0xFF222222)
    val disabledLabelColor = Color(0xFFBBBBBB)
}

/**
 * The chip itself: [label] (one line), then [content] in [scope]; a tap calls [onClick] while
 * [enabled]. A disabled chip draws in the lighter colours.
 */
@Composable
fun LabelChipContent(
    label: String,
    enabled: Boolean,
    scope: LabelChipScope,
    content: @Composable LabelChipScope.() -> Unit,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .heightIn(min = LabelChipDefaults.minHeight)
            .clip(LabelChipDefaults.shape)
            .background(if (enabled) LabelChipDefaults.containerColor else LabelChipDefaults.disabledContainerColor)
            .clickable(enabled = enabled, onClick = onClick)
            .padding(LabelChipDefaults.contentPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = label,
            color = if (enabled) LabelChipDefaults.labelColor else LabelChipDefaults.disabledLabelColor,
            fontSize = 13.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        scope.content()
    }
}
