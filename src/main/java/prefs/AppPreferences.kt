package prefs

import android.content.Context
import android.content.SharedPreferences
import com.ebay.kr.mage.common.AppInfo2
import com.google.gson.Gson

/**
 * The app's own key-value settings (sync times, daily counters), kept in one SharedPreferences file.
 */
class AppPreferences private constructor(context: Context) {

    /**
     * The settings over [context]'s file, as the Hermes header supplier creates them (after reading
     * [LOCK]); [kind] tells its callers apart and changes nothing.
     */
    constructor(context: Context, kind: Int) : this(context)

    val preferences: SharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    val prefs: SharedPreferences?
        get() = preferences

    val sharedPreferences: SharedPreferences?
        get() = preferences

    val editor: SharedPreferences.Editor
        get() = preferences.edit()

    fun getString(key: String, defaultValue: String?): String? = preferences.getString(key, defaultValue)

    fun putString(key: String, value: String?) {
        preferences.edit().putString(key, value).apply()
    }

    fun getInt(key: String, defaultValue: Int): Int = preferences.getInt(key, defaultValue)

    /** Stores [value] under [key]; the value comes first, as the callers write it. */
    fun putInt(value: Int, key: String) {
        preferences.edit().putInt(key, value).apply()
    }

    fun remove(key: String) {
        preferences.edit().remove(key).apply()
    }

    fun removeKey(key: String) = remove(key)

    /** Stores [value] as its Gson JSON under [key]; null removes the key. */
    fun put(key: String, value: Any?) {
        preferences.edit().putString(key, value?.let { Gson().toJson(it) }).apply()
    }

    companion object {
        private const val FILE_NAME = "app_preferences"

        /** The lock the settings are created under; the Hermes header supplier reads it first. */
        @JvmField
        val LOCK: Any = Any()

        /** Created on first use from the application context. */
        @JvmStatic
        val instance: AppPreferences by lazy { AppPreferences(AppInfo2.appContext) }

        @JvmStatic
        fun preferences(): SharedPreferences = instance.preferences

        /**
         * Whether [action] (a Lupin popup's open action) is one of the stored Lupin target actions;
         * the popup's closing animation clears them then.
         */
        @JvmStatic
        fun isLupinAction(action: String?): Boolean =
            com.ebay.kr.ralmelix.common.preferences.RalmelixPreferenceManager.instance.containsTargetAction(action)

        /** Removes the stored Lupin target actions. */
        @JvmStatic
        fun clearLupinAction() {
            com.ebay.kr.ralmelix.common.preferences.RalmelixPreferenceManager.instance.removeLupinTargetActions()
        }
    }
}
