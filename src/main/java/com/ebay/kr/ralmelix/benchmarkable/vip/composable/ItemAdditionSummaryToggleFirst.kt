package com.ebay.kr.ralmelix.benchmarkable.vip.composable

/**
 * Flips the expanded state of the additional info and reports the click as handled.
 * */
class ItemAdditionSummaryToggleFirst(private val clickToExpand: (Boolean) -> Unit, private val isAdditionalShown: Boolean) : (() -> Boolean) {

    override fun invoke(): Boolean {
        // isAdditionalShown is fixed at construction, so a reused instance repeats the same flag.
        clickToExpand(!isAdditionalShown)
        return true
    }
}
