/*
 * Turns a PriceInfo into a column of up to three rows, each with its own null-or-empty check, so a
 * missing text leaves no gap. The middle row is drawn when either of its two texts is present. Its
 * texts sit in a FlowRow, which can move the struck-through price to a new line when the width
 * runs out.
 */
package price

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * An item card's price area: the secondary price on its own line, then the discounted price with
 * the struck-through price before discount beside it, then the largest benefit on one line. Empty
 * texts take no space.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PriceInfoArea(data: PriceInfo, modifier: Modifier = Modifier) {
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        val secondaryPrice = data.secondaryPrice
        // An empty AnnotatedString counts as missing, the same as null, through the CharSequence
        // extension.
        if (!secondaryPrice.isNullOrEmpty()) {
            Text(text = secondaryPrice, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
        val discount = data.discount
        val primaryPrice = data.primaryPrice
        // Either text is enough for the row: with discount null and primaryPrice set, the row
        // holds only the struck-through price.
        if (!discount.isNullOrEmpty() || !primaryPrice.isNullOrEmpty()) {
            FlowRow(verticalArrangement = Arrangement.Center) {
                if (!discount.isNullOrEmpty()) {
                    // The 4 dp end padding keeps the discount apart from the price beside it, and
                    // alignByBaseline on both texts lines them up on one baseline.
                    Text(text = discount, modifier = Modifier.padding(end = 4.dp).alignByBaseline())
                }
                if (!primaryPrice.isNullOrEmpty()) {
                    Text(
                        text = primaryPrice,
                        modifier = Modifier.alignByBaseline(),
                        style = TextStyle(textDecoration = TextDecoration.LineThrough),
                    )
                }
            }
        }
        val maxBenefit = data.maxBenefit
        if (!maxBenefit.isNullOrEmpty()) {
            Text(text = maxBenefit, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }
}
