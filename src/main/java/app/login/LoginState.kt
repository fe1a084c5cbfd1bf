/*
 * An immutable snapshot of a signed-in account's identifiers, tokens, status and locale; omitted
 * optional fields take fixed defaults, such as the BUYER account type.
 */
package app.login

import com.ralmelix.elbenix.base.login.model.Status

data class LoginState(
    val accountId: String,
    val displayAccount: String,
    val sessionToken: String,
    val status: Status,
    val countryCode: String,
    val language: String = "en",
    val ttid: String = "tester@mail.example",
    val deviceId: String = "",
    val accessToken: String? = null,
    val accountType: String = "BUYER"
)
