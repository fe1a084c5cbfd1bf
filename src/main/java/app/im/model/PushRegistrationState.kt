/*
 * Push registration snapshot; defaults mean unregistered, no id, notifications enabled, no error.
 */
package app.im.model

data class PushRegistrationState(
    val registrationId: String? = null,
    val isRegistered: Boolean = false,
    val notificationsEnabled: Boolean = true,
    val lastError: String? = null
)
