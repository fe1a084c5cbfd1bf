/*
 * Outcome of an interaction action: an optional success message and inquiry URL.
 */
package app.im.model

data class InteractionActionResult(
    val successMessage: String?,
    val inquiryUrl: String?
)
