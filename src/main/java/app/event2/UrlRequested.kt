package app.event2

/**
 * Asks the home screen to open a landing URL.
 */
data class UrlRequested(
    val url: String?,
) : HomeEvent()
