package app.ui.tabs

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.ebay.kr.montelena.data.UTSTrackingDataV2
import color.ColorHelper
import app.device.CommonUtils

/**
 * Every field counts toward equality, so a change in index, tracking data or sectionSeq makes the
 * cell unequal.
 */
internal data class MainTabCellViewData(
    val title: String?,
    val selectedTabColorString: String?,
    val contentDescription: String?,
    val imageUrl: String?,
    val isNew: Boolean,
    val index: Int,
    val uts: UTSTrackingDataV2?,
    val sectionSeq: Long
) {
    // Falls back to the default selected color when the color string can't be parsed.
    @Composable
    fun resolveSelectedTabColor(): Color {
        // The function is @Composable, so call it only from composition.
        return ColorHelper.parseColor(selectedTabColorString) ?: CommonUtils.resolveColor(R.color.selected_color)
    }
}
