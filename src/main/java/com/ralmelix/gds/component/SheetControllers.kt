package com.ralmelix.gds.component

import com.ralmelix.gds.component.model.GDSSheetViewData

/**
 * Sets the sheet callback of a sheet's content controller (the sheet registers itself this way
 * when content is attached); the controller holds one callback, so this replaces an earlier one.
 */
fun GDSSheetViewData.SheetController.setCallback(callback: GDSSheetViewData.SheetCallback?) {
    this.callback = callback
}
