package com.ebay.kr.mage.lifecycle

/**
 * Something that follows the lifecycle of the screen holding it; [LifeCycleManager] passes each
 * lifecycle event on to it.
 */
interface LifeCycleListener {
    fun onStart()

    fun onStop()

    fun onPause()

    fun onResume()

    fun onDestroy()
}
