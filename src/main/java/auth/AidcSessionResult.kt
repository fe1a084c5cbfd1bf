package auth

import json.JsonField

/**
 * Response
 */
internal data class AidcSessionResult(
    @field:JsonField("sessionType")
    val sessionType: String? = null,
    @field:JsonField("sessionData")
    val sessionData: AidcSessionData? = null,
)
