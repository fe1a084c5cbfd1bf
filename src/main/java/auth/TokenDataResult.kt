package auth

import json.JsonField

/**
 * Every field is nullable with a null default. Check each one before use.
 */
internal data class TokenDataResult(
    @field:JsonField("accessToken") val accessToken: String? = null,
    @field:JsonField("refreshToken") val refreshToken: String? = null,
    @field:JsonField("encryptedTicket") val encryptedTicket: String? = null,
    @field:JsonField("redirectUrl") val redirectUrl: String? = null,
)
