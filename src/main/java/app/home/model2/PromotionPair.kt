/*
 * Value-compared optional title and description with a last flag.
 */
package app.home.model2

data class PromotionPair(
    val title: String?,
    val description: String?,
    val last: Boolean
)
