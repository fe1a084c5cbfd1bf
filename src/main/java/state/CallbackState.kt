package state

/**
 * What one load-more call of the message session (LazadaMessageSession.loadMore) has seen so far:
 * [fromCache] is set while the SDK has answered from its cache, so the success that follows (the
 * local echo) is not taken for the remote page.
 */
class CallbackState {
    @JvmField
    var fromCache: Boolean = false
}
