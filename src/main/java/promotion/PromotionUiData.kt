/*
 * Promotion title and description, with a flag marking the last entry.
 */
package promotion

data class PromotionUiData(
    val title: String?,
    val description: String?,
    val last: Boolean,
)
