package app.listing

import json.JsonField

/**
 * isSelected falls back to false when the key is absent. Other fields stay null.
 */
data class SwitchElement(
    @JsonField("description")
    val description: String? = null,
    @JsonField("toggle")
    val toggle: ActionLink? = null,
    @JsonField("isSelected")
    val isSelected: Boolean = false
)
