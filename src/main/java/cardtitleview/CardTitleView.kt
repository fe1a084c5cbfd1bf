/*
 * Draws an item card's delivery line from a Tracker as one vertically centred row: the leading
 * texts, then an image, then the suffix texts. Each part is left out when it has nothing to show,
 * and the texts are cut to one line with an ellipsis.
 */
package cardtitleview

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.toAnnotatedString
import tracker.Tracker

/**
 * An item card's delivery line: its texts, then its image (such as a delivery badge), then the
 * texts after it, on one line.
 */
@Composable
fun CardTitleView(title: Tracker, modifier: Modifier?) {
    // A null modifier falls back to the plain Modifier.
    Row(modifier = modifier ?: Modifier, verticalAlignment = Alignment.CenterVertically) {
        // Only DisplayText entries are drawn and other entries are dropped, so a list holding none
        // of them draws no leading text.
        val texts = title.text?.filterIsInstance<DisplayText>()
        if (!texts.isNullOrEmpty()) {
            Text(texts.toAnnotatedString(), maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
        val image = title.image
        // An image with a null or empty URL is skipped, so no empty 14 dp slot with its 2 dp
        // padding is laid out.
        if (image != null && !image.imageUrl.isNullOrEmpty()) {
            AsyncImage(
                model = image.imageUrl,
                contentDescription = image.altText,
                modifier = Modifier.padding(horizontal = 2.dp).height(14.dp),
            )
        }
        // The suffix texts are filtered the same way as the leading texts and always come after
        // the image.
        val suffix = title.suffixText?.filterIsInstance<DisplayText>()
        if (!suffix.isNullOrEmpty()) {
            Text(suffix.toAnnotatedString(), maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }
}
