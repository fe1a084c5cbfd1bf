package minishop

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.ebay.kr.ralmelix.feature.common.itemcardv2.thumbnail.ThumbnailData

/**
 * A mini-shop card's thumbnail from its [ItemImages], drawn as the item cards draw theirs: the
 * picture in 8dp rounded corners at [ratioType]'s ratio over the placeholder, a 4% dark tint, and
 * the big-smile-day picture (when the item has one and [hideBadge] is off) over the top-end corner,
 * at most 40% of the width and 72dp. [contentDescription] falls back to the picture's alt text; a
 * tap calls [onClick] when one is given.
 */
@Composable
fun ItemImagesThumbnail(
    modifier: Modifier,
    images: ItemImages,
    ratioType: ThumbnailData.ThumbnailRatioType,
    contentDescription: String?,
    onClick: (() -> Unit)?,
    hideBadge: Boolean,
) {
    val context = LocalContext.current
    val imageUrl = images.imageData.imageUrl
    val request = remember(imageUrl) {
        ImageRequest.Builder(context).data(imageUrl).crossfade(true).build()
    }
    val shape = RoundedCornerShape(8.dp)
    BoxWithConstraints(modifier = if (onClick != null) modifier.clickable(onClick = onClick) else modifier) {
        val badgeSize = minOf(maxWidth * 0.4f, 72.dp)
        Box(
            modifier = Modifier.fillMaxWidth().aspectRatio(ratioType.aspectRatio).clip(shape),
            contentAlignment = Alignment.Center,
        ) {
            Image(
                painter = painterResource(2131232199),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Inside,
            )
            AsyncImage(
                model = request,
                contentDescription = contentDescription ?: images.imageData.altText,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
            Box(modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.04f)))
        }
        val badge = images.bigSmileImage
        val badgeUrl = badge?.imageUrl
        if (!hideBadge && !badgeUrl.isNullOrEmpty()) {
            AsyncImage(
                model = badgeUrl,
                contentDescription = badge.altText,
                modifier = Modifier.align(Alignment.TopEnd).size(badgeSize),
                contentScale = ContentScale.Fit,
            )
        }
    }
}
