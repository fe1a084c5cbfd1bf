/*
 * Names the event_block_list table and its category column for database queries.
 */
package co.ab180.airbridge.internal.db.contract

object BlockListContract {
    const val TABLE_NAME = "event_block_list"
    const val CATEGORY = "category"
}
