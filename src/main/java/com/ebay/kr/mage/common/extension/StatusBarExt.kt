package com.ebay.kr.mage.common.extension

import android.app.Activity
import app.compose.layout.AppUtils

/**
 * Paints the status bar in [color] (a view colour) with dark icons when [isLightStatusBar] is true
 * (a light bar) and light icons otherwise, as AppUtils.setStatusBarStyle does it for the API level.
 */
fun Activity.setStatusBarColor(color: Int, isLightStatusBar: Boolean) {
    AppUtils.setStatusBarStyle(this, color, isLightStatusBar)
}
