package common

import prefs.AppPreferences

/** Small helpers of the search sheet and the item page: text checks and the app's own settings file. */
object Utils {
    /** True when [value] holds at least one character. */
    @JvmStatic
    fun isNotNullOrEmpty(value: CharSequence?): Boolean = !value.isNullOrEmpty()

    /** True when [text] holds a non-blank character (the item page's service type check). */
    @JvmStatic
    fun hasText(text: CharSequence?): Boolean = !text.isNullOrBlank()

    /** The app's key-value settings (prefs.AppPreferences). */
    @JvmStatic
    fun appPreferences(): AppPreferences = AppPreferences.instance
}
