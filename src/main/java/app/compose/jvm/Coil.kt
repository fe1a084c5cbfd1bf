// Java-callable bridge to coil-compose's rememberAsyncImagePainter, whose JVM name carries a hyphen
// (rememberAsyncImagePainter-19ie5dc: its FilterQuality parameter is an inline class). It takes the
// image model only and leaves the rest to coil's defaults, as the shrunk calls do.
// See README "Compose bridges for Java".
@file:JvmName("CoilJvm")

package app.compose.jvm

import androidx.compose.runtime.Composable
import coil3.compose.AsyncImagePainter

/** rememberAsyncImagePainter(model) (SingletonAsyncImagePainterKt.rememberAsyncImagePainter-19ie5dc). */
@Composable
fun rememberAsyncImagePainter(model: Any?): AsyncImagePainter = coil3.compose.rememberAsyncImagePainter(model)

/**
 * AsyncImage(model, contentDescription, modifier, contentScale = ...) (SingletonAsyncImageKt.AsyncImage-...):
 * coil's singleton image loader draws the network image, every other argument is coil's default.
 * A null contentScale (the calls whose defaults mask, 2040, leaves it out) is coil's default, Fit.
 */
@Composable
fun asyncImage(
    model: Any?,
    contentDescription: String?,
    modifier: androidx.compose.ui.Modifier,
    contentScale: androidx.compose.ui.layout.ContentScale?,
) {
    coil3.compose.AsyncImage(model = model, contentDescription = contentDescription, modifier = modifier, contentScale = contentScale ?: androidx.compose.ui.layout.ContentScale.Fit)
}

/**
 * AsyncImage(model, contentDescription, modifier, placeholder, error, onSuccess, contentScale)
 * (SingletonAsyncImageKt.AsyncImage-x1rPTaM$default with the fallback, onLoading, onError, alignment,
 * alpha, colorFilter, filterQuality and clipToBounds left to coil's defaults, as the shrunk
 * coil3.compose.n_2.d calls leave them: their mask, 31608, keeps only onSuccess and contentScale
 * after the modifier). The parameters keep the library's order, so a caller's $changed still applies.
 */
@Composable
fun asyncImage(
    model: Any?,
    contentDescription: String?,
    modifier: androidx.compose.ui.Modifier,
    placeholder: androidx.compose.ui.graphics.painter.Painter?,
    error: androidx.compose.ui.graphics.painter.Painter?,
    onSuccess: ((AsyncImagePainter.State.Success) -> Unit)?,
    contentScale: androidx.compose.ui.layout.ContentScale,
) {
    coil3.compose.AsyncImage(
        model = model,
        contentDescription = contentDescription,
        modifier = modifier,
        placeholder = placeholder,
        error = error,
        onSuccess = onSuccess,
        contentScale = contentScale,
    )
}

/**
 * The loaded image's painter's intrinsicSize (Painter.getIntrinsicSize-NH-jbRc), packed as the shrunk
 * code reads it: the width's float bits in the high 32 bits, the height's in the low; an unspecified
 * size packs to 0x7FC000007FC00000.
 */
fun intrinsicSize(state: AsyncImagePainter.State.Success): Long {
    val size = state.painter.intrinsicSize
    return (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL)
}
