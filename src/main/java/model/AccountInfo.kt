package model

/**
 * The IM account of the signed-in buyer, as the buyer profile call gives it: the user id, the
 * session id it was fetched with, and the display name.
 */
data class AccountInfo(
    val userId: String,
    val sid: String,
    val name: String,
)
