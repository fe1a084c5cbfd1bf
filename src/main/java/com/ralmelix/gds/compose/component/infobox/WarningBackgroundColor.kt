/*
 * Exposes the warning background color from AppColors for infobox styling.
 */
package com.ralmelix.gds.compose.component.infobox

import theme.AppColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object WarningBackgroundColor {
    /**
     * Lambda form reads the color only when invoked.
     */
    val instance: @Composable () -> Color = { backgroundColor() }

    @Composable
    fun backgroundColor(): Color {
        return AppColors.warningBackground()
    }
}
