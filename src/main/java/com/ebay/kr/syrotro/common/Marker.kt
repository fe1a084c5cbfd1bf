package com.ebay.kr.syrotro.common

/**
 * The activity component's entry point to the live-shopping alarm layer: screens and holders
 * reach it through their activity and ask it for an [AlarmLayerManager].
 */
interface Marker {
    fun createSignInInjector(): AlarmLayerManager
}
