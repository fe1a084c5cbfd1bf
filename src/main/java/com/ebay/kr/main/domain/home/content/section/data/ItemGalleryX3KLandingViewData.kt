package com.ebay.kr.main.domain.home.content.section.data

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import color.toColorOrNull
import com.ebay.kr.ralmelix.R
import app.device.CommonUtils

data class ItemGalleryX3KLandingViewData(
    val buttonModel: ActionButtonComponentModel,
) {
    /** The landing button ([buttonModel]) under the name the Java click handler reads it by. */
    @JvmField
    val actionButton: ActionButtonComponentModel = buttonModel

    /**
     * Uses the border color when it parses, otherwise the gray resource.
     */
    @Composable
    fun color(): Color = buttonModel.borderColor?.toColorOrNull() ?: CommonUtils.resolveColor(R.color.eds_color_gray_58)
}
