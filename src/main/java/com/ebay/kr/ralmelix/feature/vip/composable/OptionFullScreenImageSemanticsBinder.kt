package com.ebay.kr.ralmelix.feature.vip.composable

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.L_2
import androidx.constraintlayout.compose.y_2

class OptionFullScreenImageSemanticsBinder(
    private val measurer: y_2,
) : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Each semantics receiver is paired with the one measurer given at construction.
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        L_2.a(semantics, measurer)
    }
}
