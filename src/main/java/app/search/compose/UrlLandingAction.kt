package app.search.compose

import app.event.SearchEvent

/**
 * Asks the search screen to open [url] (a banner or keyword's landing link); the view model posts
 * it on as a URL_LANDING event.
 */
data class UrlLandingAction(val url: String?) : SearchEvent
