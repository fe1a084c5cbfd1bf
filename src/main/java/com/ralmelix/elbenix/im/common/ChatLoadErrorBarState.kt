/*
 * Holds the set of chat load failures the error bar shows, and each update returns a new state
 * with one source added or removed. Kotlin's set plus and minus keep insertion order, so retry
 * follows the oldest remaining source. For example, adding LOAD_MORE and then NETWORK gives a
 * LOAD_MORE retry.
 */
package com.ralmelix.elbenix.im.common

data class ChatLoadErrorBarState(
    @JvmField
    val sources: Set<ChatLoadErrorSource> = emptySet(),
) {
    /**
     * The Boolean is true only when a resolved sync actually removed NETWORK. If both flags are
     * true, resolved wins.
     */
    fun updateNetwork(newerSyncResolved: Boolean, newerSyncFailed: Boolean): Pair<ChatLoadErrorBarState, Boolean> =
        when {
            newerSyncResolved && sources.contains(ChatLoadErrorSource.NETWORK) ->
                copy(sources = sources - ChatLoadErrorSource.NETWORK) to true
            newerSyncResolved -> this to false
            newerSyncFailed -> copy(sources = sources + ChatLoadErrorSource.NETWORK) to false
            else -> this to false
        }

    /**
     * NETWORK is marked only when the device is offline and there is cached data to show the bar
     * over.
     */
    fun updateNetworkOnFailure(networkConnected: Boolean, hasCachedData: Boolean): ChatLoadErrorBarState =
        when {
            networkConnected -> this
            hasCachedData -> copy(sources = sources + ChatLoadErrorSource.NETWORK)
            else -> this
        }

    fun updateFirstScreen(syncing: Boolean, hasData: Boolean): ChatLoadErrorBarState =
        when {
            // A successful (re)load clears both FIRST_SCREEN and LOAD_MORE; a failure marks FIRST_SCREEN only.
            syncing -> copy(
                sources = sources - ChatLoadErrorSource.FIRST_SCREEN - ChatLoadErrorSource.LOAD_MORE,
            )
            hasData -> copy(sources = sources + ChatLoadErrorSource.FIRST_SCREEN)
            else -> this
        }

    /**
     * A failure with no data leaves the state unchanged.
     */
    fun updateLoadMore(success: Boolean, hasData: Boolean): ChatLoadErrorBarState =
        when {
            success -> copy(sources = sources - ChatLoadErrorSource.LOAD_MORE)
            hasData -> copy(sources = sources + ChatLoadErrorSource.LOAD_MORE)
            else -> this
        }

    /**
     * Null when the set is empty. Both NETWORK and FIRST_SCREEN map to REFRESH.
     */
    val retry: ChatLoadErrorRetry?
        get() = when (sources.firstOrNull()) {
            ChatLoadErrorSource.NETWORK -> ChatLoadErrorRetry.REFRESH
            ChatLoadErrorSource.FIRST_SCREEN -> ChatLoadErrorRetry.REFRESH
            ChatLoadErrorSource.LOAD_MORE -> ChatLoadErrorRetry.LOAD_MORE
            null -> null
        }
}
