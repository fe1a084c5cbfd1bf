package app.gnb

import app.json.JsonField

/**
 * seq is 0 when absent. name and imageUrl may stay null.
 */
data class CppCategoryView(
    @JsonField("seq") val seq: Int = 0,
    @JsonField("name") val name: String? = null,
    @JsonField("imageUrl") val imageUrl: String? = null
)
