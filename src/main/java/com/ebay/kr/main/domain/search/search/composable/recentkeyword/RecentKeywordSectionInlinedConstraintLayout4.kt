package com.ebay.kr.main.domain.search.search.composable.recentkeyword

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.L_2
import androidx.constraintlayout.compose.y_2

class InlinedClass7(
    val measurer: y_2
) : (SemanticsPropertyReceiver) -> Unit {
    override operator fun invoke(receiver: SemanticsPropertyReceiver) {
        // The semantics receiver is passed unchanged to L_2.a with measurer.
        L_2.a(receiver, measurer)
    }
}
