/*
 * Runs onItemVisibleForTracking once per item, in list order, only if the attached flag given at
 * construction is true; otherwise nothing is called.
 */
package com.ebay.kr.ralmelix.feature.vip.composable

import androidx.camera.core.impl.utils.n_2
import app.itemcard2.ActionHandler2

internal class VipItemCarouselVisibleTracker(
    private val isViewHolderAttachedToWindow: Boolean,
    private val items: List<ActionHandler2>,
    private val onItemVisibleForTracking: (ActionHandler2) -> Unit,
) {
    suspend operator fun invoke() {
        if (isViewHolderAttachedToWindow) {
            items.toList().forEach(onItemVisibleForTracking)
        }
    }
}
