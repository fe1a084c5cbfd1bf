package app.listing

import json.JsonField

/**
 * All fields default to null, so it can be built with no arguments.
 */
data class ViewTypeData(
    @JsonField("name") val name: ActionLink? = null,
    @JsonField("code") val code: String? = null
)
