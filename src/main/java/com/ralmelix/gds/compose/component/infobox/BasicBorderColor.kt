/*
 * Exposes the basic border color from AppColors for infobox styling.
 */
package com.ralmelix.gds.compose.component.infobox

import theme.AppColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object BasicBorderColor {
    /**
     * Must be invoked from composable code.
     */
    val instance: @Composable () -> Color = { borderColor() }

    @Composable
    fun borderColor(): Color = AppColors.basicBorder()
}
