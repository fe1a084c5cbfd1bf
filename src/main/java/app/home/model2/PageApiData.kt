/*
 * Maps JSON page and section sequences and a sub-section flag, each defaulting to zero or false.
 */
package app.home.model2

import com.google.gson.annotations.SerializedName

data class PageApiData(
    @SerializedName("pageTypeSeq")
    val pageTypeSeq: Long = 0L,
    @SerializedName("sectionSeq")
    val sectionSeq: Long = 0L,
    @SerializedName("hasSubSection")
    val hasSubSection: Boolean = false
)
