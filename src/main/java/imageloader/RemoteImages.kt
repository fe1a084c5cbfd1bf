package imageloader

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade

/**
 * Network images with a placeholder drawable, in the plain form the decompiled chat product card
 * (ComposeContentLambda variant 2) calls: the arguments, then the caller's composer, changed flags
 * and default mask. The call is built as a composable lambda and invoked with that composer.
 */
object RemoteImages {
    /**
     * Loads [url] into [modifier]'s bounds, scaled by [contentScale]; the [placeholder] drawable
     * shows while it loads, and the [error] drawable (the placeholder when none is given) when it
     * fails. A null [alignment] centres the image.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun RemoteImage(
        url: String?,
        modifier: Modifier,
        placeholder: Int,
        error: Int?,
        contentScale: ContentScale,
        contentDescription: String?,
        alignment: Alignment?,
        onLoaded: (() -> Unit)?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val content: @Composable () -> Unit = {
            val placeholderPainter = painterResource(placeholder)
            val errorPainter = if (error != null) painterResource(error) else placeholderPainter
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(url)
                    .crossfade(true)
                    .build(),
                contentDescription = contentDescription,
                modifier = modifier,
                placeholder = placeholderPainter,
                error = errorPainter,
                onSuccess = if (onLoaded != null) { _ -> onLoaded() } else null,
                alignment = alignment ?: Alignment.Center,
                contentScale = contentScale,
            )
        }
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
