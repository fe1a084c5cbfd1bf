package app.gnb

import com.google.gson.annotations.SerializedName

/**
 * The login cookies the server hands out after a login, as Set-Cookie header values; null when the
 * answer carries none.
 */
data class LoginCookieResult(
    @SerializedName("cookies") val cookies: List<String>? = null
)
