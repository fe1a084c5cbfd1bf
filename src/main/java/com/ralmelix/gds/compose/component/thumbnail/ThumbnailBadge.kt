/*
 * Shows a badge image loaded from a URL and sized to a given width. In Compose preview it draws a
 * placeholder-coloured circle instead. The Coil painter is set up before the preview check.
 */
package com.ralmelix.gds.compose.component.thumbnail

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.size.Scale
import theme.AppTheme

@Composable
public fun ThumbnailBadge(
    modifier: Modifier = Modifier,
    badgeUrl: String,
    badgeContentDescription: String?,
    badgeWidth: Dp
) {
    // The request is built from badgeUrl with Scale.FILL, and rememberAsyncImagePainter keeps the
    // painter across recompositions.
    val image: Painter = rememberAsyncImagePainter(
        ImageRequest.Builder(context = LocalContext.current)
            .data(badgeUrl)
            .scale(Scale.FILL)
            .build()
    )

    // The placeholder is a square of badgeWidth minus 6dp, clipped to a circle, inside 4dp
    // padding. For example, a 40dp badge gives a 34dp circle.
    if (LocalInspectionMode.current) {
        // Preview tools cannot load remote images, so a solid placeholder is drawn instead
        Image(
            painter = ColorPainter(
                AppTheme.placeholder
            ),
            contentDescription = badgeContentDescription,
            modifier = modifier
                .padding(4.dp)
                .size(badgeWidth - 6.dp)
                .wrapContentHeight()
                .clip(CircleShape)
        )

    } else {
        // Only the width is fixed here. The height is left to the loaded image.
        Image(
            painter = image,
            contentDescription = badgeContentDescription,
            modifier = modifier
                .width(badgeWidth)
        )
    }
}
