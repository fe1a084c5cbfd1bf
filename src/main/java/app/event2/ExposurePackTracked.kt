package app.event2

import app.home.model2.ExposurePack

/**
 * Asks the home screen to send the exposure tracking of one exposure pack.
 */
internal data class ExposurePackTracked(
    val exposurePack: ExposurePack?,
) : HomeEvent()
