package com.ebay.kr.ralmelix.benchmarkable.ad.info

/**
 * Where a video player stood when its view let it go (whether it was to play, its volume, its
 * position and media item), kept so that a new player for the same view resumes there; with
 * whether the clip is the active one, whether it was resumed and whether its tracking may be sent.
 */
data class ClipInfo(
    val playWhenReady: Boolean = false,
    val volume: Float = 0f,
    val currentPosition: Long = 0L,
    val currentMediaItemIndex: Int = 0,
) {
    /** True while this clip is the one playing; the player manager clears it when another takes over. */
    var isActive: Boolean = false

    /** Set when playback of this clip was resumed after a pause. */
    var resumed: Boolean = false

    /** Whether the clip's play tracking may be sent. */
    var allowsTracking: Boolean = false
        private set

    fun setTrackingAllowed(allowed: Boolean) {
        allowsTracking = allowed
    }

    /** The media item to seek back to. */
    val mediaItemIndex: Int get() = currentMediaItemIndex

    /** The same media item index, under the older player API's name. */
    val windowIndex: Int get() = currentMediaItemIndex

    /** The position to seek back to, in milliseconds. */
    val positionMs: Long get() = currentPosition
}
