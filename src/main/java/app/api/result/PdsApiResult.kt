package app.api.result

import json.JsonField

/**
 * Status is read from the "code" key into resultCode.
 */
data class PdsApiResult<T>(
    @JsonField("code")
    val resultCode: Int = 0,
    @JsonField("data")
    val data: T? = null,
    @JsonField("message")
    val message: String? = null,
    @JsonField("resultAction")
    private val resultAction: ResultAction? = null,
)
