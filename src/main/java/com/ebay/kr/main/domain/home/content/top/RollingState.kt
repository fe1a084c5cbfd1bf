package com.ebay.kr.main.domain.home.content.top

/**
 * Where the home search bar's keyword rolling stands: the slot shown now ([index], wrapping at the
 * slot count) and how many times the keywords have rolled since the rolling started
 * ([rollingIndex], which keeps counting).
 */
data class RollingState(
    val index: Int,
    val rollingIndex: Int,
)
