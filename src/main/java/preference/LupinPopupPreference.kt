package preference

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import prefs.AppPreferences

/**
 * The display history of the lupin popups, by frequency type: the (popup id, day) pairs of the
 * once-a-day popups, the ids of the only-once popups and the last day each once-in-N-days popup
 * was shown. LupinViewModel writes them as JSON through AppPreferences.put under these keys.
 */
object LupinPopupPreference {
    private const val KEY_ONCE_A_DAY = "PREF_KEY_ONCE_A_DAY"
    private const val KEY_ONLY_ONCE = "PREF_KEY_ONLY_ONCE"
    private const val KEY_ONCE_N_DAYS = "PREF_KEY_LUPIN_ONCE_N_DAYS"

    private fun <T> read(key: String, type: TypeToken<T>): T? {
        val json = AppPreferences.instance.getString(key, null) ?: return null
        return runCatching { Gson().fromJson<T>(json, type.type) }.getOrNull()
    }

    @JvmStatic
    fun getOnceADayList(): List<Pair<String, String>>? =
        read(KEY_ONCE_A_DAY, object : TypeToken<List<Pair<String, String>>>() {})

    @JvmStatic
    fun getOnlyOnceList(): List<String>? = read(KEY_ONLY_ONCE, object : TypeToken<List<String>>() {})

    /** A new map when nothing is stored, so callers may add to it and store it back. */
    @JvmStatic
    fun getOnceNDaysMap(): HashMap<String, String> =
        read(KEY_ONCE_N_DAYS, object : TypeToken<HashMap<String, String>>() {}) ?: HashMap()
}
