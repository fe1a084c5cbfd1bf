/*
 * Relays each connectivity value from the monitor into the VM's queue for as long as the calling
 * coroutine keeps collecting.
 */
package com.ralmelix.elbenix.im.message.detail

import com.ralmelix.elbenix.im.common.ConnectivityMonitor

/**
 * Forwards [ConnectivityMonitor.connectedFlow] to the VM.
 */
internal class ConnectivityObserver(
    private val monitor: ConnectivityMonitor,
    private val viewModel: BuyerMessageListViewModel,
) {

    suspend fun run() {
        monitor.connectedFlow.collect { viewModel.enqueue(it) }
    }
}
