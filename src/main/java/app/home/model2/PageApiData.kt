package app.home.model2

import app.json.JsonField

/**
 * Every field has a default, so it can be built without arguments.
 */
data class PageApiData(
    @JsonField("pageTypeSeq")
    val pageTypeSeq: Long = 0L,
    @JsonField("sectionSeq")
    val sectionSeq: Long = 0L,
    @JsonField("hasSubSection")
    val hasSubSection: Boolean = false
)
