package auth

import json.JsonField

/**
 * Response
 */
internal data class AidcSessionData(
    @field:JsonField("buyerSid")
    val buyerSid: String? = null,
    @field:JsonField("isSuccess")
    val isSuccess: Boolean = false,
)
