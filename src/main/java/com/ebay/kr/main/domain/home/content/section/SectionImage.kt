package com.ebay.kr.main.domain.home.content.section

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage

/**
 * A section's image loaded from [imageUrl] (coil), cropped to fill [modifier]'s bounds, with
 * [contentDescription] for accessibility.
 */
@Composable
fun SectionImage(
    imageUrl: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
) {
    AsyncImage(
        model = imageUrl,
        contentDescription = contentDescription,
        modifier = modifier,
        contentScale = ContentScale.Crop,
    )
}
