/*
 * Draws an outlined, rounded button with one line of text and an optional image before or after
 * it. ImageTextButton builds the clickable row and places ButtonImage on the side that
 * content.imagePosition names. ButtonImage prefers an icon resource over an image URL and draws
 * nothing when neither is set.
 */
package button

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import buttoncontent.TextWithImage
import coil3.compose.AsyncImage
import com.ralmelix.gds.compose.common.ImagePosition

/**
 * An outlined button showing [content]'s text with its image (a URL or an icon resource) on the
 * side the content names; a click runs [onClick].
 */
@Composable
fun ImageTextButton(
    modifier: Modifier,
    content: TextWithImage,
    onClick: () -> Unit,
) {
    // One shape serves both the clip and the border, so the border follows the clipped corners and
    // the click ripple stays inside them.
    val shape = RoundedCornerShape(8.dp)
    Row(
        modifier = modifier
            .clip(shape)
            .border(1.dp, Color(0xFFE0E0E0), shape)
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only LEFT and RIGHT place the image; with any other position the text shows alone.
        if (content.imagePosition == ImagePosition.LEFT) {
            ButtonImage(content)
        }
        // maxLines = 1 keeps the button one line tall, however long the text is.
        Text(text = content.text, maxLines = 1)
        if (content.imagePosition == ImagePosition.RIGHT) {
            ButtonImage(content)
        }
    }
}

@Composable
private fun ButtonImage(content: TextWithImage) {
    // With no image it returns without drawing, so the row holds only the text.
    val image = content.image ?: return
    val iconResource = image.iconResource
    if (iconResource != null) {
        // Width falls back to height: a 16 dp height with no width gives a 16 by 16 dp icon. An
        // unspecified tint keeps the drawable's own colours.
        Icon(
            painter = painterResource(iconResource),
            contentDescription = image.imageIconContentDescription,
            modifier = Modifier.size(image.width ?: image.height, image.height),
            tint = image.tint ?: Color.Unspecified,
        )
    } else if (image.imageUrl != null) {
        AsyncImage(
            model = image.imageUrl,
            contentDescription = image.imageIconContentDescription,
            modifier = Modifier.size(image.width ?: image.height, image.height),
            contentScale = image.contentScale,
        )
    }
}
