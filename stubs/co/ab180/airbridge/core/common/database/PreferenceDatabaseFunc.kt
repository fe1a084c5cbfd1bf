// Stand-in for the Airbridge attribution SDK (co.ab180.airbridge), which no registry serves:
// the key-value store over its preference table.
package co.ab180.airbridge.core.common.database

interface PreferenceDatabaseFunc {
    fun getString(key: String): String?
    fun getInt(key: String): Int?
    fun getLong(key: String): Long?
    fun getDouble(key: String): Double?
    fun getBoolean(key: String): Boolean?
    fun optString(key: String, defaultValue: String): String
    fun optInt(key: String, defaultValue: Int): Int
    fun optLong(key: String, defaultValue: Long): Long
    fun optDouble(key: String, defaultValue: Double): Double
    fun optBoolean(key: String, defaultValue: Boolean): Boolean
    fun putString(key: String, value: String)
    fun putInt(key: String, value: Int)
    fun putLong(key: String, value: Long)
    fun putDouble(key: String, value: Double)
    fun putBoolean(key: String, value: Boolean)
    fun getList(key: String): List<Any?>?
    fun getMap(key: String): Map<String, Any?>?
    fun putList(key: String, value: List<Any?>)
    fun putMap(key: String, value: Map<String, Any?>)
    fun remove(key: String)
    fun removeAll()
}
