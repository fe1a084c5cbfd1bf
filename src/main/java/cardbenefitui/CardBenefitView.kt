package cardbenefitui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.toAnnotatedString
import content.ListContent

/**
 * An item card's benefit list: its header's title, then each entry's text, aligned to the start or,
 * when [isStartAligned] is false, centred.
 */
@Composable
fun CardBenefitView(benefit: ListContent, isStartAligned: Boolean) {
    Column(
        modifier = Modifier,
        horizontalAlignment = if (isStartAligned) Alignment.Start else Alignment.CenterHorizontally,
    ) {
        val title = benefit.header?.title
        if (!title.isNullOrEmpty()) {
            Text(title, maxLines = 1)
        }
        benefit.items?.forEach { item ->
            when (item) {
                is DisplayText -> Text(item.toAnnotatedString(), maxLines = 1)
                is CharSequence -> Text(item.toString(), maxLines = 1)
            }
        }
    }
}
