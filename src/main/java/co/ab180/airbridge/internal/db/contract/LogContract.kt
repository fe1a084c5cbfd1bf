/*
 * Names the log table and its uuid, level and data columns.
 */
package co.ab180.airbridge.internal.db.contract

import android.provider.BaseColumns

object LogContract : BaseColumns {
    const val TABLE_NAME = "log"
    const val UUID = "uuid"
    const val LEVEL = "level"
    const val DATA = "data"
}
