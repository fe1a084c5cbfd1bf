/*
 * Diffs labels keyed by code; equal codes with different text count as a content change.
 */
package app.diff3

import app.diff2.DiffableItem

class ItemLabelDiff(val code: Int, @JvmField val text: String) : DiffableItem {
    override fun isItemsSame(otherItem: Any): Boolean = code == (otherItem as ItemLabelDiff).code
    override fun isContentsSame(otherItem: Any): Boolean = text == (otherItem as ItemLabelDiff).text
}
