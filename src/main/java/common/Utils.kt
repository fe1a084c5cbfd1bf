package common

import prefs.AppPreferences

/** Small helpers of the search sheet: text checks and the app's own settings file. */
object Utils {
    /** True when [value] holds at least one character. */
    @JvmStatic
    fun isNotNullOrEmpty(value: CharSequence?): Boolean = !value.isNullOrEmpty()

    /** The app's key-value settings (prefs.AppPreferences). */
    @JvmStatic
    fun appPreferences(): AppPreferences = AppPreferences.instance
}
