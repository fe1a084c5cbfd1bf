package nudgingtitle

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ebay.kr.gmarket.benchmarkable.common.itemcard.description.DescriptionItem

/**
 * An item card's title block with its nudging labels above it (the Compose description block,
 * SafeParcelHelper.DescriptionSection): the labels ([nudgingList], each a [DescriptionItem]: its
 * tag, kind and box colour), the gap under them, then the title within [maxLines] lines, in
 * [titleStyle] at [titleLineHeight] sp (the style's own line height when null).
 */
interface CommonTitle {
    val title: String?

    val nudgingList: List<DescriptionItem>?
        get() = null

    val nudgingSpacing: Dp
        get() = 0.dp

    val maxLines: Int
        get() = Int.MAX_VALUE

    val titleLineHeight: Int?
        get() = null

    @Composable
    fun titleStyle(): TextStyle = LocalTextStyle.current
}
