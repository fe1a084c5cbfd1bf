package app.event2

import app.home.model2.ExposurePack

/**
 * A module reports an exposure pack; the home's intent receiver passes it on as
 * ExposurePackTracked.
 */
internal data class ExposurePackReceived(
    val exposurePack: ExposurePack?,
) : HomeEvent()
