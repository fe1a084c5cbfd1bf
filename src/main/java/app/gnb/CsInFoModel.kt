package app.gnb

import app.json.JsonField

/**
 * All fields are mutable and stay null when missing from the JSON.
 */
data class CsInFoModel(
    @JsonField("url") var url: String? = null,
    @JsonField("phoneNumber") var phoneNumber: String? = null,
    @JsonField("openTime") var openTime: String? = null
)
