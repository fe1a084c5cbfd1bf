package auth

import json.JsonField

/**
 * Every field is mutable and defaults to null, so callers set only what applies.
 */
internal data class AuthLogBodyData(
    @field:JsonField("loggingType")
    var loggingType: String? = null,
    @field:JsonField("at")
    var at: String? = null,
    @field:JsonField("rt")
    var rt: String? = null,
    @field:JsonField("cookie")
    var cookie: String? = null,
    @field:JsonField("response")
    var response: String? = null,
)
