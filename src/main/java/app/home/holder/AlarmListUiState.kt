/*
 * Holds the immutable visibility, title, extra text and more-control flag for an alarm list.
 */
package app.home.holder

data class AlarmListUiState(
    @JvmField
    val isVisible: Boolean,
    @JvmField
    val additionalText: String,
    @JvmField
    val title: String,
    @JvmField
    val isMoreVisible: Boolean,
)
