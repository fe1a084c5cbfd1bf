package app.label

import app.search.FetchedImageUiData
import app.search.ImageSearchResponse

/** The label of the searched picture read from the image search's answer; null without a session. */
fun ImageSearchResponse.buildLabelModel(): FetchedImageUiData? =
    sessionId?.let { FetchedImageUiData(it, allRegions.orEmpty()) }
