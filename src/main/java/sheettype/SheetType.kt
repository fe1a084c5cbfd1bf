package sheettype

import com.ralmelix.gds.compose.component.sheet.data.BasicInitialHeight
import sheet.NudgingSheetData
import sheetmodel.SheetTitleSource

/**
 * The kinds of GDS bottom sheet: anchored sheets with a title header, either of a fixed starting
 * height (half or full screen) or draggable between half the screen and just below the system
 * bars, and the nudging sheet, which shows its own content.
 */
sealed class SheetType {
    sealed class AnchoredSheetType : SheetType() {
        class FixedSheetType internal constructor(
            private val title: SheetTitleSource,
            private val initialHeight: BasicInitialHeight = BasicInitialHeight.HALF,
        ) : AnchoredSheetType() {
            fun title(): SheetTitleSource = title

            internal fun initialHeight(): BasicInitialHeight = initialHeight
        }

        class DraggableSheetType(val title: SheetTitleSource) : AnchoredSheetType()
    }

    class NudgingSheetType(val content: NudgingSheetData.Content) : SheetType()
}
