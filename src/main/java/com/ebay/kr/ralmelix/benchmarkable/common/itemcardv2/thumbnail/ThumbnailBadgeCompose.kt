/*
 * Shows a thumbnail badge loaded from a URL with Coil, or a plain circular placeholder in the
 * theme color when running in inspection (preview) mode. The painter is requested before the mode
 * check, so it is remembered on every composition whichever branch is drawn. The caller's modifier
 * is applied first in both branches.
 */
package com.ebay.kr.ralmelix.benchmarkable.common.itemcardv2.thumbnail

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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.size.Size
import theme.AppTheme

@Composable
fun ThumbnailBadgeCompose(
    modifier: Modifier = Modifier,
    badgeUrl: String,
    badgeContentDescription: String,
    badgeWidth: Dp,
) {
    // Size.ORIGINAL asks Coil to decode the image at its own pixel size instead of scaling it to
    // the layout bounds.
    val painter = rememberAsyncImagePainter(
        model = ImageRequest.Builder(LocalContext.current)
            .data(badgeUrl)
            .size(Size.ORIGINAL)
            .build()
    )

    // In previews the image is not loaded; a plain colored circle is drawn instead.
    if (LocalInspectionMode.current) {
        // The circle is 6dp narrower than badgeWidth, with 4dp padding on each side; for example,
        // badgeWidth 24dp draws an 18dp circle in a 26dp footprint.
        Image(
            painter = ColorPainter(AppTheme.placeholderColor),
            contentDescription = badgeContentDescription,
            modifier = modifier
                .padding(4.dp)
                .size(badgeWidth - 6.dp)
                .wrapContentHeight()
                .clip(CircleShape),
        )
    } else {
        // Only the width is fixed here, so the height comes from the loaded image rather than from
        // this call.
        Image(
            painter = painter,
            contentDescription = badgeContentDescription,
            modifier = modifier
                .width(badgeWidth),
        )
    }
}
