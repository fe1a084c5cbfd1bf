package option

import androidx.compose.ui.graphics.Color
import com.ebay.kr.mage.ui.common.DisplayText

/**
 * An option list notice: its message lines (each a run of styled texts; the notice shows the first
 * text of the first line) and its background (null: the default notice background).
 */
data class OptionListData(
    val messages: List<List<DisplayText>>? = null,
    val backgroundColor: Color? = null,
)
