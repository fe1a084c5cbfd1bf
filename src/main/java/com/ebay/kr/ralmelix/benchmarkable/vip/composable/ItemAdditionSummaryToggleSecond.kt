package com.ebay.kr.ralmelix.benchmarkable.vip.composable

/**
 * Flips the expanded state of the additional info and reports the click as handled.
 * */
class ItemAdditionSummaryToggleSecond(private val clickToExpand: (Boolean) -> Unit, private val isAdditionalShown: Boolean) : (() -> Boolean) {

    override fun invoke(): Boolean {
        clickToExpand(!isAdditionalShown)
        // Always true, whatever clickToExpand does with the flag it receives.
        return true
    }
}
