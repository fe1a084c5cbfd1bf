package com.ebay.kr.ralmelix.benchmarkable.tracking

/**
 * A layout manager that records whether its latest layout pass was a pre-layout (predictive
 * animation) pass, so tracking can wait for the real layout.
 */
interface PreLayoutAware {
    fun setPreLayout(value: Boolean)

    val isPreLayout: Boolean
}
