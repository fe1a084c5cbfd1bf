package app.interaction

/**
 * Equality and hash depend only on url.
 */
data class OpenUrl(val url: String) : AttachImageClickListener
