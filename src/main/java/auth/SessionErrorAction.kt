/*
 * Possible reactions to a session error, any of which may be null.
 */
package auth

internal data class SessionErrorAction(
    val redirectUrl: String?,
    val alertMessage: String?,
    val toastMessage: String?,
)
