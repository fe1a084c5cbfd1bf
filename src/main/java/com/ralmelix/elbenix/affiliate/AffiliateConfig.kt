package com.ralmelix.elbenix.affiliate

/**
 * The affiliate attribution the CPX model reports as its marketing tracking id: the composite id
 * ([CPXManager.atuid]) the last opened link was given.
 */
object AffiliateConfig {
    @JvmStatic
    val source: Any
        get() = CPXManager.atuid
}
