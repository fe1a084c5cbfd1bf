package app.listing

import json.JsonField

data class RedirectData @JvmOverloads internal constructor(
    @JsonField("redirectUrl") val redirectUrl: String? = null,
    @JsonField("httpStatus") val httpStatus: Int? = null
)
