/*
 * Draws a label chip from a LabelStyle: an optional border, then the background in the style's
 * rounded shape, then the padding, with the content centered inside.
 */
package com.ralmelix.elbenix.impl.im.accs

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import label.LabelStyle

/** A label chip: [style]'s content on its background, in its rounded corners and padding. */
@Composable
fun LabelChip(style: LabelStyle, modifier: Modifier = Modifier) {
    val shape = RoundedCornerShape(style.cornerRadius.dp)
    // When the style has no border, the caller's modifier is used unchanged.
    val bordered = style.border?.let { modifier.border(it, shape) } ?: modifier
    Box(
        modifier = bordered.background(style.backgroundColor, shape).padding(style.padding),
        contentAlignment = Alignment.Center,
    ) {
        // The content sits inside the padding.
        style.content()
    }
}
