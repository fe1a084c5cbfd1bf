package com.ebay.kr.main.domain.home.content.section

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage
import imagestyle.ImageStyle

/**
 * A section's image loaded from [imageUrl] (coil), cropped to fill [modifier]'s bounds, with
 * [contentDescription] for accessibility; [style] says how it fills them.
 */
@Composable
fun SectionImage(
    imageUrl: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    style: ImageStyle = ImageStyle.Default,
) {
    AsyncImage(
        model = imageUrl,
        contentDescription = contentDescription,
        modifier = modifier,
        contentScale = style.contentScale,
    )
}
