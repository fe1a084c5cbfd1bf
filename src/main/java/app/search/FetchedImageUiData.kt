package app.search

/** The label of a searched picture: its search session and the regions found in it. */
data class FetchedImageUiData(
    val sessionId: String?,
    val regions: List<DetectedRegion>,
)
