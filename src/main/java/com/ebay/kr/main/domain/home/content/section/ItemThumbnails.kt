/*
 * Two composables draw square item images with rounded corners, using coil's AsyncImage for every
 * layer and stacking the layers in a Box, where later children paint over earlier ones.
 * ImageTextField takes a fixed size from FixedImageSize. ItemThumbnail takes its width from a
 * CardSize and derives its height from that width, then adds a translucent caption strip at the
 * bottom. Neither keeps state. An optional image is skipped when its URL is null or empty, and a
 * caption line is skipped when its text is null.
 */
package com.ebay.kr.main.domain.home.content.section

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cardsize.CardSize
import cardsize.FillWidth
import cardsize.FixedWidth
import coil3.compose.AsyncImage
import color.ColorParser
import imagesize.FixedImageSize

/*
 * The item cards' thumbnails, as the item page's carousels (VipDetailComposableKt) draw them.
 */

/**
 * A square item image of [imageSize] with rounded 8dp corners. The big smile day image, when
 * there is one, covers the image; the left-top tag image sits in the top-left corner, read out
 * as [leftTopTagAltText].
 */
@Composable
fun ImageTextField(
    imageSize: FixedImageSize,
    imageUrl: String,
    bigSmileImageUrl: String?,
    bigSmileImageAltText: String?,
    leftTopTagUrl: String?,
    leftTopTagAltText: String,
) {
    // Clip comes after size, so every child of the Box is cut to the 8dp corners, including the
    // big smile image and the tag.
    Box(
        modifier = Modifier
            .size(imageSize.size)
            .clip(RoundedCornerShape(8.dp))
    ) {
        // The base image is decorative, so it has no content description. Crop fills the square,
        // so a non-square source loses its edges instead of leaving gaps.
        AsyncImage(
            model = imageUrl,
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxSize(),
        )
        // An empty URL counts as absent, just like null, so no request is made for it.
        if (!bigSmileImageUrl.isNullOrEmpty()) {
            // FillBounds stretches this image to the exact square, unlike the cropped base image,
            // so none of its artwork is cut off even when its proportions differ.
            AsyncImage(
                model = bigSmileImageUrl,
                contentDescription = bigSmileImageAltText,
                contentScale = ContentScale.FillBounds,
                modifier = Modifier.fillMaxSize(),
            )
        }
        // The tag is the last child, so it draws above the big smile image when both are present.
        if (!leftTopTagUrl.isNullOrEmpty()) {
            // Only the height is pinned, at 20dp; no width is given here.
            AsyncImage(
                model = leftTopTagUrl,
                contentDescription = leftTopTagAltText,
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .height(20.dp),
            )
        }
    }
}

/**
 * A square item image as wide as [size] says (a fixed width, or the whole width), with an
 * optional overlay image over it and, at the bottom, the title and the label and sub-label
 * texts, each in its own colour (a colour that does not parse leaves the default).
 */
@Composable
fun ItemThumbnail(
    size: CardSize,
    imageUrl: String,
    overlayImageUrl: String?,
    title: AnnotatedString?,
    titleColor: String?,
    labelText: String?,
    labelColor: String?,
    subLabelText: String?,
    subLabelColor: String,
) {
    // The when has no else branch. It covers CardSize by a type check for FixedWidth and an
    // identity match for FillWidth.
    val sizeModifier = when (size) {
        is FixedWidth -> Modifier.width(size.width)
        // fillMaxWidth takes the parent's full width; in a 360dp column, for example, the card
        // becomes a 360dp square.
        FillWidth -> Modifier.fillMaxWidth()
    }
    // aspectRatio(1f) comes after the width modifier, so the height equals the width; FixedWidth
    // of 120dp gives a 120×120dp box.
    Box(
        modifier = sizeModifier
            .aspectRatio(1f)
            .clip(RoundedCornerShape(8.dp))
    ) {
        AsyncImage(
            model = imageUrl,
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxSize(),
        )
        // This uses the same null-or-empty test as ImageTextField, so a blank overlay URL draws
        // nothing.
        if (!overlayImageUrl.isNullOrEmpty()) {
            AsyncImage(
                model = overlayImageUrl,
                contentDescription = null,
                contentScale = ContentScale.FillBounds,
                modifier = Modifier.fillMaxSize(),
            )
        }
        // The caption column is composed only when at least one of the three texts is non-null, so
        // a card without text has no dark strip.
        if (title != null || labelText != null || subLabelText != null) {
            // The column is pinned to the bottom and spans the full width. A 40% black background
            // keeps the white default text readable over any photo.
            Column(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .fillMaxWidth()
                    .background(Color.Black.copy(alpha = 0.4f))
                    .padding(horizontal = 6.dp, vertical = 4.dp)
            ) {
                // Each line is tested on its own; with title null and labelText "Sale", the strip
                // shows only the label line.
                if (title != null) {
                    // The title is 12sp and ellipsized at one line. The two label lines are 11sp
                    // and keep Text's default overflow.
                    Text(
                        text = title,
                        color = ColorParser.toComposeColor(titleColor) ?: Color.White,
                        fontSize = 12.sp,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
                if (labelText != null) {
                    Text(
                        text = labelText,
                        color = ColorParser.toComposeColor(labelColor) ?: Color.White,
                        fontSize = 11.sp,
                        maxLines = 1,
                    )
                }
                // subLabelColor is a non-null String, unlike the other colours, but it goes
                // through the same parser with white as the fallback.
                if (subLabelText != null) {
                    Text(
                        text = subLabelText,
                        color = ColorParser.toComposeColor(subLabelColor) ?: Color.White,
                        fontSize = 11.sp,
                        maxLines = 1,
                    )
                }
            }
        }
    }
}
