/*
 * Calls onFirstTrue with FirstShownEvent on the first true it receives. Later values are ignored,
 * as are all false values. The flag lives in a shared BooleanRef, so every collector built on the
 * same ref fires at most once between them.
 */
package com.ebay.kr.main.domain.home.content.section.composable.v2module

import app.home.FirstShownEvent
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class OnceTrigger(
    private val fired: Ref.BooleanRef,
    private val onFirstTrue: (FirstShownEvent) -> Unit,
    private val mode: Int // mode와 관계없이 동일하게 동작
) : FlowCollector<Boolean> {
    override suspend fun emit(v: Boolean) {
        if (v && !fired.element) {
            // The flag is set before the callback, so a throwing callback still counts as fired.
            fired.element = true
            onFirstTrue(FirstShownEvent)
        }
    }
}
