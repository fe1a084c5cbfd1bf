package app.event2

import app.home.model2.ExposurePack

/**
 * Asks the home screen to send the exposure tracking of a broadcast item.
 */
internal data class BroadcastItemExposed(
    val exposurePack: ExposurePack?,
) : HomeEvent()
