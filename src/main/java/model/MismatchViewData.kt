package model

import app.diff2.DiffableItem

/**
 * A home row whose content the app cannot show (its template did not match any it knows):
 * DealItemDispatcher kind 0 picks it out and MismatchViewHolder gives it an empty space row.
 * [templateCode] is the unmatched template, if the server sent one.
 */
data class MismatchViewData(
    val templateCode: String? = null,
) : DiffableItem {
    override fun isItemsSame(obj: Any?): Boolean = obj is MismatchViewData && obj.templateCode == templateCode

    override fun isContentsSame(obj: Any?): Boolean = isItemsSame(obj)
}
