/*
 * Builds a product card from one ItemCardModel as a single Compose column: the image, the title,
 * then a row with the optional discount and the price. One text size, chosen from the model's
 * scale, is used by all three texts. The column also gets its own content description, built from
 * the section title, title and price.
 */
package itemcard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cardmodel.ItemCardModel
import coil3.compose.AsyncImage
import com.ebay.kr.ralmelix.feature.common.itemcardv2.ItemScaleType

/**
 * A compact product card: the square image, the name in up to two lines, then the discount rate
 * (when there is one) and the price. Text grows with the scale; the whole card is one click
 * target when [onClick] is given.
 */
@Composable
fun ItemCard(
    model: ItemCardModel,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
) {
    // Every scale maps to a size, and MINI and SMALL share 12sp. For example, MEDIUM gives 13sp to
    // the title, the discount and the price.
    val textSize = when (model.scaleType) {
        ItemScaleType.MINI, ItemScaleType.SMALL -> 12.sp
        ItemScaleType.MEDIUM -> 13.sp
        ItemScaleType.LARGE -> 14.sp
    }
    // Null parts are dropped. With no section title, a title of "Bag" and a price of "9,900" this
    // gives "Bag 9,900".
    val description = listOfNotNull(model.sectionTitle, model.title, model.priceText).joinToString(" ")
    // The clickable modifier is added only when onClick is given, so a card without one takes no
    // clicks.
    Column(
        modifier = modifier
            .then(if (onClick != null) Modifier.clickable { onClick() } else Modifier)
            .semantics { contentDescription = description },
    ) {
        // The image is cropped to fill a 1:1 square with rounded corners.
        AsyncImage(
            model = model.imageUrl,
            contentDescription = model.imageAltText,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .clip(RoundedCornerShape(8.dp)),
            contentScale = ContentScale.Crop,
        )
        Text(
            text = model.title.orEmpty(),
            modifier = Modifier.padding(top = 8.dp),
            fontSize = textSize,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
        Row(modifier = Modifier.padding(top = 4.dp)) {
            // A rate of 0, which footer cards get when the price has none, hides both the rate and
            // its spacer. A rate of 15 shows "15%".
            if (model.discountRate > 0) {
                Text(
                    text = "${model.discountRate}%",
                    color = Color(0xFFF43142),
                    fontSize = textSize,
                    fontWeight = FontWeight.Bold,
                )
                Spacer(modifier = Modifier.width(4.dp))
            }
            // The price stays on one line, while the title above may wrap to two.
            Text(
                text = model.priceText.orEmpty(),
                fontSize = textSize,
                fontWeight = FontWeight.Bold,
                maxLines = 1,
            )
        }
    }
}
