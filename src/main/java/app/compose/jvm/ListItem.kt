// Java-callable bridge to material3's ListItem, whose JVM name carries a hyphen (Dp parameters:
// ListItem-HXNGIdc), and to its default colours, which Java can neither read from the colour
// scheme (an internal cache) nor build (ListItemColors takes Color value classes). Colours are
// raw longs; Color.Unspecified keeps the default. See README "Compose bridges for Java".
@file:JvmName("ListItemJvm")

package app.compose.jvm

import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * ListItem(headlineContent, modifier, colors, tonalElevation, shadowElevation) with
 * ListItemDefaults.colors() whose container is [containerColor] and whose every content slot
 * (headline, leading, overline, supporting, trailing and their disabled forms) is [contentColor].
 */
@Composable
fun listItem(
    headlineContent: @Composable () -> Unit,
    modifier: Modifier,
    containerColor: Long,
    contentColor: Long,
    tonalElevation: Float,
    shadowElevation: Float,
) {
    val content = Color(contentColor.toULong())
    ListItem(
        headlineContent = headlineContent,
        modifier = modifier,
        colors = ListItemDefaults.colors().copy(
            Color(containerColor.toULong()), content, content, content, content, content, content, content, content,
        ),
        tonalElevation = Dp(tonalElevation),
        shadowElevation = Dp(shadowElevation),
    )
}
