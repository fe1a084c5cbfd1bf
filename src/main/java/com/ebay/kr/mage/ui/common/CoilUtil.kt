/*
 * Shows an image loaded from a URL with Coil's `AsyncImage` inside Compose. The function builds an
 * `ImageRequest` from the current Compose `Context`, turns on crossfade, and adds transformations
 * only when a list is given. Layout, scaling, alpha, color filter and the `onState` callback go to
 * `AsyncImage` unchanged. It must be called from a composable, because it reads
 * `LocalContext.current` during composition.
 */
package com.ebay.kr.mage.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil3.compose.AsyncImage
import coil3.compose.AsyncImagePainter
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.request.transformations
import coil3.transform.Transformation

/**
 * Coil을 사용한 네트워크 이미지 처리
 */
@Composable
fun CoilNetworkImage(
    url: String,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    transformations: List<Transformation>? = null,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = DefaultAlpha,
    colorFilter: ColorFilter? = null,
    onState: ((AsyncImagePainter.State) -> Unit)? = null,
) {
    AsyncImage(
        modifier = modifier,
        model = ImageRequest.Builder(LocalContext.current)
            .data(url)
            .crossfade(true)
            .apply {
                // Inside `run`, `this` is the transformation list, and the call still goes to the
                // builder from the enclosing `apply`. A null list leaves the request without
                // transformations.
                transformations?.run {
                    transformations(this)
                }
            }
            .build(),
        contentDescription = contentDescription,
        onState = onState,
        alignment = alignment,
        contentScale = contentScale,
        alpha = alpha,
        colorFilter = colorFilter,
    )
}
