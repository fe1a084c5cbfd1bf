package price

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.toStyledText

/** An item card's price detail: its price display text and the card's price text size (sp). */
class PriceDetail(val price: DisplayText, val textSize: Int)

/** The price block of an item card's body (the chat's item card layout, under or beside its thumbnail). */
object PriceSection {
    /** The price text styled as its display text gives it, at the card's price text size, on one line. */
    @JvmStatic
    @Composable
    fun render(detail: PriceDetail, modifier: Modifier = Modifier) {
        Text(
            text = toStyledText(detail.price),
            modifier = modifier,
            fontSize = detail.textSize.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
