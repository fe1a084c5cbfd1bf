package app.listing

/**
 * All fields optional; a missing fontColorType stays null, not zero.
 */
data class TransDisplayInfo(
    @Tf.b_2("tagImageUrl")
    val tagImageUrl: String? = null,
    @Tf.b_2("displayText")
    val displayText: String? = null,
    @Tf.b_2("fontColorType")
    val fontColorType: Int? = null,
)
