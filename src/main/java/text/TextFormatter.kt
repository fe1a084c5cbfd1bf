package text

/** Display text helpers for the views that show item and message texts. */
object TextFormatter {
    /** The text as a view shows it: null shows as empty. */
    @JvmStatic
    fun toCharSequence(text: String?): CharSequence = text ?: ""

    /** The text with its surrounding blanks trimmed (a label built from parts that may be empty). */
    @JvmStatic
    fun format(text: String?): String = text?.trim() ?: ""
}
