package util

/**
 * The text checks under the object name the option counter's edit mode reads
 * (`StringUtils.isNotNullOrEmpty`).
 */
object StringUtils {
    /** True when the text is neither null nor empty. */
    @JvmStatic
    fun isNotNullOrEmpty(text: CharSequence?): Boolean = !text.isNullOrEmpty()
}
