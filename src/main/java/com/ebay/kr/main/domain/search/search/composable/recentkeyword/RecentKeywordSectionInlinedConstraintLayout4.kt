/*
 * Exposes the measurer through semantics. Invoking InlinedClass7 on a SemanticsPropertyReceiver
 * sets that receiver's designInfoProvider to measurer, so every node given this block carries the
 * same provider.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package com.ebay.kr.main.domain.search.search.composable.recentkeyword

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.designInfoProvider
import androidx.constraintlayout.compose.Measurer2

class InlinedClass7(
    val measurer: Measurer2
) : (SemanticsPropertyReceiver) -> Unit {
    override operator fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = measurer
    }
}
