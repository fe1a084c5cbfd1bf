package session

import com.ralmelix.elbenix.base.login.model.Status

/**
 * The signed-in session the IM kit keeps in its key-value store (AuthCallback.toLoginSession):
 * the account id and display name, the session token, the login status and the country code.
 */
data class LoginSession(
    @JvmField val accountId: String,
    @JvmField val displayAccount: String,
    @JvmField val sessionToken: String,
    @JvmField val status: Status,
    @JvmField val countryCode: String,
)
