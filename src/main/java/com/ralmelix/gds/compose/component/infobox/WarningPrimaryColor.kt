/*
 * Exposes the warning primary color from AppColors for infobox styling.
 */
package com.ralmelix.gds.compose.component.infobox

import theme.AppColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object WarningPrimaryColor {
    /**
     * Each invocation calls primaryColor() again.
     */
    val instance: @Composable () -> Color = { primaryColor() }

    @Composable
    fun primaryColor(): Color = AppColors.warningPrimary()
}
