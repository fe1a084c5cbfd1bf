package app.ui.tabs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import com.ebay.kr.montelena.data.UTSTrackingDataV2
import color.ColorHelper
import app.device.CommonUtils
import tab.TabItem

/**
 * Every field counts toward equality, so a change in index, tracking data or sectionSeq makes the
 * cell unequal.
 */
data class MainTabCellViewData(
    @JvmField
    val title: String?,
    val selectedTabColorString: String?,
    val contentDescription: String?,
    @JvmField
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

    /**
     * [resolveSelectedTabColor] for the Java tab row, which passes its composer: the colour as its
     * raw value, the fallback resolved through the composer's context (CommonUtils.resolveColor).
     */
    fun selectedColor(composer: Composer): Long =
        (ColorHelper.parseColor(selectedTabColorString) ?: CommonUtils.resolveColor(composer, R.color.selected_color)).value.toLong()

    /** The cell shows its new mark (the small icon under its title) when [isNew]. */
    @JvmField
    val hasIcon: Boolean = isNew

    /** The text the cell shows when it has no image (or its image fails). */
    val label: String? = title

    /** The label's style: [textStyle] (the row's unselected style), in the selected colour and bold when selected. */
    @Composable
    fun labelStyle(isSelected: Boolean, textStyle: TextStyle): TextStyle =
        if (isSelected) textStyle.copy(color = resolveSelectedTabColor(), fontWeight = FontWeight.Bold) else textStyle

    /** The colour of the bar under the selected cell: its selected colour. */
    @Composable
    fun indicatorColor(): Color = resolveSelectedTabColor()

    /** The cell's key in the home's title image states: its section's seq. */
    val id: Long get() = sectionSeq

    companion object {
        /**
         * The cell for [tabItem] at [position] of the home's tab row: its title (also read out), its
         * section's selected colour, title image, new mark, tracking and seq.
         */
        fun create(tabItem: TabItem, position: Int): MainTabCellViewData = tabItem.section.let {
            MainTabCellViewData(tabItem.title, it.selectedTabFontColor, tabItem.title, it.titleImage, it.isNew, position, it.uts, it.sectionSeq)
        }
    }
}
