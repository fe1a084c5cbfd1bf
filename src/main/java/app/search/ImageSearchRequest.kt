/*
 * Image search request parameters; page defaults to 1 and the others to null.
 */
package app.search

data class ImageSearchRequest(
    val sessionId: String? = null,
    val region: Region2? = null,
    val page: Int = 1,
    val regionSessionId: String? = null,
)
