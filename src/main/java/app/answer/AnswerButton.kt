package app.answer

/**
 * Every field is a non-null String, so each one must be given a value.
 */
data class AnswerButton(
    val label: String,
    val action: String,
    val actionCode: String,
    val url: String,
    val pcUrl: String,
    val moUrl: String,
    val openTypePc: String,
    val openTypeMo: String,
    val openDirection: String,
    val extraMessage: String,
)
