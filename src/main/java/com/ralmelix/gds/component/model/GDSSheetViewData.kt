/*
 * Carries a sheet's type, Fixed by default, plus interfaces for showing a sheet and hearing it
 * open or close.
 */
package com.ralmelix.gds.component.model

data class GDSSheetViewData(
    val type: GDSSheetType = GDSSheetType.Fixed
) {
    enum class GDSSheetType {
        Fixed, Draggable,
    }

    interface SheetController {
        fun show()
        var callback: SheetCallback?
    }

    interface SheetCallback {
        fun onOpen()
        fun onClose()
    }
}
