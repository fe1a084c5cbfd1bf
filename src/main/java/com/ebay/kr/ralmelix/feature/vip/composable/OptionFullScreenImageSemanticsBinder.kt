package com.ebay.kr.ralmelix.feature.vip.composable

import androidx.compose.ui.semantics.B_2
import androidx.constraintlayout.compose.L_2
import androidx.constraintlayout.compose.y_2

class OptionFullScreenImageSemanticsBinder(
    private val measurer: y_2,
) : (B_2) -> Unit {
    /**
     * Each semantics receiver is paired with the one measurer given at construction.
     */
    override fun invoke(semantics: B_2) {
        L_2.a(semantics, measurer)
    }
}
