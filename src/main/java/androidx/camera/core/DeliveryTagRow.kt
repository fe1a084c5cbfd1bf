// The item cards' additional-fee tag row (a shrunk project composable that the shrinker placed in
// this package; VipDetailComposableKt calls it as androidx.camera.core.a).
@file:JvmName("DeliveryTagRowKt")

package androidx.camera.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.display.image.ImageDisplayText
import coil3.compose.AsyncImage
import com.ebay.kr.mage.ui.common.toAnnotatedString
import deliverytag.VipDeliveryTags

/**
 * Draws the fee tags of [tags] in a wrapping row, 4dp apart: each tag's image (14dp high, when it
 * has a URL) before its text. A card without tags draws nothing.
 */
@Composable
fun a(tags: VipDeliveryTags) {
    a(tags, Modifier)
}

/** [a] with a [modifier] on the row (the mini shop's goods card pads it). */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun a(tags: VipDeliveryTags, modifier: Modifier = Modifier) {
    val items = tags.deliveryTags?.filterIsInstance<ImageDisplayText>().orEmpty()
    if (items.isEmpty()) return
    FlowRow(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        items.forEach { tag ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                val url = tag.image?.imageUrl
                if (!url.isNullOrEmpty()) {
                    AsyncImage(
                        model = url,
                        contentDescription = tag.image?.altText,
                        modifier = Modifier.height(14.dp),
                    )
                    if (tag.text != null) {
                        androidx.compose.foundation.layout.Spacer(modifier = Modifier.width(2.dp))
                    }
                }
                if (tag.text != null) {
                    Text(text = tag.text.toAnnotatedString(), fontSize = 11.sp, maxLines = 1)
                }
            }
        }
    }
}
