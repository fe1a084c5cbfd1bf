package oneclick

/**
 * The answer to a one-click payment toggle: a redirect opens url (titled title) in a web view.
 */
data class OneClickRegistrationResult(
    val isRedirect: Boolean,
    val url: String?,
    val title: String?,
)
