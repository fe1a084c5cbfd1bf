package image

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.compose.AsyncImagePainter

/**
 * An image loaded through Coil from [model] (a URL), read out as [contentDescription]; [onState]
 * hears each load state (loading, success, error).
 */
@Composable
fun NetworkImage(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    onState: ((AsyncImagePainter.State) -> Unit)? = null,
) {
    AsyncImage(
        model = model,
        contentDescription = contentDescription,
        modifier = modifier,
        onState = onState,
    )
}

/**
 * [NetworkImage] with a [placeholder] painted while the image loads (and on failure), the
 * [contentScale] it is fitted by and a [cornerRadius] (dp) its corners are rounded by (square at 0),
 * as the home tab row draws its tab images.
 */
@Composable
fun NetworkImage(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    placeholder: Painter? = null,
    contentScale: ContentScale = ContentScale.Fit,
    cornerRadius: Float = 0f,
    onState: ((AsyncImagePainter.State) -> Unit)? = null,
) {
    AsyncImage(
        model = model,
        contentDescription = contentDescription,
        modifier = if (cornerRadius > 0f) modifier.clip(RoundedCornerShape(cornerRadius.dp)) else modifier,
        // The placeholder stands in for the image while it loads and when it fails.
        transform = if (placeholder == null) {
            AsyncImagePainter.DefaultTransform
        } else {
            { state ->
                when (state) {
                    is AsyncImagePainter.State.Loading -> state.copy(painter = placeholder)
                    is AsyncImagePainter.State.Error -> state.copy(painter = placeholder)
                    else -> state
                }
            }
        },
        onState = onState,
        contentScale = contentScale,
    )
}
