/*
 * Diffs code-and-text items: the code decides identity, and the text decides content changes.
 */
package app.diff3

import app.diff2.DiffableItem

class ItemCodeDiff(val code: Int, @JvmField val text: String) : DiffableItem {
    override fun isItemsSame(otherItem: Any): Boolean = code == (otherItem as ItemCodeDiff).code
    override fun isContentsSame(otherItem: Any): Boolean = text == (otherItem as ItemCodeDiff).text
}
