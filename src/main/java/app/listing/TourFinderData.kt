/*
 * Holds the tour finder's title link, tab list and selected tab index as parsed from JSON, with
 * value equality over all three.
 */
package app.listing

import com.google.gson.annotations.SerializedName

class TourFinderData : ModelInfo() {

    @SerializedName("title")
    val title: TrackedLinkData? = null

    /**
     * Mutable and part of equals and hashCode, so changing it alters the hash of an instance
     * already stored in a hash-based collection.
     */
    @SerializedName("selectedTabIndex")
    var selectedTabIndex: Int = 0

    @SerializedName("tab")
    val tab: List<TourFinderTabData>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TourFinderData) return false
        return title == other.title && selectedTabIndex == other.selectedTabIndex && tab == other.tab
    }

    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + selectedTabIndex
        result = 31 * result + (tab?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "TourFinderData(title=$title, selectedTabIndex=$selectedTabIndex, tab=$tab)"
}

/** The link the expand toggle tracks: the finder's title; null without data (TourFinderItem.data is nullable). */
fun TourFinderData?.toggleLink(): TrackedLinkData? = this?.title
