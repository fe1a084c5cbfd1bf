package auth

import json.JsonField

/**
 * Request
 */
internal data class AidcSessionCreateBody(
    @field:JsonField("sessionTypes")
    val sessionTypes: List<String>
)
