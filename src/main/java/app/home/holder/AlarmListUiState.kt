package app.home.holder

/**
 * Header state for an alarm list: visibility, texts and the more button.
 */
data class AlarmListUiState(
    val isVisible: Boolean,
    val additionalText: String,
    val title: String,
    val isMoreVisible: Boolean,
)
