package itemtag

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage

/** An item card's tag (an event tag image such as the Big Smile mark) and its alternative text. */
data class ItemTagInfo(
    val imageUrl: String?,
    val imageAltText: String?,
)

/**
 * The card's tag row: the tag image at the card's 16dp badge height, its width following the
 * image. Nothing is drawn when the card has no tag image.
 */
@Composable
fun ItemTagRow(info: ItemTagInfo?, modifier: Modifier = Modifier) {
    val imageUrl = info?.imageUrl
    if (imageUrl.isNullOrEmpty()) return
    Row(modifier = modifier) {
        AsyncImage(
            model = imageUrl,
            contentDescription = info.imageAltText,
            modifier = Modifier.height(16.dp),
            contentScale = ContentScale.FillHeight,
        )
    }
}
