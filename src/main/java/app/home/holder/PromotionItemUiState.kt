package app.home.holder

/**
 * Display values for a promotion card; every field is a non-null string.
 */
data class PromotionItemUiState(
    val imgUrl: String,
    val desc: String,
    val title: String,
    val companyName: String,
    val companyLogoImgUrl: String
)
