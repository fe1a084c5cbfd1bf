package player

/**
 * Told by the live-shopping video view when a live broadcast has finished (the view's
 * setOnLiveFinishListener).
 */
interface VideoViewListener {
    fun onLiveFinished()
}
