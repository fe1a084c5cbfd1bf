package app.util3

import java.text.NumberFormat
import java.util.Locale

/** Small text helpers for the review and Q&A rows. */
object StringFormatUtils {
    @JvmStatic
    fun isNotNullOrEmpty(value: CharSequence?): Boolean = !value.isNullOrEmpty()

    /**
     * A whole number with thousands separators ("1234" gives "1,234"); text that is not a whole
     * number (such as "null" for a missing count) comes back unchanged.
     */
    @JvmStatic
    fun formatNumberWithCommas(value: String?): String {
        val number = value?.trim()?.toLongOrNull() ?: return value ?: ""
        return NumberFormat.getNumberInstance(Locale.US).format(number)
    }
}
