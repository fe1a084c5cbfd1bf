package toggle

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.buildDisplayText
import home.servicedelivery.HomeServiceDeliveryData
import image.NetworkImage

/**
 * The items of a card's delivery service row (SafeParcelHelper.ToggleContent lays them out in a
 * flow row): the service's image, a line high and as wide as its ratio gives, then its texts as one
 * line. An image without a URL and an empty text list draw nothing.
 */
@Composable
fun ServiceDeliveryToggleItems(data: HomeServiceDeliveryData) {
    val image = data.image
    if (image != null && !image.imageUrl.isNullOrEmpty()) {
        NetworkImage(
            image.imageUrl,
            image.altText,
            Modifier.padding(end = 2.dp).height(14.dp).aspectRatio(image.imageRatio ?: 1f),
        )
    }
    val texts = data.text?.filterIsInstance<DisplayText>()
    if (!texts.isNullOrEmpty()) {
        Text(buildDisplayText(texts, null), maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}
