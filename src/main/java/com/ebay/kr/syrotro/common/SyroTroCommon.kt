package com.ebay.kr.syrotro.common

/**
 * Shared state of the live-shopping screens. One instance is made on first use (the broadcast
 * progress bar makes sure of it before it reads the clock); flags is the word its maker passes,
 * 0 for none.
 */
class SyroTroCommon(val flags: Int = 0) {

    companion object {
        @JvmField
        var instance: SyroTroCommon? = null
    }
}
