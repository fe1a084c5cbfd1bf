package common

/**
 * String checks of the base screens: hasText is util's; toTokenId gives the id under which a
 * login token is reported (the token itself), or null for an empty token.
 */
object StringUtils {
    @JvmStatic
    fun hasText(text: CharSequence?): Boolean = util.hasText(text)

    @JvmStatic
    fun toTokenId(token: String): String? = token.ifEmpty { null }

    /** The text without its surrounding blanks; empty for null (a colour value before parsing). */
    @JvmStatic
    fun normalize(text: String?): String = text?.trim().orEmpty()
}
