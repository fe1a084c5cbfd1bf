/*
 * Defines the event table's name and column names so that SQL built against that table uses one
 * shared spelling; the object also implements BaseColumns.
 */
package co.ab180.airbridge.internal.db.contract

import android.provider.BaseColumns

object EventContract : BaseColumns {
    const val TABLE_NAME = "event"
    const val UUID = "uuid"
    const val CREATED_AT = "created_at"
    const val TYPE = "type"
    const val BODY = "body"
    const val SIZE = "size"

    const val SECRET_ID = "secret_id"
    const val SIGNATURE = "signature"
}
