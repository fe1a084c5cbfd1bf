/*
 * Stores typed key-value pairs in one SQLite table named preference, with one row per key. Each
 * value is wrapped in a JSON object under the field value and saved as text. Getters read the row
 * through queryJson. The get variants return null when the key is missing or the stored value
 * cannot be read as the requested type, while the opt variants fall back to the given default.
 * Lists and maps are stored as a JSON string nested inside that wrapper and parsed back on read.
 * Every write replaces any existing row with the same id.
 */
package co.ab180.airbridge.core.common.database

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import co.ab180.airbridge.core.common.extension.optNullableString
import co.ab180.airbridge.core.common.parser.Parser
import co.ab180.airbridge.core.common.parser.json.JSONFrom
import co.ab180.airbridge.core.common.parser.json.JSONTo
import org.json.JSONArray
import org.json.JSONObject

/**
 * A key-value database.
 *
 * @param context the Application context.
 * @param appName the application name.
 */
internal open class PreferenceDatabase(
    context: Context,
    appName: String
) : DatabaseHelper(
    context,
    "airbridge",
    appName,
    "preference",
    1
), PreferenceDatabaseFunc {
    init {
        // Write-ahead logging lets reads proceed while a write is in progress.
        setWriteAheadLoggingEnabled(true)
    }

    /**
     * Returns the stored JSON wrapper for key, or null when no row matches, the column is absent,
     * or the query or JSON parsing throws, because runCatching turns any failure into null.
     */
    private fun queryJson(key: String): JSONObject? = runCatching {
        readableDatabase.query(
            "preference",
            arrayOf(valueKey),
            "id=?",
            arrayOf(key),
            null,
            null,
            null
        ).use { cursor ->
            if (cursor.moveToFirst()) {
                cursor.getColumnIndex(valueKey).takeIf { it != -1 }?.let {
                    JSONObject(cursor.getString(it))
                }
            } else {
                null
            }
        }
    }.getOrNull()

    override fun getString(key: String): String? {
        return runCatching { queryJson(key)?.getString("value") }.getOrNull()
    }

    override fun getInt(key: String): Int? {
        return runCatching { queryJson(key)?.getInt("value") }.getOrNull()
    }

    override fun getLong(key: String): Long? {
        return runCatching { queryJson(key)?.getLong("value") }.getOrNull()
    }

    override fun getDouble(key: String): Double? {
        return runCatching { queryJson(key)?.getDouble("value") }.getOrNull()
    }

    override fun getBoolean(key: String): Boolean? {
        return runCatching { queryJson(key)?.getBoolean("value") }.getOrNull()
    }

    override fun optString(key: String, defaultValue: String): String {
        return queryJson(key)?.optNullableString("value") ?: defaultValue
    }

    override fun optInt(key: String, defaultValue: Int): Int {
        // The default is applied in two places: by optInt when the row exists but holds no usable
        // value, and by the elvis operator when there is no row at all.
        return queryJson(key)?.optInt("value", defaultValue) ?: defaultValue
    }

    override fun optLong(key: String, defaultValue: Long): Long {
        return queryJson(key)?.optLong("value", defaultValue) ?: defaultValue
    }

    override fun optDouble(key: String, defaultValue: Double): Double {
        return queryJson(key)?.optDouble("value", defaultValue) ?: defaultValue
    }

    override fun optBoolean(key: String, defaultValue: Boolean): Boolean {
        return queryJson(key)?.optBoolean("value", defaultValue) ?: defaultValue
    }

    override fun putString(key: String, value: String) {
        saveRecord(key, JSONObject().put("value", value))
    }

    override fun putInt(key: String, value: Int) {
        saveRecord(key, JSONObject().put("value", value))
    }

    override fun putLong(key: String, value: Long) {
        saveRecord(key, JSONObject().put("value", value))
    }

    override fun putDouble(key: String, value: Double) {
        saveRecord(key, JSONObject().put("value", value))
    }

    override fun putBoolean(key: String, value: Boolean) {
        saveRecord(key, JSONObject().put("value", value))
    }

    @Suppress("UNCHECKED_CAST")
    override fun getList(key: String): List<Any?>? {
        // The list was stored as a JSON string, so optString extracts it and parseCollection
        // decodes it; unlike the scalar getters this is not wrapped in runCatching, so parse
        // errors reach the caller.
        return queryJson(key)?.optString("value")?.parseCollection<List<Any?>>()
    }

    @Suppress("UNCHECKED_CAST")
    override fun getMap(key: String): Map<String, Any?>? {
        return queryJson(key)?.optString("value")?.parseCollection<Map<String, Any?>>()
    }

    private inline fun <reified T : Any> String.parseCollection(): T? {
        // T is reified, so its class is compared at run time: List and Map go through the JSONTo
        // converters, and any other type is looked up through Parser.
        return when (T::class) {
            List::class -> JSONTo.toArray(JSONArray(this)) as? T
                ?: throw IllegalAccessException()
            Map::class -> JSONTo.toMap(JSONObject(this)) as T
            else -> Parser.findParseContext(T::class.java)?.rule?.fromJson(JSONObject(this)) as? T
                ?: throw IllegalAccessException()
        }
    }

    override fun putList(key: String, value: List<Any?>) {
        putCollection(key, value)
    }

    override fun putMap(key: String, value: Map<String, Any?>) {
        putCollection(key, value)
    }

    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T : Any> putCollection(key: String, value: T) {
        // The collection is serialised to a JSON string first, so the row holds a string inside
        // the value wrapper; a list that serialises to [1,2] is saved as {"value":"[1,2]"}.
        val jsonValue = when (T::class) {
            List::class -> JSONFrom.fromArray(value as List<Any?>).toString()
            Map::class -> JSONFrom.fromMap(value as Map<String, Any?>).toString()
            else -> Parser.toJsonObject(value).toString()
        }
        saveRecord(key, JSONObject().put("value", jsonValue))
    }

    override fun remove(key: String) {
        // Deleting a key that has no row affects nothing and does not throw.
        writableDatabase.delete(
            "preference",
            "id=?",
            arrayOf(key)
        )
    }

    override fun removeAll() {
        // A null where clause deletes every row but keeps the table.
        writableDatabase.delete(
            "preference",
            null,
            null
        )
    }

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(createTableSql)
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    /**
     * On a downgrade the table is dropped and recreated, so every stored preference is lost.
     */
    override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.execSQL(dropTableSql)
        onCreate(db)
    }

    private fun saveRecord(key: String, json: JSONObject) {
        val values = ContentValues()
        values.put("id", key)
        values.put(valueKey, json.toString())
        // CONFLICT_REPLACE on the primary key id makes each put an upsert that replaces any
        // existing row for the key.
        writableDatabase.insertWithOnConflict(
            "preference",
            null,
            values,
            SQLiteDatabase.CONFLICT_REPLACE
        )
    }

    companion object {
        const val DATABASE_CONTENT = "preference"
        const val DATABASE_VERSION = 1

        private const val createTableSql = "CREATE TABLE IF NOT EXISTS preference (" +
                "id TEXT PRIMARY KEY," +
                "value TEXT)"

        private const val dropTableSql = "DROP TABLE IF EXISTS preference"

        /**
         * valueKey names both the table column and the field inside the stored JSON wrapper.
         */
        private const val valueKey = "value"
    }
}
