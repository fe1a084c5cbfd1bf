package com.ebay.kr.main.domain.search.filter.data

import json.JsonField

/**
 * Each constant is read from the JSON string of the same name through JsonField.
 */
enum class AttributeType {
    @JsonField("Objectivity")
    Objectivity,
    @JsonField("Unit")
    Unit,
    @JsonField("Color")
    Color
}
