/*
 * One pagination entry: its page link and whether it is selected, false by default.
 */
package app.listing

import com.google.gson.annotations.SerializedName

data class PageItemData(
    @SerializedName("selected")
    val selected: Boolean = false,
    @SerializedName("page")
    val page: TrackedLinkData? = null,
)
