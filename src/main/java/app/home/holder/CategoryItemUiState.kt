/*
 * Holds a category's image URL and name for one category cell.
 */
package app.home.holder

data class CategoryItemUiState(
    @JvmField
    val imgUrl: String,
    @JvmField
    val categoryName: String,
)
