package app.home.holder

/**
 * Display state of one pick. Price is held as a String, not a number.
 */
data class BestPickItemUiState(
    @JvmField
    val title: String,
    @JvmField
    val price: String,
    @JvmField
    val imgUrl: String,
    @JvmField
    val companyName: String,
    @JvmField
    val companyLogoImgUrl: String,
    @JvmField
    val isTagVisible: Boolean
)
