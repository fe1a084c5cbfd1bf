package app.listing

import app.diff2.DiffableItem

data class SimpleNavigationPageItem(val data: TrackedLinkData?) : DiffableItem {
    /** The page's link ([data]), under the name the navigation banner's click handler reads it by. */
    @JvmField
    val link: TrackedLinkData? = data

    override fun isItemsSame(other: Any?): Boolean {
        // A nullable cast, so a null other reaches equals and gives false.
        val item = other as SimpleNavigationPageItem?
        return equals(item)
    }

    override fun isContentsSame(other: Any?): Boolean {
        // Throws if other is null or of another type.
        val item = other as SimpleNavigationPageItem
        return data == item.data
    }
}
