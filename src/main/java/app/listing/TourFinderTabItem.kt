/*
 * Models one tab of a tab row for diffing: tabs match as items by title text, and their content
 * differs when the index or the selection changes.
 */
package app.listing

import app.diff2.DiffableItem

class TourFinderTabItem(
    @JvmField
    val tabIndex: Int,
    val isSelected: Boolean,
    val title: TrackedLinkData?,
) : DiffableItem {
    /**
     * A missing title or title text gives an empty string.
     */
    @JvmField
    val titleText = title?.text.orEmpty()

    /** Whether this tab is the selected one ([isSelected]), as the tab row's Java holder reads it. */
    @JvmField
    val selected: Boolean = isSelected

    /**
     * Two tabs whose titles or title texts are both null count as the same item; the cast throws
     * for other types.
     */
    override fun isItemsSame(other: Any?): Boolean =
        title?.text == (other as TourFinderTabItem).title?.text

    override fun isContentsSame(other: Any?): Boolean {
        other as TourFinderTabItem
        if (tabIndex != other.tabIndex) return false
        if (isSelected != other.isSelected) return false
        return true
    }

    /**
     * Unlike isContentsSame, this also compares the title; hashCode combines the same three
     * fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TourFinderTabItem) return false

        if (tabIndex != other.tabIndex) return false
        if (isSelected != other.isSelected) return false
        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        var result = tabIndex
        result = 31 * result + isSelected.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "TourFinderTabItem(tabIndex=$tabIndex, isSelected=$isSelected, title=$title)"
}
