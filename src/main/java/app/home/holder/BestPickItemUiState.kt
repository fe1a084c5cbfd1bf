package app.home.holder

/**
 * Display state of one pick. Price is held as a String, not a number.
 */
data class BestPickItemUiState(
    val title: String,
    val price: String,
    val imgUrl: String,
    val companyName: String,
    val companyLogoImgUrl: String,
    val isTagVisible: Boolean
)
