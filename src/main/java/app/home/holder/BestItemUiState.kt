package app.home.holder

/**
 * Price and order are held as display strings, not numbers.
 */
data class BestItemUiState(
    val productImgUrl: String,
    val companyLogoImgUrl: String,
    val productTitle: String,
    val companyName: String,
    val productPrice: String,
    val isDimmed: Boolean,
    val order: String,
    val isTagVisible: Boolean,
)
