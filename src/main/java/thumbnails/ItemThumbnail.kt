package thumbnails

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage

/**
 * An item's image in [shape], as wide as [modifier] makes it and as tall as [aspectRatio]
 * ("width:height", e.g. "1:1.25") says, with an optional badge image at its top-start corner and
 * an optional text at its bottom. A ratio that does not parse leaves the image square.
 */
@Composable
fun ItemThumbnail(
    modifier: Modifier = Modifier,
    imageUrl: String?,
    text: AnnotatedString? = null,
    contentDescription: String? = null,
    badgeUrl: String? = null,
    aspectRatio: String = "1:1",
    shape: Shape? = null,
) {
    Box(
        modifier = modifier
            .aspectRatio(ratioOf(aspectRatio))
            .clip(shape ?: RectangleShape)
    ) {
        AsyncImage(
            model = imageUrl,
            contentDescription = contentDescription,
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxSize(),
        )
        if (!badgeUrl.isNullOrEmpty()) {
            AsyncImage(
                model = badgeUrl,
                contentDescription = null,
                modifier = Modifier.align(Alignment.TopStart).size(40.dp),
            )
        }
        if (!text.isNullOrEmpty()) {
            Text(
                text = text,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp, vertical = 6.dp),
            )
        }
    }
}

/** Width over height of a "width:height" ratio; 1 when it does not parse. */
private fun ratioOf(ratio: String): Float {
    val parts = ratio.split(':')
    val width = parts.getOrNull(0)?.toFloatOrNull()
    val height = parts.getOrNull(1)?.toFloatOrNull()
    return if (width != null && height != null && width > 0f && height > 0f) width / height else 1f
}
