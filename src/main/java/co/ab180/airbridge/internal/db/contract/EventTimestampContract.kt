/*
 * Names the event_timestamp table and its name and timestamp columns.
 */
package co.ab180.airbridge.internal.db.contract

import android.provider.BaseColumns

object EventTimestampContract : BaseColumns {
    const val TABLE_NAME = "event_timestamp"
    const val NAME = "name"
    const val TIMESTAMP = "timestamp"
}
