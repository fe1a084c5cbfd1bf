/*
 * ProductItemCard stacks a product card in a Column: a Box holding the thumbnail and an optional
 * logo, then an optional name and an optional price line. The thumbnail's height comes from
 * parseAspectRatio, which turns the "w:h" string into the single width-to-height float that
 * Compose's aspectRatio takes. A null or empty name or price list draws nothing and also drops its
 * spacing.
 */
package com.ebay.kr.main.domain.home.content.section

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.joinToAnnotatedString

/**
 * A product card: its thumbnail at [aspectRatio] ("width:height", e.g. "1:1.25"; a malformed one
 * is square), clipped to [thumbnailShape] when given, with the shop logo in the top-end corner,
 * then the product name (two lines at most) and the price texts, each only when given.
 */
@Composable
fun ProductItemCard(
    modifier: Modifier = Modifier,
    thumbnail: String?,
    productName: AnnotatedString? = null,
    priceInfo: List<DisplayText>? = null,
    logoImageUrl: String? = null,
    aspectRatio: String = "1:1",
    thumbnailShape: Shape? = null,
) {
    // The caller's modifier applies only to the outer Column; each inner element sets its own.
    Column(modifier = modifier) {
        Box(modifier = Modifier.fillMaxWidth()) {
            // fillMaxWidth comes first, then aspectRatio derives the height. For example, 160dp
            // wide at "1:1.25" gives 0.8, so 200dp tall. The optional clip comes last, so the
            // cropped image is cut to the shape.
            AsyncImage(
                model = thumbnail,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(parseAspectRatio(aspectRatio))
                    .then(if (thumbnailShape != null) Modifier.clip(thumbnailShape) else Modifier),
            )
            // Only a null URL skips the logo. Because it follows the thumbnail in the Box, it
            // draws on top, 56dp square, in the top-end corner.
            if (logoImageUrl != null) {
                AsyncImage(
                    model = logoImageUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .size(56.dp),
                )
            }
        }
        // The 8dp spacer is inside the check, so a missing name leaves no gap.
        if (productName != null && productName.isNotEmpty()) {
            Spacer(modifier = Modifier.height(8.dp))
            Text(text = productName, maxLines = 2, overflow = TextOverflow.Ellipsis)
        }
        // The 4dp top padding is the only gap above the prices, whether or not a name was drawn.
        if (!priceInfo.isNullOrEmpty()) {
            Text(
                text = priceInfo.joinToAnnotatedString(applyStyle = true),
                modifier = Modifier.padding(top = 4.dp),
                maxLines = 1,
            )
        }
    }
}

/** "w:h" as the width-to-height ratio; 1 when it cannot be read. */
private fun parseAspectRatio(ratio: String): Float {
    // "1:1.25" splits into ["1", "1.25"]; any parts after the second are ignored.
    val parts = ratio.split(':')
    val width = parts.getOrNull(0)?.toFloatOrNull()
    // A missing or non-numeric part gives null; "16" alone or "a:2" ends as 1f.
    val height = parts.getOrNull(1)?.toFloatOrNull()
    // Requiring both values to be positive avoids dividing by zero and passing a ratio that
    // aspectRatio rejects: "0:1" gives 1f, while "3:4" gives 0.75.
    return if (width != null && height != null && width > 0f && height > 0f) width / height else 1f
}
