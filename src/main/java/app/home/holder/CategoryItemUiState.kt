package app.home.holder

/**
 * Image URL and name for one category entry. Both are non-null.
 */
data class CategoryItemUiState(
    val imgUrl: String,
    val categoryName: String,
)
