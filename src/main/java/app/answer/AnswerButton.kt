package app.answer

/**
 * Every field is a non-null String, so each one must be given a value.
 */
data class AnswerButton(
    @JvmField
    val label: String,
    @JvmField
    val action: String,
    @JvmField
    val actionCode: String,
    @JvmField
    val url: String,
    val pcUrl: String,
    @JvmField
    val moUrl: String,
    val openTypePc: String,
    val openTypeMo: String,
    val openDirection: String,
    val extraMessage: String,
) {
    /** How the button's link opens on the phone (openTypeMo, e.g. "BOTTOM_SHEET"), as the chat card's click handler reads it. */
    @JvmField
    val openType: String = openTypeMo
}
