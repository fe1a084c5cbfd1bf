package callback

/**
 * Told when the view it watches changes state; 0 is the hidden state (DispatchAdapter.hideView
 * reports 0 after hiding the view).
 */
fun interface StateCallback {
    fun onStateChanged(state: Int)
}
